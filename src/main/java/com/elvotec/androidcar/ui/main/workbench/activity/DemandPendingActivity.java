/*
 * Shows a paged, pull-to-refresh list of demands awaiting review and lets the reviewer approve or
 * reject each one. The page counter is shared by onResume, refresh and loadMore: each sets it and
 * calls ListData, which reads the saved token and asks the presenter for that page. When a result
 * arrives, updateData checks the same counter to decide whether the rows replace the list or are
 * appended. Approve and reject go through confirmation dialogs to verifyTask. A success result
 * shows a tip for three seconds and then reloads from page 1 through refresh.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.elvotec.androidcar.model.bean.DemendBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.elvotec.androidcar.ui.main.workbench.pending.DemandPendingPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.DemandPendingView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;

import java.util.List;

public class DemandPendingActivity extends BaseMvpActivity<DemandPendingPresenter> implements DemandPendingView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Created in initAdapter, which must run before initListener because the load-more listener is
     * registered on this adapter.
     */
    private BaseQuickAdapter<DemendBean, BaseViewHolder> mAdapter;
    /**
     * Current 1-based page. onResume and refresh reset it to 1, loadMore increments it, and
     * updateData reads it to tell a first page from a later one.
     */
    private int page = 1;
    /**
     * Page size sent with every request; setData compares each result's size against it, so a page
     * with fewer than 20 rows ends load-more.
     */
    private int limit = 20;
    /**
     * Re-read from SPUtils under "last_token" before every request rather than cached once.
     */
    private String token;
    /**
     * Runs the delayed tip dismissal and refresh posted after a verify or cancel result; onDestroy
     * clears it so none of those run after the activity is gone.
     */
    private final Handler mHandler = new Handler();


    @Override
    public void initInject() {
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
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(com.vs.library.R.color.text_common);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adapter first, then listeners, then the first request: initListener dereferences
        // mAdapter.
        initAdapter();
        initListener();
        // Requests page 1; onResume also requests page 1 each time the activity comes to the
        // foreground.
        ListData(page, limit);
    }

    private void initListener() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> refresh());
        // Fires when the list is scrolled to its end; loadMore advances page before requesting it.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRecyclerView);
    }

    private void initAdapter() {
        // Binds each DemendBean to one demand_pending_item row and wires that row's copy, detail,
        // approve and reject actions.
        mAdapter = new BaseQuickAdapter<DemendBean, BaseViewHolder>(R.layout.demand_pending_item) {
            @Override
            protected void convert(BaseViewHolder helper, DemendBean item) {
                helper.setText(R.id.tv_task, StringUtils.clear("需求编号" + item.getTask_no()));
                helper.setText(R.id.demandtitle, "" + item.getCarText());
                helper.setText(R.id.car_number, "1辆");
                ImageView statusIcon = helper.getView(R.id.status_text);
                // Status 0, 1 and 3 each select one of three icons; any other status sets no icon
                // in this method.
                if (item.getStatus().equals(0)) {
                    statusIcon.setBackground(getResources().getDrawable(R.mipmap.icon_xqgl_dsh));
                } else if (item.getStatus().equals(1)) {
                    statusIcon.setBackground(getResources().getDrawable(R.mipmap.icon_xqgl_ytg));
                } else if (item.getStatus().equals(3)) {
                    statusIcon.setBackground(getResources().getDrawable(R.mipmap.icon_xqgl_ybh));
                }
                LinearLayout startingPointLayout = helper.getView(R.id.starting_pointShow);
                TextView startingPoint = helper.getView(R.id.starting_point);

                TextView finishingName = helper.getView(R.id.tv_finishing_name);
                // Workload 1 shows the starting-point row and labels the destination as the
                // unloading place; every other workload hides that row and labels the destination
                // as the work place.
                if (item.getWorkload().equals(1)) {
                    startingPointLayout.setVisibility(View.VISIBLE);
                    startingPoint.setText("" + StringUtils.clear(item.getStarting_point()));
                    finishingName.setText("卸货地点:");
                } else {
                    startingPointLayout.setVisibility(View.GONE);
                    finishingName.setText("工作地点:");
                }


                helper.setText(R.id.workload_text, "" + item.getWorkloadText());
                helper.setText(R.id.work_starttime, "" + item.getWorkStarttimeText());
                helper.setText(R.id.finishing_point, item.getFinishingPoint());

                View finishingPointLayout = helper.getView(R.id.finishing_pointShow);
                // The destination row is hidden when the finishing point is null or empty.
                if (!TextUtils.isEmpty(item.getFinishingPoint())) {
                    finishingPointLayout.setVisibility(View.VISIBLE);
                } else {
                    finishingPointLayout.setVisibility(View.GONE);
                }
                QMUIRoundButton rejectButton = helper.getView(R.id.reject);
                QMUIRoundButton passButton = helper.getView(R.id.pass);
                // Tapping the task number copies it to the clipboard and shows a "copied" toast.
                helper.getView(R.id.tv_task).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        copy("" + item.getTask_no());
                        showToast("复制成功");
                    }
                });
                // Opens the detail screen with the demand id under the "id" extra.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ShowDemandActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
                passButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Approval sends status 1 with no reason, after a confirmation dialog.
                        doData("确定要审核通过吗", item.getId(), 1, helper);
                    }
                });
                rejectButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The custom builder supplies the reason box; it is read back inside the
                        // confirm action, so it stays a local that the listener captures.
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
                                        CharSequence text = builder.getEditText().getText();
                                        // Only a non-empty reason sends status 3 and closes the
                                        // dialog; an empty box shows a toast and leaves the dialog
                                        // open.
                                        if (text != null && text.length() > 0) {
                                            verifyTask(item.getId(), 3, text.toString());
                                            dialog.dismiss();
                                        } else {
                                            showToast("驳回原因不能为空");
                                        }
                                    }
                                })
                                .show();
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Puts the number on the system clipboard as plain text with a null label.
     */
    private void copy(String number) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText(null, number);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    /**
     * Reloads the list from page 1 each time the activity returns to the foreground, for
     * example after ShowDemandActivity closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reset before requesting so that updateData treats the result as a first page and
        // replaces the list.
        page = 1;
        ListData(page, limit);
    }

    @Override
    public void onDestroy() {
        // Drops any pending delayed dismissal or refresh before the activity is torn down.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void refresh() {
        // Shows the spinner and turns off load-more so a scroll cannot advance page while page 1
        // reloads; updateData turns it back on when page 1 arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        page = 1;
        ListData(page, limit);
    }

    private void loadMore() {
        page = page + 1;
        ListData(page, limit);
    }

    @Override
    public void updateData(ResultListDataBean<DemendBean> demendBeans) {
        // The counter is read when the result arrives, not when it was requested. On page 1 (after
        // onResume or refresh), load-more is re-enabled, the spinner is stopped and the list is
        // replaced; otherwise the rows are appended.
        if (page == 1) {
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            setData(true, demendBeans.getData());
        } else {
            setData(false, demendBeans.getData());
        }
    }

    /**
     * Edit-text dialog builder whose content is replaced by a single tall input used for the
     * reject reason.
     */
    public class QMAutoDialogBuilder extends QMUIDialog.EditTextDialogBuilder {
        public QMAutoDialogBuilder(Context context) {
            super(context);
        }

        @Override
        protected View onCreateContent(QMUIDialog dialog, QMUIDialogView parent, Context context) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int topBottom = QMUIDisplayHelper.dp2px(context, 0);
            int leftRight = QMUIDisplayHelper.dp2px(context, 0);
            layout.setPadding(leftRight, topBottom, leftRight, topBottom);
            mEditText = new EditText(context);
            // This background is replaced by the border drawable two lines below.
            QMUIViewHelper.setBackgroundKeepingPadding(mEditText, QMUIResHelper.getAttrDrawable(context, com.qmuiteam.qmui.R.drawable.qmui_divider_bottom_bitmap));
            mEditText.setHint("请输入驳回原因");
            mEditText.setBackground(getResources().getDrawable(R.drawable.border));
            mEditText.setHintTextColor(ContextCompat.getColor(context, com.vs.library.R.color.black));
            // The 100dp height is also given by the layout params below.
            mEditText.setHeight(QMUIDisplayHelper.dp2px(context, 100));
            // Padding is in raw pixels, not dp.
            mEditText.setPadding(10, 10, 10, 10);
            mEditText.setTextColor(ContextCompat.getColor(context, com.vs.library.R.color.black));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, QMUIDisplayHelper.dpToPx(100));
            params.bottomMargin = QMUIDisplayHelper.dp2px(context, 0);
            mEditText.setLayoutParams(params);
            layout.addView(mEditText);
            return layout;
        }
    }

    @Override
    public void updateVerifyTask(ResultBean resultBean) {
        // Code 1 means success: a tip with the server message is shown, then after 3000 ms it is
        // dismissed and refresh reloads page 1. Any other code shows the message as a toast.
        if (resultBean.getCode() == 1) {
            final QMUITipDialog tipDialog;
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(resultBean.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                    refresh();

                }
            }, 3000);
        } else {
            showToast(resultBean.getMsg());
        }

    }

    @Override
    public void cancelVerifyTask(ResultBean resultBean) {
        // Same handling as updateVerifyTask, for the cancel result.
        if (resultBean.getCode() == 1) {
            final QMUITipDialog tipDialog;
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(resultBean.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                    refresh();
                }
            }, 3000);
        } else {
            showToast(resultBean.getMsg());
        }

    }

    /**
     * A null list is ignored, which leaves the adapter's load-more state unchanged. Traces: a
     * first page of 0 rows sets the empty view and calls loadMoreEnd(true); a first page of 20
     * rows calls loadMoreComplete; a later page of 7 rows is appended and calls
     * loadMoreEnd(false).
     */
    private void setData(boolean isFirstPage, List<DemendBean> list) {
        if (list != null) {
            // The list is already known to be non-null here, so size is always list.size().
            int size = list == null ? 0 : list.size();
            if (isFirstPage) {
                mAdapter.setNewData(list);
                if (size == 0) {
                    mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
                }
            } else {
                if (size > 0) {
                    mAdapter.addData(list);
                }
            }
            if (size < limit) {
                mAdapter.loadMoreEnd(isFirstPage);
            } else {
                mAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_pending_demand;
    }


    /**
     * Confirmation dialog for a single demand. A verify_status of 2 routes to cencalTask, and any
     * other value goes to verifyTask with a null reason. The dialog closes after the request is
     * sent.
     */
    private void doData(String title, Integer task_id, Integer verify_status, BaseViewHolder holder) {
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
                        if (verify_status == 2) {
                            cencalTask(task_id);
                        } else {
                            verifyTask(task_id, verify_status, null);
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 获取需求列表
     */
    private void ListData(Integer page, Integer limit) {
        // Requests the given page with the fixed "check" and "all" arguments.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getListData(token, page, limit, "check", "all");
    }

    /**
     * 审核需求接口
     */
    public void verifyTask(Integer task_id, Integer verify_status, String reason) {
        // The reason is null for approvals and holds the entered text for rejections.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.verifyTask(token, task_id, verify_status, reason);
    }

    /**
     * 作废任务
     */
    public void cencalTask(Integer task_id) {
        // Uses the same stored token as the other requests.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.cancelTask(token, task_id);
    }
}
