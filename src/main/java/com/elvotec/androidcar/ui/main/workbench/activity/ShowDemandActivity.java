/*
 * Shows one work demand's details, loaded by the id passed in the launching intent, and lets the
 * viewer call its contacts, open its locations on a map, dispatch it, cancel it, approve it or
 * reject it. initData attaches every click handler and then calls demandDetail, which reads the
 * saved token and asks the presenter for the detail. The presenter answers through onDemandDetail,
 * which fills the views and uses the logged-in user id to decide which action rows and approval
 * steps to show. Approve, reject and cancel each pass through a confirmation dialog to verifyTask
 * or cencalTask, and the presenter's replies come back through updateVerifyTask or
 * cancelVerifyTask.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.DemandDetailBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.elvotec.androidcar.ui.main.home.NeedToReleaseActivity;
import com.elvotec.androidcar.ui.main.map.PosTencentMapActivity;
import com.elvotec.androidcar.ui.main.workbench.pending.ShowDemandPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.ShowDemandView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;

/**
 * Implements ShowDemandView so that the presenter held in mPresenter can push its results back to
 * this screen; the fields below are bound by Butter Knife to ids in the layout that
 * setContentLayout returns.
 */
public class ShowDemandActivity extends BaseMvpActivity<ShowDemandPresenter> implements ShowDemandView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.tv_assigned_vehicle)
    TextView tv_assigned_vehicle;
    @BindView(R.id.ll_assigned_vehicle)
    LinearLayout ll_assigned_vehicle;
    @BindView(R.id.start_point)
    TextView start_point;
    @BindView(R.id.ll_approval_process)
    LinearLayout ll_approval_process;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.bt_one)
    TextView bt_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.bt_two)
    TextView bt_two;
    @BindView(R.id.jinchang_time_text)
    TextView jinchang_time_text;
    @BindView(R.id.car_type_text)
    TextView car_type_text;
    @BindView(R.id.workload_text)
    TextView workload_text;
    @BindView(R.id.finishing_point)
    TextView finishing_point;
    @BindView(R.id.content_work)
    TextView content;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.gongzhang)
    TextView gongzhang;
    @BindView(R.id.gongzhang_phone)
    TextView gongzhang_phone;
    @BindView(R.id.linkman)
    TextView linkman;
    @BindView(R.id.linkman_phone)
    TextView linkman_phone;
    @BindView(R.id.status_text)
    TextView status_text;
    @BindView(R.id.assignment_order)
    QMUIRoundButton assignment_order;
    @BindView(R.id.bt_reject)
    QMUIRoundButton bt_reject;
    @BindView(R.id.bt_pass)
    QMUIRoundButton bt_pass;
    @BindView(R.id.ll_cancel_pos)
    LinearLayout ll_cancel_pos;
    @BindView(R.id.cancel)
    QMUIRoundButton cancelView;
    @BindView(R.id.jinchangFeild)
    TextView jinchangFeild;
    @BindView(R.id.contentFeild)
    TextView contentFeild;
    @BindView(R.id.startshow)
    LinearLayout startshow;
    @BindView(R.id.tv_finishing_name)
    TextView tvFinishingName;
    @BindView(R.id.xiangmupos)
    ImageView addressPosmageView;
    /**
     * Session token read from shared preferences under "last_token"; it is read again before every
     * presenter call rather than kept from the first read.
     */
    private String token;
    /**
     * Demand id taken from the intent extra "id", or 0 when that extra is missing; every presenter
     * call and every screen opened from here receives it.
     */
    private Integer id;
    @BindView(R.id.mudipos)
    ImageView addresxposView;
    @BindView(R.id.stnartingpos)
    ImageView stnartingView;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.reasonShow)
    LinearLayout reasonShow;
    @BindView(R.id.tv_task_no)
    TextView tvTaskNo;
    /**
     * Phone numbers kept from the last detail load; the dial handlers read these fields, so until
     * the first load returns they are null and a tap does nothing.
     */
    private String gongzhang_phone_text,linkman_phone_text;
    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // Gives the status bar a white background with dark icons so the icons stay readable
        // against white.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Read before any handler can fire, because each click handler below captures this field
        // when it runs, not when it is created.
        id = getIntent().getIntExtra("id", 0);
        //立即派单
        assignment_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dispatch screen for this demand; the id is its only extra.
                Intent intent = new Intent(getContext(), NeedToReleaseActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        //取消订单
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 makes doData call cencalTask once the user confirms.
                doData("确定要取消吗", id, 1);
            }
        });
        //通过审核
        bt_pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 makes doData call verifyTask with status 1 and no reason.
                doData("确定要审核通过吗", id, 2);
            }
        });
        //驳回审核
        bt_reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rejecting needs a reason, so this uses the custom builder with an edit box
                // instead of doData; confirming sends status 3 together with the typed text.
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
                                // builder is captured here; its getEditText returns the mEditText
                                // created in QMAutoDialogBuilder.onCreateContent. An empty box
                                // shows a toast and leaves the dialog open so the user can type a
                                // reason.
                                CharSequence text = builder.getEditText().getText();
                                if (text != null && text.length() > 0) {
                                    verifyTask(id, 3,text.toString());
                                    dialog.dismiss();
                                } else {
                                    showToast( "驳回原因不能为空");
                                }
                            }
                        })
                        .show();
            }
        });

        //拨打电话
        gongzhang_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when no number has been loaded yet or the number is empty.
                if(!TextUtils.isEmpty(gongzhang_phone_text)) {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call, so no call permission is involved.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + gongzhang_phone_text);
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });

        //拨打电话
        linkman_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(linkman_phone_text)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + linkman_phone_text);
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });

        addresxposView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three location icons open the same map screen with the demand id; only the
                // "type" extra differs: 1 for this icon, 6 for the starting-point icon, 2 for the
                // project address icon.
                Intent intent = new Intent(getContext(), PosTencentMapActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("type",1);
                startActivity(intent);
            }
        });

        stnartingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PosTencentMapActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("type",6);
                startActivity(intent);
            }
        });

        addressPosmageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PosTencentMapActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("type",2);
                startActivity(intent);
            }
        });

        // Called last, so every handler is attached before the data arrives.
        demandDetail();
    }

    public void demandDetail() {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.demendDetail(token, id);
    }

    @Override
    public void onDemandDetail(DemandDetailBean demandDetailBean) {

        // Receives the presenter's result and copies each field into its view, then works out
        // which rows to show from the current user and the demand's status.
        jinchang_time_text.setText(demandDetailBean.getJinchangTimeText());
        car_type_text.setText(demandDetailBean.getCarTypeText());
        workload_text.setText(demandDetailBean.getWorkloadText());
        finishing_point.setText(demandDetailBean.getFinishingPoint());
        start_point.setText(demandDetailBean.getStartingPoint());
        content.setText(demandDetailBean.getContent());
        remark.setText(demandDetailBean.getRemark());
        // The vehicle count is fixed text and does not come from the detail.
        num.setText("1辆");
        name.setText(demandDetailBean.getName());
        address.setText(demandDetailBean.getAddress());
        tvTaskNo.setText(StringUtils.clear(demandDetailBean.getTask_no()));
        gongzhang.setText(demandDetailBean.getGongzhang());
        // The next line overwrites this text, so the row ends up showing the phone number.
        gongzhang_phone.setText(demandDetailBean.getGongzhang());
        gongzhang_phone.setText(demandDetailBean.getGongzhangPhone());
        linkman.setText(demandDetailBean.getLinkman());
        // Stored for the dial handlers, which read these fields instead of the view text.
        linkman_phone_text = demandDetailBean.getLinkmanPhone();
        gongzhang_phone_text = demandDetailBean.getGongzhangPhone();
        linkman_phone.setText(demandDetailBean.getLinkmanPhone());
        status_text.setText(demandDetailBean.getStatusText());
        String last_userId = SPUtils.getInstance(getContext()).getString("last_userId");

        // Role of the viewer: 0 for the launcher or any other user, 1 for the first checker, 2 for
        // the second checker. The launcher check comes first, so a user who is both launcher and
        // first checker stays at 0. Example: launch_user_id "7", checker1_id "7", last_userId "7"
        // gives check true, order_status stays 0, and the cancel row is hidden.
        Integer order_status = 0;
        // 当登录的用户等于 审批人一或审批人二
        boolean check = demandDetailBean.getLaunch_user_id().equals(last_userId);

        if (!check) {
            boolean check1 = demandDetailBean.getChecker1_id().equals(last_userId);
            if (check1) {
                order_status = 1;
            } else {
                boolean check2 = demandDetailBean.getChecker2_id().equals(last_userId);
                if (check2) {
                    order_status = 2;
                }
            }
        }

        // 0 订单创建者或其他用户
        // 1 审批人一登陆
        // 2 审批人二登录
        switch (order_status) {
            case 0:
                // The launcher and unrelated users never see the cancel row.
                ll_cancel_pos.setVisibility(View.GONE);
                break;
            // A checker sees the cancel row only while the demand status is "0" and that checker's
            // own status is still 0. For example, status "0" with checker1_status 1 hides the row
            // for the first checker.
            case 1:
                // 订单状态为“待审核”
                if (demandDetailBean.getStatus().equals("0")) {
                    if (demandDetailBean.getChecker1_status() == 0) {
                        //当 checker_1_status == 0，才显示“取消订单”
                        ll_cancel_pos.setVisibility(View.VISIBLE);
                    } else {
                        ll_cancel_pos.setVisibility(View.GONE);
                    }
                } else {
                    ll_cancel_pos.setVisibility(View.GONE);
                }

                break;
            case 2:
                // 订单状态为“待审核”
                if (demandDetailBean.getStatus().equals("0")) {
                    if (demandDetailBean.getChecker2_status() == 0) {
                        //当 checker_2_status == 0，才显示“取消订单”
                        ll_cancel_pos.setVisibility(View.VISIBLE);
                    } else {
                        ll_cancel_pos.setVisibility(View.GONE);
                    }
                } else {
                    ll_cancel_pos.setVisibility(View.GONE);
                }
                break;
        }

        // 当没有分配车辆时：不显示“已分配车辆”；当有分配车辆则显示 “已分配车辆”
        if (demandDetailBean.getCar_id() == 0) {
            ll_assigned_vehicle.setVisibility(View.GONE);
        } else {
            ll_assigned_vehicle.setVisibility(View.VISIBLE);
            tv_assigned_vehicle.setText(demandDetailBean.getCar_number());
        }

        // 审批人一为空时不显示“审核流程”
        //status = 3 显示”已驳回“
        if (TextUtils.isEmpty(demandDetailBean.getChecker1_name())) {
            ll_approval_process.setVisibility(View.GONE);
        } else {
            if (demandDetailBean.getStatus().equals("3")) {
                ll_approval_process.setVisibility(View.VISIBLE);
                if (demandDetailBean.getChecker1_status().equals(0)) {
                    tv_one.setText(demandDetailBean.getChecker1_name() + "(已驳回)");
                    tv_one.setTextColor(getResources().getColor(R.color.color_ffca00));
                    bt_one.setBackground(getResources().getDrawable(R.mipmap.icon_xq_yellow));
                    tv_two.setText(demandDetailBean.getChecker2_name() + "(已驳回)");
                    tv_two.setTextColor(getResources().getColor(R.color.color_ffca00));
                    bt_two.setBackground(getResources().getDrawable(R.mipmap.icon_xq_yellow));
                } else {
                    tv_one.setText(demandDetailBean.getChecker1_name() + "(已通过)");
                    tv_one.setTextColor(getResources().getColor(R.color.color_ffca00));
                    bt_one.setBackground(getResources().getDrawable(R.mipmap.icon_xq_yellow));
                    tv_two.setText(demandDetailBean.getChecker2_name() + "(已驳回)");
                    tv_two.setTextColor(getResources().getColor(R.color.color_ffca00));
                    bt_two.setBackground(getResources().getDrawable(R.mipmap.icon_xq_yellow));
                }
            } else if (demandDetailBean.getStatus().equals("1")) {
                // 审批人一姓名为空
                if (TextUtils.isEmpty(demandDetailBean.getChecker1_name())) {
                    ll_approval_process.setVisibility(View.GONE);
                } else {
                    // Statuses "1" and "0" are drawn the same way: a checker whose status is 0
                    // gets white "(待审核)" text and the gray icon, any other value gets yellow
                    // "(已通过)" text and the yellow icon.
                    if (demandDetailBean.getChecker1_status().equals(0)) {
                        tv_one.setText(demandDetailBean.getChecker1_name() + "(待审核)");
                        tv_one.setTextColor(getResources().getColor(R.color.white));
                        bt_one.setBackground(getResources().getDrawable(R.mipmap.icon_xq_gray));
                    } else {
                        tv_one.setText(demandDetailBean.getChecker1_name() + "(已通过)");
                        tv_one.setTextColor(getResources().getColor(R.color.color_ffca00));
                        bt_one.setBackground(getResources().getDrawable(R.mipmap.icon_xq_yellow));
                    }
                }

                // 审批人二姓名为空
                if (TextUtils.isEmpty(demandDetailBean.getChecker2_name())) {
                    // The second checker's name alone decides whether the whole section shows,
                    // even though the first step has already been filled in.
                    ll_approval_process.setVisibility(View.GONE);
                } else {
                    ll_approval_process.setVisibility(View.VISIBLE);
                    if (demandDetailBean.getChecker2_status() == 0) {
                        tv_two.setText(demandDetailBean.getChecker2_name() + "(待审核)");
                        tv_two.setTextColor(getResources().getColor(R.color.white));
                        bt_two.setBackground(getResources().getDrawable(R.mipmap.icon_xq_gray));
                    } else {
                        tv_two.setText(demandDetailBean.getChecker2_name() + "(已通过)");
                        tv_two.setTextColor(getResources().getColor(R.color.color_ffca00));
                        bt_two.setBackground(getResources().getDrawable(R.mipmap.icon_xq_yellow));
                    }
                }
            } else if (demandDetailBean.getStatus().equals("0")) {
                // 审批人一姓名为空
                if (TextUtils.isEmpty(demandDetailBean.getChecker1_name())) {
                    ll_approval_process.setVisibility(View.GONE);
                } else {
                    // Same per-checker rendering as the status "1" branch; for any status other
                    // than "0", "1" or "3", the section keeps whatever visibility it already had.
                    if (demandDetailBean.getChecker1_status().equals(0)) {
                        tv_one.setText(demandDetailBean.getChecker1_name() + "(待审核)");
                        tv_one.setTextColor(getResources().getColor(R.color.white));
                        bt_one.setBackground(getResources().getDrawable(R.mipmap.icon_xq_gray));
                    } else {
                        tv_one.setText(demandDetailBean.getChecker1_name() + "(已通过)");
                        tv_one.setTextColor(getResources().getColor(R.color.color_ffca00));
                        bt_one.setBackground(getResources().getDrawable(R.mipmap.icon_xq_yellow));
                    }
                }

                // 审批人二姓名为空
                if (TextUtils.isEmpty(demandDetailBean.getChecker2_name())) {
                    ll_approval_process.setVisibility(View.GONE);
                } else {
                    ll_approval_process.setVisibility(View.VISIBLE);
                    if (demandDetailBean.getChecker2_status() == 0) {
                        tv_two.setText(demandDetailBean.getChecker2_name() + "(待审核)");
                        tv_two.setTextColor(getResources().getColor(R.color.white));
                        bt_two.setBackground(getResources().getDrawable(R.mipmap.icon_xq_gray));
                    } else {
                        tv_two.setText(demandDetailBean.getChecker2_name() + "(已通过)");
                        tv_two.setTextColor(getResources().getColor(R.color.color_ffca00));
                        bt_two.setBackground(getResources().getDrawable(R.mipmap.icon_xq_yellow));
                    }
                }
            }
        }
        // Type "1" relabels the time and content fields for overtime work; every other type gets
        // the on-site labels.
        if(demandDetailBean.getType().equals("1")){
            jinchangFeild.setText("加班时间:");
            contentFeild.setText("加班内容:");
        }else{
            jinchangFeild.setText("进场时间:");
            contentFeild.setText("工作内容:");
        }

        // Only workload "1" shows the starting-point row and relabels the end point. There is no
        // else branch, so on a reload these views keep whatever an earlier load set.
        if(demandDetailBean.getWorkload().equals("1")){
            startshow.setVisibility(View.VISIBLE);
            tvFinishingName.setText("卸货地点:");
        }

        // Runs after the role switch on every load, so the cancel button is hidden whatever
        // visibility ll_cancel_pos received above.
        cancelView.setVisibility(View.GONE);

        // The reason row is made visible only when a reason exists; like the workload row, it is
        // never hidden again on reload.
        if(!TextUtils.isEmpty(demandDetailBean.getReason())){
            reasonShow.setVisibility(View.VISIBLE);
            reason.setText(demandDetailBean.getReason());
        }
    }

    @Override
    public void updateVerifyTask(ResultBean resultBean) {
        // Code 1 means success. The server message is shown as a success tip for 3000 ms, and then
        // the detail is reloaded so the statuses and buttons refresh. Any other code shows the
        // server message as a toast and leaves the screen as it is.
        if(resultBean.getCode() == 1){
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(resultBean.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            // A Handler built with no arguments uses the current thread's looper; this runs as a
            // presenter callback, and the posted reload and dismiss act on views.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    demandDetail();
                    tipDialog.dismiss();
                }
            }, 3000);
        }else{
            showToast(resultBean.getMsg());
        }

    }

    @Override
    public void cancelVerifyTask(ResultBean resultBean) {
        // On a successful cancel, the tip stays for 3000 ms and then MainActivity opens with
        // "index" 1 instead of this screen being reloaded; failures only toast the server message.
        if(resultBean.getCode() == 1){
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(resultBean.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("index",1);
                    startActivity(intent);
                }
            }, 3000);
        }else{
            showToast(resultBean.getMsg());
        }
    }

    /**
     * Shared confirmation dialog for actions that need no typed input. Only "确定" acts: type 1
     * cancels the task, type 2 approves it with status 1, and type 3 rejects it with status 3 and
     * a null reason. Any other type only dismisses. The dialog closes after the call is made.
     */
    private void doData(String title, Integer id, Integer type) {
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setMessage(title)
                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        if (type == 1) {
                            cencalTask(id);
                        } else if (type == 2) {
                            verifyTask(id, 1,null);
                        } else if (type == 3) {
                            verifyTask(id, 3,null);
                        }
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 审核任务
     *
     * @param id
     * @param status
     * @param reason
     */
    public void verifyTask(Integer id, Integer status,String reason) {
        // Reads the token again so the request uses the current session value.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.verifyTask(token, id, status,reason);
    }

    /**
     * 取消任务
     * @param id
     */
    public void cencalTask(Integer id) {
        // Reads the token again before the cancel request, as verifyTask does.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.cancelTask(token, id);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_show_demand;
    }

    /**
     * Replaces the standard edit-text dialog content with a single tall, bordered input. It
     * assigns the inherited mEditText, which is what the reject handler's getEditText call relies
     * on.
     */
    public class QMAutoDialogBuilder extends QMUIDialog.EditTextDialogBuilder {
        public QMAutoDialogBuilder(Context context) {
            super(context);
        }

        @Nullable
        @Override
        protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {

            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(layoutParams);
            // Zero padding, so the edit box fills the dialog's content area edge to edge.
            int padding = QMUIDisplayHelper.dp2px(context, 0);
            layout.setPadding(padding, padding, padding, padding);

            mEditText = new EditText(context);
            // The border drawable set two lines below replaces this background.
            QMUIViewHelper.setBackgroundKeepingPadding(mEditText, QMUIResHelper.getAttrDrawable(context, com.qmuiteam.qmui.R.drawable.qmui_divider_bottom_bitmap));
            mEditText.setHint("请输入驳回原因");
            mEditText.setBackground(getResources().getDrawable(R.drawable.border));
            mEditText.setHintTextColor(ContextCompat.getColor(context, com.vs.library.R.color.black));
            // The 100 dp height is set both here and through the layout params below, so the box
            // stays 100 dp whatever the parent measures.
            mEditText.setHeight(QMUIDisplayHelper.dp2px(context, 100));
            // These padding values are raw pixels, not dp, so the visible inset changes with
            // screen density.
            mEditText.setPadding(10, 10, 10, 10);
            mEditText.setTextColor(ContextCompat.getColor(context, com.vs.library.R.color.black));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(100));
            lp.bottomMargin = QMUIDisplayHelper.dp2px(context, 0);
            mEditText.setLayoutParams(lp);
            layout.addView(mEditText);

            return layout;
        }
    }
}
