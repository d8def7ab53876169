/*
 * Shows a pull-to-refresh, paged list of orders loaded through WorkReviewListPresenter and opens a
 * tapped order in WorkReviewActivity. Every load goes through ListData, which sends the shared
 * page counter and the page size to the presenter. The reply arrives in updateData, which reads
 * that same counter to decide between replacing the list (page 1) and appending to it. refresh and
 * onResume reset the counter to 1 and the adapter's load-more callback advances it, so the counter
 * must still hold the requested page when the reply comes back.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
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
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.OrderFragmentBean;
import com.elvotec.androidcar.model.result.ResultListDatasBean;
import com.elvotec.androidcar.ui.main.workbench.pending.WorkReviewListPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.WorkReviewListView;
import com.elvotec.androidcar.utils.GlideUtils;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.List;

public class WorkReviewListActivity extends BaseMvpActivity<WorkReviewListPresenter> implements WorkReviewListView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar; //标题栏
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView; //列表
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Page of the latest request, starting at 1; updateData reads it when the reply arrives.
     */
    private int page = 1; //页数
    /**
     * Also the end-of-list threshold in setData: a reply shorter than this ends paging.
     */
    private int limit = 20; //页数据量
    private String token;
    private BaseQuickAdapter<OrderFragmentBean, BaseViewHolder> mAdapter;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        //状态栏样式
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false).init();

        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mSwipeRefreshLayout.setColorSchemeResources(com.vs.library.R.color.text_common);//刷新条颜色
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Must run before initListener, which registers the load-more listener on mAdapter.
        initAdapter();
        initListener(); //事件集合
        ListData(page, limit);
    }

    //事件集合
    private void initListener() {
        //刷新控件（初始化）
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            refresh();
        });

        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, mRecyclerView);

    }

    private void initAdapter() {
        // Rows are recycled, so convert sets every visibility, image and listener again on each
        // bind.
        mAdapter = new BaseQuickAdapter<OrderFragmentBean, BaseViewHolder>(R.layout.work_review_item) {
            @Override
            protected void convert(BaseViewHolder helper, OrderFragmentBean item) {
                helper.setText(R.id.order_no, "订单编号：" + item.getOrder_no());
                // For example, category X with car number A123 shows as "X  [A123] ".
                helper.setText(R.id.plate_number_text, item.getCar_category_text() + "  [" + item.getCar_number() + "] ");//车牌号
                helper.setText(R.id.workload_text, item.getWorkload_text() + "");// 工作量
                helper.setText(R.id.tv_arrive, item.getFinishing_point() + "");

                helper.setText(R.id.work_starttime, item.getWork_start_time() + "");
                helper.setText(R.id.tv_loading, item.getStarting_point() + "");
                helper.setText(R.id.tv_unload, item.getFinishing_point() + "");

                LinearLayout llArrive = helper.getView(R.id.ll_arrive);
                LinearLayout llLoading = helper.getView(R.id.ll_loading);
                LinearLayout llUnload = helper.getView(R.id.ll_unload);
                // Workload "1" shows the loading and unloading rows and hides the arrival row; any
                // other value does the reverse. Both branches set all three views because a
                // recycled row keeps the previous item's visibility.
                if (item.getWorkload().equals("1")) {
                    llLoading.setVisibility(View.VISIBLE);
                    llUnload.setVisibility(View.VISIBLE);
                    llArrive.setVisibility(View.GONE);
                } else {
                    llLoading.setVisibility(View.GONE);
                    llUnload.setVisibility(View.GONE);
                    llArrive.setVisibility(View.VISIBLE);
                }

                ImageView imageView = (ImageView) helper.itemView.findViewById(R.id.iv_tx_car);
                // TextUtils.isEmpty treats null and "" alike, so either falls back to the crane
                // drawable; a real URL is loaded circle-cropped.
                if(!TextUtils.isEmpty(item.getCar_icon())){
                    GlideUtils.loadImageViewCircleCropN(getContext(),item.getCar_icon(),imageView);
                }else{
                    GlideUtils.loadImageViewTransform(getContext(), "", imageView, getContext().getResources().getDrawable(R.mipmap.crane), 0);
                }

                // Tapping the order number copies it instead of opening the detail screen like the
                // rest of the row.
                helper.getView(R.id.order_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        copy(item.getOrder_no() + "");
                        showToast("复制成功");
                    }
                });

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), WorkReviewActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Replaces the system clipboard's current clip with the text as plain text that has no label.
     */
    private void copy(String paramString) {
        ((ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText((CharSequence) null, paramString));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the first page again whenever the screen comes back to the foreground,
        // for example after WorkReviewActivity closes.
        page = 1;
        ListData(page, limit);
    }

    // 刷新
    private void refresh() {

        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false); //这里的作用是防止下拉刷新的时候还可以上拉加载

        // Page 1 makes updateData replace the list and turn load more back on.
        page = 1;
        ListData(page, limit);

    }


    //加载更多
    private void loadMore() {
        // Incremented before the request so that updateData sees a page above 1 and appends; after
        // pages 1 and 2 the next load asks for page 3.
        page += 1;
        ListData(page, limit);
    }


    @Override
    public void updateData(ResultListDatasBean<OrderFragmentBean> data) {
        // A page-1 reply, whether from the first load, onResume or refresh, re-enables the load
        // more that refresh disabled and stops the spinner before the list is replaced.
        if (page == 1) {
            mAdapter.setEnableLoadMore(true);//允许加载更多
            mSwipeRefreshLayout.setRefreshing(false); //刷新控件停止刷新
            setData(true, data.getData());
        } else {
            setData(false, data.getData());
        }
    }

    //填充列表数据
    private void setData(boolean isFirstPage, List<OrderFragmentBean> newData) {
        if (newData != null) {
            // With limit 20: a 20-row first page calls loadMoreComplete and allows another load; a
            // following 7-row page is appended and calls loadMoreEnd(false), which shows the end
            // footer; a 5-row first page calls loadMoreEnd(true), so no footer appears. An empty
            // first page also shows view_no_data.
            int size = newData == null ? 0 : newData.size();

            //第一页直接替换数据，并判断是否需要空布局展示
            if (isFirstPage) {
                mAdapter.setNewData(newData);
                if (size == 0) {//数据为空的
                    mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
                }
            } else {
                if (size > 0) {
                    mAdapter.addData(newData);
                }
            }
            //都加载完了
            if (size < limit) {
                //第一页如果不够一页就不显示没有更多数据布局
                mAdapter.loadMoreEnd(isFirstPage);
            } else {
                mAdapter.loadMoreComplete();//完成这页加载更多多的动画
            }
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_work_review_list;
    }

    private void ListData(Integer page, Integer limit) {
        // The token is read from SPUtils under "last_token" on every call rather than cached once.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // The last three arguments are fixed, so refresh, resume and paging all request the same
        // filter.
        mPresenter.getListData(token, page, limit, "waiting_confirm", "today", "1");
    }

}
