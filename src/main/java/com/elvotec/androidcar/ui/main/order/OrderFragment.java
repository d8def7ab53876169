/*
 * Shows a paged, pull-to-refresh list of orders loaded through the presenter, with a status image
 * per order, copy-to-clipboard on the order number, a detail screen picked from the status and the
 * car and driver ids, and a confirmed cancel action. Each request reads the "last_token"
 * preference and asks the presenter for one page with the fixed filters "all" and "today". Results
 * come back in updateData, and updateDatas is handled as a failed load. The shared page field
 * decides whether a result replaces the list (page 1) or is appended. After a successful cancel, a
 * tip dialog shows and the list reloads from page 1 three seconds later.
 */
package com.elvotec.androidcar.ui.main.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.OrderFragmentBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDatasBean;
import com.elvotec.androidcar.ui.main.member.presenter.OrderFragmentPresenter;
import com.elvotec.androidcar.ui.main.order.view.OrderFragmentView;
import com.elvotec.androidcar.utils.GlideUtils;
import com.elvotec.androidcar.utils.JudgeNetAndGPS;
import com.vs.library.base.BaseMvpFragment;
import com.vs.library.utils.SPUtils;

import java.util.List;

/**
 * 订单
 */
public class OrderFragment extends BaseMvpFragment<OrderFragmentPresenter> implements OrderFragmentView {

    /**
     * Filled in by OrderFragment_ViewBinding from R.id.recyclerView and R.id.swipeLayout, and set
     * back to null by its unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private BaseQuickAdapter<OrderFragmentBean, BaseViewHolder> mAdapter;

    /**
     * The 1-based page being requested: refresh resets it to 1, loadMore raises it before the
     * request, and updateDatas lowers it again after a failed later page.
     */
    private int page = 1;
    /**
     * Page size sent with each request and also the cutoff in setData: a page with fewer than 20
     * items ends load-more.
     */
    private int limit = 20;
    /**
     * Read again from the "last_token" preference before every request, so a token saved after
     * this fragment was created is still used.
     */
    private String token;

    @Override
    public void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.fragment_order;
    }

    @Override
    public void initData() {
        mSwipeRefreshLayout.setColorSchemeResources(com.vs.library.R.color.text_common);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // initAdapter has to run before initListener, which registers the load-more listener on
        // mAdapter and would hit a null adapter otherwise.
        initAdapter();
        initListener();
        // This first request uses page 1, so updateData treats its result as a refresh and
        // replaces the adapter data.
        ListData(page, limit);
    }

    /**
     * 复制
     *
     * @param content
     */
    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a null label and replaces whatever was on the clipboard before.
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
    }

    private void initListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // Load-more is tied to mRecyclerView and fires only while the adapter has load-more
        // enabled, which refresh and setData switch on and off.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRecyclerView);
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<OrderFragmentBean, BaseViewHolder>(R.layout.fragment_order_item) {
            @Override
            protected void convert(BaseViewHolder helper, final OrderFragmentBean item) {
                // 根据状态设置图片
                TextView tvStatusText = (TextView) helper.getView(R.id.tv_status_text);
                ImageView ivStatusText = (ImageView) helper.getView(R.id.iv_status_text);
                TextView tv_cancel_orders = helper.getView(R.id.tv_cancel_orders);
                TextView tv_cancel_ckxq = helper.getView(R.id.tv_cancel_ckxq);
                // Status "0" shows the status image and the cancel button; "1", "2" and "3" hide
                // cancel and show the detail link; any other status leaves these views as the
                // recycled holder last set them.
                if (item.getStatus().equals("0")) {
                    helper.setBackgroundRes(R.id.iv_status_text, R.mipmap.icon_djd);
                    tvStatusText.setVisibility(View.GONE);
                    ivStatusText.setVisibility(View.VISIBLE);
                    tv_cancel_orders.setVisibility(View.VISIBLE);
                    tv_cancel_ckxq.setVisibility(View.GONE);
                } else if (item.getStatus().equals("1")) {
                    // With status "1", a car id equal to 0 shows the text label instead of the
                    // image, which is the same case the detail click sends to WaitVehicleActivity.
                    if (item.getCar_id().equals(0)) {
                        tvStatusText.setVisibility(View.VISIBLE);
                        ivStatusText.setVisibility(View.GONE);
                    } else {
                        ivStatusText.setVisibility(View.VISIBLE);
                        helper.setBackgroundRes(R.id.iv_status_text, R.mipmap.icon_djc);
                        tvStatusText.setVisibility(View.GONE);
                    }
                    tv_cancel_orders.setVisibility(View.GONE);
                    tv_cancel_ckxq.setVisibility(View.VISIBLE);
                } else if (item.getStatus().equals("2") || item.getStatus().equals("3")) {
                    helper.setBackgroundRes(R.id.iv_status_text, R.mipmap.icon_dwg);
                    tvStatusText.setVisibility(View.GONE);
                    ivStatusText.setVisibility(View.VISIBLE);
                    tv_cancel_orders.setVisibility(View.GONE);
                    tv_cancel_ckxq.setVisibility(View.VISIBLE);
                }

                helper.setText(R.id.order_no, item.getOrder_no());
                helper.setText(R.id.plate_number_text, item.getCar_number() + " " + item.getCar_type_text());
                helper.setText(R.id.workload_text, "" + item.getWorkload_text());
                helper.setText(R.id.finishing_point, "" + item.getFinishing_point());
                helper.setText(R.id.work_starttime, "" + item.getWork_start_time());
                helper.setText(R.id.tv_car_foreman, "用车工长：" + item.getLaunch_user());
                helper.getView(R.id.order_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        copy("" + item.getOrder_no());
                        showToast("复制成功");
                    }
                });
                // With a car icon URL it loads that image circle-cropped; with none it passes an
                // empty URL together with the crane drawable.
                ImageView iv_tx_car = helper.itemView.findViewById(R.id.iv_tx_car);
                if (!TextUtils.isEmpty(item.getCar_icon())) {
                    GlideUtils.loadImageViewCircleCropN(OrderFragment.this.getContext(), item.getCar_icon(), iv_tx_car);
                } else {
                    GlideUtils.loadImageViewTransform(OrderFragment.this.getContext(),
                            "", iv_tx_car, OrderFragment.this.getContext().getResources()
                                    .getDrawable(R.mipmap.crane), 0);
                }

                LinearLayout ll_finishing_point = helper.getView(R.id.ll_finishing_point);
                LinearLayout ll_loading = helper.getView(R.id.ll_loading);
                LinearLayout ll_unload = helper.getView(R.id.ll_unload);
                helper.setText(R.id.tv_loading, "" + item.getStarting_point());
                helper.setText(R.id.tv_unload, "" + item.getFinishing_point());
                // Workload "1" shows separate loading and unloading rows filled from
                // starting_point and finishing_point; any other value shows only the finishing
                // point row.
                if (item.getWorkload().equals("1")) {
                    ll_finishing_point.setVisibility(View.GONE);
                    ll_loading.setVisibility(View.VISIBLE);
                    ll_unload.setVisibility(View.VISIBLE);
                } else {
                    ll_finishing_point.setVisibility(View.VISIBLE);
                    ll_loading.setVisibility(View.GONE);
                    ll_unload.setVisibility(View.GONE);
                }
                // 点击查看详情
                LinearLayout ll_details = helper.itemView.findViewById(R.id.ll_details);
                ll_details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!item.getStatus().equals("0")) {// 状态为0的订单不响应点击
                            String project_user_role;
                            project_user_role = SPUtils.getInstance(OrderFragment.this.getContext())
                                    .getString("project_user_role");
                            // The role is read from preferences on every click, and only roles "1"
                            // and "3" get past this check.
                            if (project_user_role.equals("1") ||
                                    project_user_role.equals("3")) {
                                // 没车的情况
                                if (item.getStatus().equals("1") && item.getCar_id().equals(0)) {
                                    Intent intent = new Intent(OrderFragment.this.getContext(), WaitVehicleActivity.class);
                                    intent.putExtra("id", item.getId());
                                    startActivity(intent);
                                } else if (item.getStatus().equals("1") && item.getDriver_id().equals(0)) {
                                    Intent intent = new Intent(OrderFragment.this.getContext(), NoDriverActivity.class);
                                    startActivity(intent);
                                } else {
                                    // Covers statuses "2" and "3", and status "1" with a nonzero
                                    // car id and driver id.
                                    Intent intent = new Intent(OrderFragment.this.getContext(), OrderMapActivity.class);
                                    intent.putExtra("id", item.getId());
                                    startActivity(intent);
                                }
                            } else {
                                showToast("暂无权限！");
                            }
                        }
                    }
                });
                // 取消订单
                tv_cancel_orders.setText("取消订单");
                helper.getView(R.id.tv_cancel_orders).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String project_user_role = SPUtils.getInstance(OrderFragment.this.getContext())
                                .getString("project_user_role");
                        // Uses the same role check as the detail click, so other roles never see
                        // the confirmation dialog.
                        if (project_user_role.equals("1") ||
                                project_user_role.equals("3")) {
                            new QMUIDialog.MessageDialogBuilder(OrderFragment.this.getContext())
                                    .setTitle("取消订单")
                                    .setMessage("确定要取消吗？")
                                    .addAction("取消", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            cancellationOrder(item.getId());
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        } else {
                            showToast("暂无权限！");
                        }
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token is refreshed on every resume, and IsPos is only ever set to false here, when
        // location is off; it is never set back to true.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        final SPUtils spUtils = new SPUtils(getContext());
        Boolean isL = JudgeNetAndGPS.isLocationEnabled(getContext());
        if (!isL) {
            spUtils.putBoolean("IsPos", false);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 刷新数据
     */
    private void refresh() {
        // Load-more is turned off while page 1 loads, so a load-more can't raise page during the
        // refresh; updateData or updateDatas turns it back on.
        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        page = 1;
        ListData(page, limit);
    }

    /**
     * 加载更多数据
     */
    private void loadMore() {
        // The page is raised before the request; if it fails, updateDatas lowers it so the same
        // page is asked for again.
        page++;
        ListData(page, limit);
    }

    /**
     * 渲染订单数据
     *
     * @param isRefresh
     * @param data
     */
    private void setData(boolean isRefresh, List<OrderFragmentBean> data) {
        // Null data changes nothing here, so the adapter keeps its current items and load-more
        // state.
        if (data != null) {
            int size = data == null ? 0 : data.size();
            // A refresh replaces all items, and the empty view is set only when that first page
            // has no items.
            if (isRefresh) {
                mAdapter.setNewData(data);
                // 没有数据就显示空视图
                if (size == 0) {
                    mAdapter.setEmptyView(com.vs.library.R.layout.view_no_order, mRecyclerView);
                }
            } else {
                if (size > 0) {
                    mAdapter.addData(data);
                }
            }
            // With limit 20, a page of 7 items ends load-more and disables it, while a full page
            // of 20 marks the load complete and keeps it enabled; on a short first page,
            // loadMoreEnd is called with true.
            if (size < limit) {// 不够一页就显示没有更多数据布局
                mAdapter.loadMoreEnd(isRefresh);
                mAdapter.setEnableLoadMore(false);
            } else {
                mAdapter.loadMoreComplete();
                mAdapter.setEnableLoadMore(true);
            }
        }
    }

    /**
     * 取消订单
     */
    private void cancellationOrder(int order_id) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getCancellationOrder(token, order_id);
    }

    /**
     * 获取订单列表
     */
    private void ListData(Integer page, Integer limit) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // The results arrive in updateData on success, and the failure path goes to updateDatas.
        mPresenter.getListData(token, page, limit, "all", "today");
    }

    @Override
    public void updateData(ResultListDatasBean<OrderFragmentBean> listBean, int status, String msg) {
        if (listBean != null) {
            // page tells a refresh from an append: page 1 stops the spinner and replaces the list,
            // and a later page adds to it. Load-more is enabled here first, and setData may switch
            // it off again.
            if (page == 1) {
                mAdapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
                setData(true, listBean.getData());
            } else {
                setData(false, listBean.getData());
            }
        }
    }

    @Override
    public void updateDatas() {
        // This stops the refresh spinner, turns load-more back on and shows the empty view. A
        // failed later page is asked for again by the next load-more.
        mAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.setEmptyView(com.vs.library.R.layout.view_no_order, mRecyclerView);
        // For example, if page 3 fails, page drops to 2, and the next load-more raises it back to
        // 3.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void cancellationOrderTask(ResultBean baseBean) {
        // Only code 1 counts as success; any other code shows the server's message as a toast.
        if (baseBean.getCode() == 1) {
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(baseBean.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            // A Handler created with no looper posts to the current thread's looper; after 3000 ms
            // it closes the tip and reloads from page 1, which also resets page.
            tipDialog.show();
            // 取消成功，重新加载数据
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // dismiss
                    tipDialog.dismiss();
                    refresh();
                }
            }, 3000);
        } else {
            showToast(baseBean.getMsg());
        }
    }
}
