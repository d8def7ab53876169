/*
 * Shows one order's work record for review and lets the user pass or reject it. initData styles
 * the status bar and wires the back arrow and both action buttons. It then reads the order id from
 * the launching intent and asks the presenter for the order detail, and onOrderDetail fills the
 * views when that arrives. Pass and reject each confirm in a dialog, re-read the token and hand
 * the request to the presenter. The result callbacks show the server message and close the screen
 * three seconds after a code 1.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.OrderDetailsBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.workbench.pending.WorkReviewPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.WorkReviewView;
import com.elvotec.androidcar.utils.GlideUtils;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

public class WorkReviewActivity extends BaseMvpActivity<WorkReviewPresenter> implements WorkReviewView{
    /**
     * ButterKnife fills the fields below from the ids in their annotations. Any field added or
     * renamed here must be matched in the binding class.
     */
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.order_no)
    TextView order_no;
    @BindView(R.id.plate_number_text)
    TextView plate_number_text;
    @BindView(R.id.workload_text)
    TextView workload_text;
    @BindView(R.id.tv_arrive)
    TextView tv_arrive;
    @BindView(R.id.tv_loading)
    TextView  tv_loading;
    @BindView(R.id.tv_unload)
    TextView  tv_unload;
    @BindView(R.id.ll_arrive)
    LinearLayout  ll_arrive;
    @BindView(R.id.ll_loading)
    LinearLayout    ll_loading;
    @BindView(R.id.ll_unload)
    LinearLayout  ll_unload;
    @BindView(R.id.work_starttime)
    TextView  work_starttime;
    @BindView(R.id.work_endtime)
    TextView  work_endtime;
    @BindView(R.id.work_hourstime)
    TextView  work_hourstime;
    @BindView(R.id.tv_rejected)
    TextView     tv_rejected;
    @BindView(R.id.tv_passed)
    TextView      tv_passed;
    /**
     * Overwritten from preferences before every presenter call, so the most recently stored token
     * is the one sent.
     */
    private String token;
    /**
     * Set only in ListData. Pass and reject both send whatever value it holds.
     */
    private Integer id;
    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_work_review;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false).navigationBarEnable(false).init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Listeners are attached before the detail request, but both run within this one call on
        // the UI thread. id is therefore assigned before any button tap can be handled.
        initListener();
        ListData();
    }

    private void initListener() {
        tv_rejected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("name","驳回");
                // The custom builder supplies the edit text that the confirm action reads. The
                // local builder is captured by the listener below.
                QMAutoDialogBuilder builder = new QMAutoDialogBuilder(getContext());
                builder.setTitle("确定要驳回吗")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // An empty or missing reason shows a toast and leaves the dialog
                                // open so the user can type one. Only a non-empty reason is sent,
                                // and then the dialog closes.
                                CharSequence text = builder.getEditText().getText();
                                if (text != null && text.length() > 0) {
                                    // Calls the two-argument orderRejected that sends the request,
                                    // not the single-argument view callback of the same name.
                                    orderRejected(id, text.toString());
                                    dialog.dismiss();
                                } else {
                                    showToast("驳回原因不能为空");
                                }

                            }
                        }).show();
            }
        });
        tv_passed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("name","审核通过");
                new QMUIDialog.MessageDialogBuilder(getContext())
                        .setMessage("确定要审核通过吗")
                        .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction(0,"确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // Passing needs no input, so the request is sent and the dialog is
                                // closed at once.
                                passOrder(id);
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });
    }
    /**
     * Reads the stored token, then hands token and id to the presenter; nothing comes back from
     * this method.
     */
    public void passOrder(Integer id){
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.passOrder(token,id);
    }
    public  void  orderRejected(Integer id, String reason){
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.orderRejected(token,id,reason);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void ListData() {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // getIntExtra returns 0 when no "id" extra was supplied, and that 0 is then used for the
        // detail request and for any later pass or reject.
        id = getIntent().getIntExtra("id", 0);
        mPresenter.orderDetail(token, id);
    }

    @Override
    public void onOrderDetail(final OrderDetailsBean data) {
            order_no.setText("订单编号："+data.getOrder_number());
        // The car number is bracketed after the category name; for example, category "Truck" and
        // number "A1" give "Truck  [A1] ".
        plate_number_text.setText(data.getCar_category_name()+"  ["+data.getCar_number()+"] ");
        // Prefixing with an empty string turns each value into text, so a null value shows as the
        // text "null".
        workload_text.setText(""+data.getWorkload());
        // tv_arrive and tv_unload both show the finishing point. Which of the two rows is visible
        // depends on the workload check below.
        tv_arrive.setText(""+data.getFinishing_point());
        tv_loading.setText(""+data.getStarting_point());
        tv_unload.setText(""+data.getFinishing_point());
        work_starttime.setText(""+data.getWork_start_time_text());
        work_endtime.setText(""+data.getWork_end_time_text());
        work_hourstime.setText(data.getHours()+"小时");
        // The car icon is not a bound field, so it is looked up here each time a detail arrives.
        ImageView  carIcon =findViewById(R.id.iv_tx_car);
        if (!TextUtils.isEmpty(data.getCar_icon())) {
            GlideUtils.loadImageViewCircleCropN(getContext(), data.getCar_icon(), carIcon);
        }else{
            // With no icon URL, an empty URL is passed along with the R.mipmap.crane drawable.
            GlideUtils.loadImageViewTransform(getContext(), "", carIcon,  getContext().getResources().getDrawable(R.mipmap.crane),0);
        }
        if (data.getWorkload().equals("1")){// workload "1": separate loading and unloading points
            ll_loading.setVisibility(View.VISIBLE);
            ll_unload.setVisibility(View.VISIBLE);
            ll_arrive.setVisibility(View.GONE);
        }else{// otherwise only the arrival point
            ll_loading.setVisibility(View.GONE);
            ll_unload.setVisibility(View.GONE);
            ll_arrive.setVisibility(View.VISIBLE);
        }


        // Set on every detail callback, replacing any earlier listener. The click copies the raw
        // number, without the label text shown in order_no.
        order_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(""+data.getOrder_number());
                showToast("复制成功");
            }
        });
    }

    private void copy(String content) {
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null. Only the plain-text content goes onto the primary clip,
        // replacing what was there.
        ClipData clipData = ClipData.newPlainText(null, content);
        clipboardManager.setPrimaryClip(clipData);
    }

    @Override
    public void OnOverTask(ResultBean resultBean) {
        // Code 1 counts as success: the server message is shown in a tip dialog, and after 3000 ms
        // the dialog is dismissed and the activity finished. Any other code only toasts the
        // message and keeps the screen open.
        if (resultBean.getCode() == 1) {
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(2).setTipWord(resultBean.getMsg()).setSkinManager(QMUISkinManager.defaultInstance(getContext())).create();
            tipDialog.show();
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                    WorkReviewActivity.this.finish();
                }
            }, 3000L);

        } else {
            showToast(resultBean.getMsg());
        }
    }

    @Override
    public void orderRejected(ResultBean resultBean) {
        // Handled the same way as OnOverTask: code 1 shows the message and finishes the screen
        // after three seconds, and any other code shows a toast.
        if (resultBean.getCode() == 1) {
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(2).setTipWord(resultBean.getMsg()).setSkinManager(QMUISkinManager.defaultInstance(getContext())).create();
            tipDialog.show();
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                    WorkReviewActivity.this.finish();
                }
            }, 3000L);

        } else {
            showToast(resultBean.getMsg());
        }
    }


    /**
     * An inner, non-static class so it can use the activity's getResources(). It replaces the
     * default content of the edit-text dialog with a single EditText and assigns that to
     * mEditText, which getEditText() returns in the reject action.
     */
    public class QMAutoDialogBuilder extends QMUIDialog.EditTextDialogBuilder {

        public QMAutoDialogBuilder(Context context) {
            super(context);
        }
        @Override
        protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            linearLayout.setLayoutParams(layoutParams);

            int padding = QMUIDisplayHelper.dp2px(context, 0);
            linearLayout.setPadding(padding, padding, padding, padding);
            mEditText = new EditText(context);
            QMUIViewHelper.setBackgroundKeepingPadding(mEditText, QMUIResHelper.getAttrDrawable(context, com.qmuiteam.qmui.R.drawable.qmui_divider_bottom_bitmap));
            mEditText.setHint("请输入驳回原因");
            // This background replaces the one set by setBackgroundKeepingPadding just above, so
            // the border drawable is what shows.
            mEditText.setBackground(getResources().getDrawable(R.drawable.border));
            mEditText.setHintTextColor(ContextCompat.getColor(context, com.vs.library.R.color.black));
            // The layout params below set the same 100 dp height, so both routes agree on the box
            // size.
            mEditText.setHeight(QMUIDisplayHelper.dp2px(context, 100));
            mEditText.setPadding(10,10,10,10);
            mEditText.setTextColor(ContextCompat.getColor(context, com.vs.library.R.color.black));
            LinearLayout.LayoutParams editTextLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(100));
            editTextLP.bottomMargin = QMUIDisplayHelper.dp2px(context, 0);
            mEditText.setLayoutParams(editTextLP);
            linearLayout.addView(mEditText);
            return linearLayout;
        }
    }
}
