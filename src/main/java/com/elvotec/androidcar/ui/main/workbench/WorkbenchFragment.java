/*
 * Drives the workbench screen. On start and on each resume it reads the saved token and asks the
 * presenter for notices and pending counts, and the presenter answers through getNotice,
 * getNotices and getworkbench. Notice titles rotate in tv_tz through update_thread on a handler,
 * and handlerStop restarts the cycle after the last title. Count callbacks show or hide one badge
 * button per count, capping the text at 99+. Each tile opens its own activity, and several first
 * check the saved project_user_role string, showing a toast instead when the role does not match.
 */
package com.elvotec.androidcar.ui.main.workbench;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.BannerBean;
import com.elvotec.androidcar.model.bean.TableCountBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.member.OrderHistoryActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.AddProgramActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.CancelAfterActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.CarPendingActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ConfirmActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.DemandActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.DemandPendingActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ExaminationSetActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ExitPermitExaminationActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.MemberManagementActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ObjectionActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.WorkReviewListActivity;
import com.elvotec.androidcar.ui.main.workbench.view.AutoScrollTextView;
import com.vs.library.base.BaseMvpFragment;
import com.vs.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkbenchFragment extends BaseMvpFragment<WorkbenchPresenter> implements WorkbenchView {
    @BindView(R.id.ll_gzt_xqsh)
    LinearLayout ll_gzt_xqsh;//需求审核
    @BindView(R.id.ll_gzt_wgsh)
    LinearLayout ll_gzt_wgsh;//完工审核
    @BindView(R.id.ll_gzt_yyqr)
    LinearLayout ll_gzt_yyqr;//异议确认
    @BindView(R.id.ll_gzt_jbsh)
    LinearLayout ll_gzt_jbsh;//加班审核
    @BindView(R.id.ll_gzt_cmsh)
    LinearLayout ll_gzt_cmsh;//出门审核
    @BindView(R.id.ll_gzt_tjxm)
    LinearLayout ll_gzt_tjxm;//添加项目
    @BindView(R.id.ll_gzt_jrxm)
    LinearLayout ll_gzt_jrxm;//加入项目
    @BindView(R.id.ll_gzt_cygl)
    LinearLayout ll_gzt_cygl;//成员管理
    @BindView(R.id.ll_gzt_spsz)
    LinearLayout ll_gzt_spsz;//审批设置
    @BindView(R.id.ll_gzt_lsdd)
    LinearLayout ll_gzt_lsdd;//历史订单
    @BindView(R.id.ll_gzt_ckxq)
    LinearLayout ll_gzt_ckxq;//查看需求
    @BindView(R.id.ll_gzt_hxdz)
    LinearLayout ll_gzt_hxdz;//核销
    @BindView(R.id.rl_tz)
    RelativeLayout rl_tz;//通知
    @BindView(R.id.tv_tz)
    AutoScrollTextView tv_tz;//通知内容

    @BindView(R.id.btn_xqsh)
    QMUIRoundButton btn_xqsh;//需求审核
    @BindView(R.id.btn_wgsh)
    QMUIRoundButton btn_wgsh;//完工审核
    @BindView(R.id.btn_yyqr)
    QMUIRoundButton btn_yyqr;//异议确认
    @BindView(R.id.btn_jbsh)
    QMUIRoundButton btn_jbsh;//加班审核
    @BindView(R.id.btn_cmsh)
    QMUIRoundButton btn_cmsh;//出门审核
    @BindView(R.id.btn_cygl)
    QMUIRoundButton btn_cygl;//成员管理
    @BindView(R.id.view1)
    View view1;

    /**
     * Session token read from shared preferences under last_token; it is re-read in initData and
     * onResume before each pair of requests.
     */
    private String token;

    /**
     * size holds the notice count set in getNotice; little counts runnable passes since the last
     * reset, so little - 1 is the index each pass shows.
     */
    private int size = 0, little = 0;
    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, and both
     * the runnable and handlerStop run there, so they can touch views.
     */
    Handler handler = new Handler();
    /**
     * List being rotated; getNotice replaces it with the list from each response, and the runnable
     * reads whichever list is current.
     */
    List<BannerBean> income = new ArrayList<BannerBean>();
    // Shows the notices one after another, every 5 seconds
    Runnable update_thread = new Runnable() {
        @Override
        public void run() {
            // Trace with three notices: getNotice shows title 0 and posts this runnable; the
            // passes then show index 0, 1 and 2, and the fourth pass finds index 3 out of range
            // and takes the else branch.
            little++;
            int index = little - 1;
            if (size > index) {
                // With an empty list nothing is reposted, so the rotation stops until getNotice
                // posts it again.
                if (income.size() > 0) {
                    // tv_tz is null once the view binding's unbind has cleared it, so a pass that
                    // fires after that skips the text but still reposts.
                    if (tv_tz != null) {
                        tv_tz.setText(income.get(index).getTitle());
                    }
                    handler.postDelayed(this, 5 * 1000);
                }
            } else {
                // The restart goes through handlerStop with what = 1, which resets little so the
                // next pass shows index 0 again.
                Message message = new Message();
                message.what = 1;
                handlerStop.sendMessage(message);
            }
        }
    };
    // Restarts the notice rotation from the first one
    final Handler handlerStop = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 restarts the rotation. Because the repost waits another 5 seconds,
            // the last title stays up for two delays, 10 seconds, before title 0 returns.
            if (msg.what == 1) {
                little = 0;
                handler.postDelayed(update_thread, 5 * 1000);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    public void initData() {
        // Both requests are asynchronous; their results come back later through the WorkbenchView
        // callbacks, not as return values.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getNotice(token);
        mPresenter.getworkbench(token);
        // Listeners are attached once here. Each one builds an Intent from the current activity
        // and starts the target screen.
        onclick();
    }

    private void onclick() {
        // Tiles without a role check, such as this one, open for any role.
        ll_gzt_ckxq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(getActivity(), DemandActivity.class);
                startActivity(intent1);
            }
        });
        ll_gzt_xqsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(getActivity(), DemandPendingActivity.class);
                startActivity(intent2);
            }
        });
        ll_gzt_wgsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The role is read at click time rather than cached, so a role saved later applies
                // on the next tap. Roles "1" and "3" pass; any other value shows the no-permission
                // toast.
                String status = SPUtils.getInstance(getContext()).getString("project_user_role");
                if (status.equals("1")||status.equals("3")){
                    Intent intent3 = new Intent(getActivity(), CarPendingActivity.class);
                    startActivity(intent3);
                }else {
                    showToast("暂无权限！");
                }
            }
        });
        ll_gzt_yyqr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String status = SPUtils.getInstance(getContext()).getString("project_user_role");
                if (status.equals("1")||status.equals("3")){
                    Intent intent = new Intent(getActivity(), ObjectionActivity.class);
                    startActivity(intent);
                }else {
                    showToast("暂无权限！");
                }
            }
        });
        ll_gzt_jbsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), WorkReviewListActivity.class);
                startActivity(intent);
            }
        });
        ll_gzt_cmsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String status = SPUtils.getInstance(getContext()).getString("project_user_role");
                if (status.equals("1")||status.equals("3")){
                    Intent intent = new Intent(getActivity(), ExitPermitExaminationActivity.class);
                    startActivity(intent);
                }else {
                    showToast("暂无权限！");
                }
            }
        });
        ll_gzt_tjxm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ConfirmActivity.class);
                startActivity(intent);
            }
        });
        ll_gzt_jrxm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AddProgramActivity.class);
                startActivity(intent);
            }
        });
        ll_gzt_cygl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MemberManagementActivity.class);
                startActivity(intent);
            }
        });
        ll_gzt_spsz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String status = SPUtils.getInstance(getContext()).getString("project_user_role");
                // Stricter check: only role "1" may open this screen.
                if (status.equals("1")){
                    Intent intent = new Intent(getActivity(), ExaminationSetActivity.class);
                    startActivity(intent);
                }else {
                    showToast("暂无权限！");
                }

            }
        });
        ll_gzt_lsdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String status = SPUtils.getInstance(getContext()).getString("project_user_role");
                // This tile and ll_gzt_hxdz accept roles "1" and "2" instead of "1" and "3".
                if (status.equals("1")||status.equals("2")){
                    Intent intent = new Intent(getActivity(), OrderHistoryActivity.class);
                    startActivity(intent);
                }else {
                    showToast("暂无权限！");
                }
            }
        });
        ll_gzt_hxdz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String status = SPUtils.getInstance(getContext()).getString("project_user_role");
                if (status.equals("1")||status.equals("2")){
                    Intent intent = new Intent(getActivity(), CancelAfterActivity.class);
                    startActivity(intent);
                }else {
                    showToast("暂无权限！");
                }
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // The token is re-read on every resume, so the refresh uses a token saved while another
        // screen was on top, and badges and notices are fetched again.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getworkbench(token);
        mPresenter.getNotice(token);
    }

    @Override
    public void getNotice(List<BannerBean> income) {
        // The old list is emptied, the index reset and any queued pass of the previous rotation
        // cancelled before the new list is installed.
        this.income.clear();
        little = 0;
        handler.removeCallbacks(update_thread);
        // From here this.income and the caller's list are the same object; size is taken once and
        // is not updated if that list later changes.
        this.income = income;
        size = income.size();
        if (size > 0) {
            rl_tz.setVisibility(View.VISIBLE);
            // Title 0 is shown at once, and the runnable first fires 5 seconds later.
            tv_tz.setText(income.get(0).getTitle());
            handler.postDelayed(update_thread, 5 * 1000);
        } else {
            // An empty list hides the notice bar and leaves the rotation stopped.
            rl_tz.setVisibility(View.GONE);
        }
    }

    @Override
    public void getNotices() {
        // Called on a request error: it stops the rotation and hides the bar but keeps whatever
        // list was held.
        little = 0;
        handler.removeCallbacks(update_thread);
        rl_tz.setVisibility(View.GONE);
    }

    @Override
    public void getworkbench(ResultBean<TableCountBean> bean) {
        // Only code 1 updates the badges; otherwise every badge keeps its previous state.
        if (bean.getCode()==1) {
            // Every count follows the same rule: 0 or below hides the badge, 1 to 99 shows the
            // number, and above 99 shows "99+". For example, 7 shows "7" and 150 shows "99+".
            if (bean.getData().getTask_verify() > 0) {
                btn_xqsh.setVisibility(View.VISIBLE);
                if (bean.getData().getTask_verify() > 99) {
                    btn_xqsh.setText("99+");
                } else {
                    btn_xqsh.setText(bean.getData().getTask_verify()+"");
                }
            }else {
                btn_xqsh.setVisibility(View.GONE);
            }
            // Same rule for getFinish_work on btn_wgsh.
            if (bean.getData().getFinish_work() > 0) {
                btn_wgsh.setVisibility(View.VISIBLE);
                if (bean.getData().getFinish_work() > 99) {
                    btn_wgsh.setText("99+");
                } else {
                    btn_wgsh.setText(bean.getData().getFinish_work()+"");
                }
            }else {
                btn_wgsh.setVisibility(View.GONE);
            }
            // Same rule for getAppeal on btn_yyqr.
            if (bean.getData().getAppeal() > 0) {
                btn_yyqr.setVisibility(View.VISIBLE);
                if (bean.getData().getAppeal() > 99) {
                    btn_yyqr.setText("99+");
                } else {
                    btn_yyqr.setText(bean.getData().getAppeal()+"");
                }
            }else {
                btn_yyqr.setVisibility(View.GONE);
            }
            // Same rule for getOver_time on btn_jbsh.
            if (bean.getData().getOver_time() > 0) {
                btn_jbsh.setVisibility(View.VISIBLE);
                if (bean.getData().getOver_time() > 99) {
                    btn_jbsh.setText("99+");
                } else {
                    btn_jbsh.setText(bean.getData().getOver_time()+"");
                }
            }else {
                btn_jbsh.setVisibility(View.GONE);
            }
            // Same rule for getPass_card on btn_cmsh.
            if (bean.getData().getPass_card() > 0) {
                btn_cmsh.setVisibility(View.VISIBLE);
                if (bean.getData().getPass_card() > 99) {
                    btn_cmsh.setText("99+");
                } else {
                    btn_cmsh.setText(bean.getData().getPass_card()+"");
                }
            }else {
                btn_cmsh.setVisibility(View.GONE);
            }
            // Same rule for getUser on btn_cygl.
            if (bean.getData().getUser() > 0) {
                btn_cygl.setVisibility(View.VISIBLE);
                if (bean.getData().getUser() > 99) {
                    btn_cygl.setText("99+");
                } else {
                    btn_cygl.setText(bean.getData().getUser()+"");
                }
            }else {
                btn_cygl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getworkbenchs() {

    }

    @Override
    public int setContentLayout() {
        // Layout resource for this fragment; the view binding looks up each of its bound ids in
        // the resulting view tree.
        return R.layout.fragment_workbench;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels queued rotation passes so the handler stops running the runnable against a
        // destroyed fragment.
        little = 0;
        handler.removeCallbacks(update_thread);
    }
}
