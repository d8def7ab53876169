/*
 * Status screen after asking to join a project: on start it requests the user's info with the
 * token saved under "last_token". When project_id is 0, or onUsersInfo is called, the screen shows
 * a waiting-for-review state and its button asks again. When project_id is not 0, it shows a
 * success state, and the button opens MainActivity at index 0 and closes this screen. The type
 * field, set only by onUserInfo, tells the button which of the two actions to take.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.elvotec.androidcar.ui.main.workbench.pending.ProgramPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.ProgramView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import org.json.JSONException;

/**
 * 状态提示页面
 *
 */

public class ProgramActivity extends BaseMvpActivity<ProgramPresenter> implements ProgramView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.iv_jrxm_ts)
    ImageView iv_jrxm_ts;
    @BindView(R.id.tv_jrxm_title)
    TextView tv_jrxm_title;
    @BindView(R.id.tv_jrxm_content)
    TextView tv_jrxm_content;
    @BindView(R.id.tv_jrxm_detail)
    TextView tv_jrxm_detail;

    /**
     * Holds the last project_id received; it starts at 0, so a tap before any reply just asks for
     * the info again.
     */
    int type = 0;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false).navigationBarEnable(false).init();
        commonTitleBar.setNavigationOnClickListener(view -> onBackPressed());
        mPresenter.UserInfo(SPUtils.getInstance(getContext()).getString("last_token"));

        tv_jrxm_detail.setOnClickListener(view -> {
            // Type 0 means no project yet, so the button refreshes the status; any other value
            // means joined, so it goes to the home screen.
            if (type == 0) {
                mPresenter.UserInfo(SPUtils.getInstance(getContext()).getString("last_token"));
            } else {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("index", 0);
                startActivity(intent);
                // Finishing removes this status screen from the back stack, so Back from the home
                // screen does not return here.
                finish();
            }
        });
    }

    @Override
    public void onUserInfo(UserinfoBean bean) throws JSONException {
        // The project_id decides both the content shown and what the button does next.
        type = bean.getProject_id();
        if (type == 0) {
            iv_jrxm_ts.setBackground(getResources().getDrawable(R.mipmap.icon_jrxm_ddqr));
            tv_jrxm_title.setText("等待审核中");
            tv_jrxm_content.setText("您已提交成功，等待项目管理确认中");
            tv_jrxm_detail.setText("刷新状态");
        } else {
            iv_jrxm_ts.setBackground(getResources().getDrawable(R.mipmap.icon_jrxm_tjcg));
            tv_jrxm_title.setText("加入项目成功");
            tv_jrxm_content.setText("恭喜您,加入成功可以进行操作啦...");
            tv_jrxm_detail.setText("进入首页");

        }

    }

    /**
     * Shows the waiting state without changing type, so the button keeps the action it had before.
     */
    @Override
    public void onUsersInfo() throws JSONException {
        iv_jrxm_ts.setBackground(getResources().getDrawable(R.mipmap.icon_jrxm_ddqr));
        tv_jrxm_title.setText("等待审核中");
        tv_jrxm_content.setText("您已提交成功，等待项目管理确认中");
        tv_jrxm_detail.setText("刷新状态");
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_program;
    }
}
