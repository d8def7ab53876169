/*
 * Shows a paged list of demands split across three review-state tabs, fetched through the injected
 * presenter and drawn by a quick adapter. initData sets up the bars, the adapter, the listeners
 * and the tabs, then loads page 1. A tab change, pull-to-refresh, onResume and setParams reset to
 * page 1, while scrolling to the end moves to the next page. The presenter answers through
 * updateData (one page of rows), updateDatas (stops loading) and the two verify/cancel callbacks,
 * which show a tip and refresh after three seconds. The shared state is page, type (the tab index)
 * and a token re-read from preferences before each request.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.DemendBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.elvotec.androidcar.ui.main.home.NeedToReleaseActivity;
import com.elvotec.androidcar.ui.main.workbench.pending.DemandPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.DemandView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.List;

public class DemandActivity extends BaseMvpActivity<DemandPresenter> implements DemandView {


    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.segment)
    QMUITabSegment tabSegment;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Created in initAdapter; the load-more listener and the tab listener both use it, so it must
     * exist before either is set.
     */
    private BaseQuickAdapter<DemendBean, BaseViewHolder> mAdapter;

    /**
     * One-based; updateData checks page == 1 to decide between replacing and appending rows.
     */
    private int page = 1;
    /**
     * Also the page-full threshold in setData: a response shorter than this ends load-more.
     */
    private int limit = 20;
    /**
     * Runs the delayed tip dismissal and refresh; onDestroy clears its queue so neither runs after
     * destruction.
     */
    private final Handler mHandler = new Handler();
    /**
     * Tab index 0..2, not the server status; ListData maps it before sending.
     */
    private int type = 0;
    private String token;


    public DemandActivity() {
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent()
                .inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_demand;
    }


    @Override
    public void initData() {
        // White status bar with dark icons; the keyboard and navigation bar options are turned
        // off.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DemandActivity.this.onBackPressed();
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(com.vs.library.R.color.text_common);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // initAdapter must come before initListener and initTabAndPager, because both attach
        // behaviour to mAdapter.
        initAdapter();
        initListener();
        initTabAndPager();
        ListData(page, limit, type);
    }

    private void initTabAndPager() {
        QMUITabBuilder builder = tabSegment.tabBuilder();
        // ARGB colours: grey for normal tabs, red for the selected tab.
        builder.setColor(0xFF999999, 0xFFFD3A38);
        // Tabs are added in this order so that each index equals type: 0 pending review, 1
        // approved, 2 rejected.
        tabSegment.addTab(builder.setText("待审核").build(getContext()));
        tabSegment.addTab(builder.setText("已通过").build(getContext()));
        tabSegment.addTab(builder.setText("已驳回").build(getContext()));
        // Runs before the listener below is registered, so this initial selection reaches no
        // listener.
        tabSegment.selectTab(type);
        tabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                type = index;
                // Clears the previous tab's rows so they are not shown under the new tab while the
                // request runs.
                mAdapter.setNewData(null);
                refresh();
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
        // Renders the tabs added above.
        tabSegment.notifyDataChanged();
    }

    private void initListener() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> refresh());
        // Fires when the list is scrolled near its end and requests the next page.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRecyclerView);
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<DemendBean, BaseViewHolder>(R.layout.demand_item) {
            @Override
            protected void convert(BaseViewHolder helper, final DemendBean item) {

                // Runs on each row bind; every visibility below is set in both branches because
                // view holders are reused.
                helper.setText(R.id.tv_task_no, "需求编号:" + item.getTask_no());
                helper.setText(R.id.demandtitle, item.getCarText() + "");
                helper.setText(R.id.car_number, "1辆");
                //0，1，3
                ImageView imageView = helper.getView(R.id.status_text);
                // Status codes 0, 1 and 3 pick the pending, approved and rejected icons; any other
                // status sets no background here.
                if (item.getStatus().equals(0)) {
                    imageView.setBackground(getResources().getDrawable(R.mipmap.icon_xqgl_dsh));
                } else if (item.getStatus().equals(1)) {
                    imageView.setBackground(getResources().getDrawable(R.mipmap.icon_xqgl_ytg));
                } else if (item.getStatus().equals(3)) {
                    imageView.setBackground(getResources().getDrawable(R.mipmap.icon_xqgl_ybh));
                }
                helper.setText(R.id.workload_text, item.getWorkloadText() + "");
                helper.setText(R.id.work_starttime, item.getWorkStarttimeText() + "");
                helper.setText(R.id.finishing_point, item.getFinishingPoint());
                helper.setText(R.id.tv_loading, item.getStarting_point() + "");
                helper.setText(R.id.tv_unload, item.getFinishing_point() + "");
                LinearLayout finishing_pointShow = helper.getView(R.id.finishing_pointShow);
                LinearLayout ll_loading = helper.getView(R.id.ll_loading);
                LinearLayout ll_unload = helper.getView(R.id.ll_unload);
                // Tapping the task number copies it to the clipboard and confirms with a toast.
                helper.getView(R.id.tv_task_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        copy(item.getTask_no() + "");
                        showToast("复制成功");
                    }
                });

                // Workload 1 shows the loading and unloading rows and hides the finishing-point
                // row; otherwise the finishing-point row appears only when it has text.
                if (item.getWorkload().intValue() == 1) {
                    ll_loading.setVisibility(View.VISIBLE);
                    ll_unload.setVisibility(View.VISIBLE);
                    finishing_pointShow.setVisibility(View.GONE);
                } else {
                    ll_loading.setVisibility(View.GONE);
                    ll_unload.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(item.getFinishingPoint())) {
                        finishing_pointShow.setVisibility(View.VISIBLE);
                    } else {

                        finishing_pointShow.setVisibility(View.GONE);
                    }
                }
                helper.setText(R.id.foreman_name, item.getForemanName() + "");
                helper.setText(R.id.foreman_tel, item.getForemanTel() + "");
                helper.setText(R.id.linkman_name, item.getLinkmanName() + "");
                helper.setText(R.id.linkman_tel, item.getLinkmanTel() + "");
                helper.setText(R.id.project_name, item.getProjectName() + "");
                QMUIRoundButton qmuiRoundButton = helper.getView(R.id.buy);
                QMUIRoundButton cancel = helper.getView(R.id.cancel);
                // Type 1 hides the buy button and always shows cancel; any other type shows buy,
                // and shows cancel only while the status is 0.
                if (item.getType().intValue() == 1) {
                    qmuiRoundButton.setVisibility(View.GONE);
                    cancel.setVisibility(View.VISIBLE);
                } else {
                    qmuiRoundButton.setVisibility(View.VISIBLE);
                    if (item.getStatus().equals(0)) {
                        cancel.setVisibility(View.VISIBLE);
                    } else {
                        cancel.setVisibility(View.GONE);
                    }

                }
                // Tapping the row opens the detail screen with the demand id as the "id" extra.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ShowDemandActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
                qmuiRoundButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Role "2" is refused; any other stored role opens the release screen for
                        // this demand.
                        if (!SPUtils.getInstance(getContext()).getString("project_user_role").equals("2")) {
                            Intent intent = new Intent(getContext(), NeedToReleaseActivity.class);
                            intent.putExtra("id", item.getId());
                            startActivity(intent);
                        } else {
                            showToast("暂无权限！");
                        }
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks for confirmation first; the request itself is sent from cencalTask.
                        doData("确定要取消需求吗", item.getId());
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onResume() {
        // Reloads from page 1 with the current tab each time the activity returns to the foreground,
        // e.g. after the detail or release screen closes.
        page = 1;
        ListData(page, limit, type);
        super.onResume();
    }

    private void refresh() {
        // Shows the spinner and re-enables load-more, which updateDatas or loadMoreEnd may have
        // turned off, before reloading page 1.
        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(true);
        page = 1;
        ListData(page, limit, type);
    }

    private void loadMore() {
        // The page number is advanced before the request, so updateData sees page > 1 and appends.
        page++;
        ListData(page, limit, type);
    }

    @Override
    public void updateData(ResultListDataBean<DemendBean> data) {
        // Load-more is switched on for every response, and setData then ends or completes the
        // load-more state.
        mAdapter.setEnableLoadMore(true);
        // Stops the spinner whether the response came from a refresh or from load-more.
        mSwipeRefreshLayout.setRefreshing(false);
        // For example, the first response after refresh has page 1 and replaces the list; the
        // response after one loadMore has page 2 and is appended.
        if (page == 1) {
            setData(true, data.getData());
        } else {
            setData(false, data.getData());
        }
    }

    @Override
    public void updateDatas() {
        mAdapter.setEnableLoadMore(false);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies as plain text with a null label.
        cmb.setPrimaryClip(ClipData.newPlainText((CharSequence) null, content));
    }

    @Override
    public void updateVerifyTask(ResultBean data) {
        // Code 1 means success: the server message is shown as a tip for 3000 ms, then the tip is
        // dismissed and the list reloads from page 1; any other code shows the message as a toast.
        if (data.getCode() == 1) {
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(data.getMsg())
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
            showToast(data.getMsg());
        }
    }

    @Override
    public void cancelVerifyTask(ResultBean data) {
        // Same flow as updateVerifyTask, for the result of a cancel request.
        if (data.getCode() == 1) {
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(data.getMsg())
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
            showToast(data.getMsg());
        }
    }

    private void setData(boolean isRefresh, List<DemendBean> data) {
        // A null list returns at once, leaving the adapter and its load-more state unchanged.
        if (data == null) {
            return;
        }
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // On refresh the new rows replace the old ones, and the empty view is set when there
            // are none.
            mAdapter.setNewData(data);
            if (size == 0) {
                mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
            }
        } else {
            // On load-more, rows are appended only when the page is non-empty.
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // With limit 20, a refresh returning 20 rows calls loadMoreComplete so page 2 can load;
        // page 2 returning 7 rows calls loadMoreEnd(false), which keeps the end footer, while a
        // short first page passes true and hides it.
        if (size < limit) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Selects a tab from the "params" string and reloads it; it needs the views bound and mAdapter
     * created, so it must run after initData.
     */
    public void setParams(Bundle params) {
        String paramsStr = params.getString("params");
        if (paramsStr != null) {
            // Parsed as a tab index; a missing value keeps the current type, and a non-numeric one
            // throws NumberFormatException.
            type = Integer.parseInt(paramsStr);
        }
        tabSegment.selectTab(type);
        tabSegment.notifyDataChanged();
        mAdapter.setNewData(null);
        refresh();
    }

    /**
     * Sends the cancel request with the stored token; the result arrives in cancelVerifyTask.
     */
    public void cencalTask(Integer task_id) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.cancelTask(token, task_id);
    }


    /**
     * 取消需求前的确认对话框
     */
    private void doData(String message, Integer task_id) {
        // "取消" only dismisses the dialog; "确定", styled as a negative action, sends the cancel
        // request and then dismisses.
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setMessage(message)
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
                        cencalTask(task_id);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void ListData(Integer page, Integer limit, Integer type) {
        // Maps the tab index to the server status: 0 gives "0", 1 gives "1" and 2 gives "3"; any
        // other index is sent as its own number.
        String typePa = Integer.toString(type);
        token = SPUtils.getInstance(getContext()).getString("last_token");
        if (type == 0) {//待审核
            typePa = "0";
        } else if (type == 1) {//已通过
            typePa = "1";
        } else if (type == 2) {//已驳回
            typePa = "3";
        }

        // The result comes back through updateData or updateDatas.
        mPresenter.getListData(token, page, limit, typePa, "all");
    }


    /**
     * Sends a review status and message with the stored token; the result arrives in
     * updateVerifyTask.
     */
    public void verifyTask(Integer task_id, Integer status, String msg) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.verifyTask(token, task_id, status, msg);
    }

    @Override
    public void onDestroy() {
        // Drops any pending tip dismissal and refresh before the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
