/*
 * Lets a user rate an order: it shows the name and avatar passed in the launching intent, then
 * collects a star rating, up to four toggleable tags and free text, and sends them through the
 * presenter. Each tag listener keeps a flag and two strings: a display form shown together in
 * tv_comments, and a plain form joined into tag, which is the value actually submitted. The rating
 * listener stores an integer score and swaps which of the two submit views is visible. Submitting
 * checks score, then text, then tag before contentData reads the saved token and calls
 * getEvaluation; updateData shows the returned message and closes the screen on code 1.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.workbench.pending.EvaluationPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.EvaluationView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

public class EvaluateActivity extends BaseMvpActivity<EvaluationPresenter> implements EvaluationView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.iv_avatar)
    QMUIRadiusImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_manners)
    TextView tv_manners;
    @BindView(R.id.tv_attitude)
    TextView tv_attitude;
    @BindView(R.id.tv_arrive)
    TextView tv_arrive;
    @BindView(R.id.tv_cleanliness)
    TextView tv_cleanliness;
    @BindView(R.id.et_comments)
    EditText et_comments;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_submission)
    TextView tv_submission;
    @BindView(R.id.tv_submissions)
    TextView tv_submissions;
    @BindView(R.id.tv_comments)
    TextView tv_comments;

    /**
     * Read again from shared preferences under "last_token" on every submit rather than once at
     * startup.
     */
    private String token;
    /**
     * Plain texts of the selected tags, always in the order manners, attitude, arrive,
     * cleanliness; it stays empty while nothing is selected, and an empty value blocks submission.
     */
    String tag = "";

    /**
     * Display fragments; their concatenation is the text of tv_comments.
     */
    String manners = "";
    String attitude = "";
    String arrive = "";
    String cleanliness = "";

    /**
     * Plain fragments; their concatenation is tag.
     */
    String mannerss = "";
    String attitudes = "";
    String arrives = "";
    String cleanlinesss = "";
    String comment = "";
    /**
     * Selection state per tag; when all four are false, tv_comments is hidden.
     */
    boolean arrive_b = false;
    boolean manners_b = false;
    boolean attitude_b = false;
    boolean cleanliness_b = false;

    /**
     * score is the rating truncated to an int, and 0 means not rated. A rating of 3.5 becomes 3,
     * while 0.5 becomes 0 but still shows the submit view, so submitting then asks for a rating.
     */
    int order_id = 0, score = 0;
    String name = "", avatar = "";

    @Override
    public void initInject() {
        // Injects this activity's dependencies through the application's activity component.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();

        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // order_id falls back to 0 when the intent carries no "id" extra.
        order_id = getIntent().getIntExtra("id", 0);
        name = getIntent().getStringExtra("name");
        avatar = getIntent().getStringExtra("avatar");
        tv_name.setText(name);

        // Glide loads the avatar only when the URL is non-empty, showing the placeholder while it
        // loads; otherwise the view keeps its layout image.
        if ((!avatar.equals(""))) {
            Glide.with(getContext())
                    .load(avatar)
                    .centerCrop()
                    .placeholder(R.mipmap.avatar)
                    .into(iv_avatar);
        }
        initListener();

    }

    /**
     * Attaches all listeners. The four tag handlers share one pattern: flip the flag, set or clear
     * both strings, then rebuild tv_comments and tag from all four current values.
     */
    private void initListener() {
        tv_manners.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because each handler rebuilds from every fragment, the result does not depend on
                // click order. For example, clicking arrive and then manners gives tag = mannerss
                // + arrives, and clicking manners again leaves only arrives.
                if (manners_b == false) {

                    manners = " #说话不礼貌# ";
                    mannerss = " 说话不礼貌, ";
                    tv_comments.setText(manners + attitude + arrive + cleanliness);
                    tag = mannerss + attitudes + arrives + cleanlinesss;
                    manners_b = true;
                } else {
                    manners = "";
                    mannerss = "";
                    tv_comments.setText(manners + attitude + arrive + cleanliness);
                    tag = mannerss + attitudes + arrives + cleanlinesss;
                    manners_b = false;
                }
                // Visibility is recomputed from all four flags after every toggle, so the text
                // view hides again once the last selected tag is cleared.
                if (manners_b == false && attitude_b == false && arrive_b == false && cleanliness_b == false) {
                    tv_comments.setVisibility(View.GONE);
                } else {
                    tv_comments.setVisibility(View.VISIBLE);

                }
            }
        });
        tv_attitude.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle pattern as manners, for the attitude tag.
                if (attitude_b == false) {
                    attitude = " #服务态度好# ";
                    attitudes = "服务态度好,";
                    tv_comments.setText(manners + attitude + arrive + cleanliness);
                    tag = mannerss + attitudes + arrives + cleanlinesss;
                    attitude_b = true;
                } else {
                    attitude = "";
                    attitudes = "";
                    tv_comments.setText(manners + attitude + arrive + cleanliness);
                    tag = mannerss + attitudes + arrives + cleanlinesss;
                    attitude_b = false;
                }
                if (manners_b == false && attitude_b == false && arrive_b == false && cleanliness_b == false) {
                    tv_comments.setVisibility(View.GONE);
                } else {
                    tv_comments.setVisibility(View.VISIBLE);

                }
            }
        });
        tv_arrive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle pattern, for the arrive tag.
                if (arrive_b == false) {
                    arrive = " #准时到达# ";
                    arrives = "准时到达,";
                    tv_comments.setText(manners + attitude + arrive + cleanliness);
                    tag = mannerss + attitudes + arrives + cleanlinesss;
                    arrive_b = true;
                } else {
                    arrive = "";
                    arrives = "";
                    tv_comments.setText(manners + attitude + arrive + cleanliness);
                    tag = mannerss + attitudes + arrives + cleanlinesss;
                    arrive_b = false;
                }
                if (manners_b == false && attitude_b == false && arrive_b == false && cleanliness_b == false) {
                    tv_comments.setVisibility(View.GONE);
                } else {
                    tv_comments.setVisibility(View.VISIBLE);

                }

            }
        });
        tv_cleanliness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle pattern; this plain fragment has no trailing comma, and because it
                // comes last in tag, it ends the string whenever it is selected.
                if (cleanliness_b == false) {
                    cleanliness = " #司机整体整洁# ";
                    cleanlinesss = "司机整体整洁";
                    tv_comments.setText(manners + attitude + arrive + cleanliness);
                    tag = mannerss + attitudes + arrives + cleanlinesss;
                    cleanliness_b = true;
                } else {
                    cleanliness = "";
                    cleanlinesss = "";
                    tv_comments.setText(manners + attitude + arrive + cleanliness);
                    tag = mannerss + attitudes + arrives + cleanlinesss;
                    cleanliness_b = false;
                }
                if (manners_b == false && attitude_b == false && arrive_b == false && cleanliness_b == false) {
                    tv_comments.setVisibility(View.GONE);
                } else {
                    tv_comments.setVisibility(View.VISIBLE);

                }
            }
        });
        // fromUser is not checked, so this also runs when the rating is changed in code.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                Log.e("------------", "当前的评价等级：" + rating);
                // A zero rating shows tv_submissions instead of tv_submission, and only
                // tv_submission has a click handler here.
                if (rating == 0) {
                    tv_submission.setVisibility(View.GONE);
                    tv_submissions.setVisibility(View.VISIBLE);
                } else {
                    score = (int) rating;
                    tv_submission.setVisibility(View.VISIBLE);
                    tv_submissions.setVisibility(View.GONE);
                }
            }
        });

        tv_submission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order, so only the first missing item is reported:
                // rating, then comment text, then at least one tag.
                comment = et_comments.getText().toString();
                if (score == 0) {
                    showToast("请选择当前的评价等级！");
                } else if (comment.equals("")) {
                    showToast("请输入评价内容！");
                } else if (tag.equals("")) {
                    showToast("请选择评价标题！");
                } else {
                    contentData();
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void contentData() {
        // Loads the token just before the request so the most recently stored value is sent.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // The result comes back through updateData.
        mPresenter.getEvaluation(token, order_id, score, tag, comment);
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_evaluation;
    }

    @Override
    public void updateData(ResultBean bean) {
        showToast(bean.getMsg());
        if (bean.getCode() == 1) {
            finish();
        }
    }
}
