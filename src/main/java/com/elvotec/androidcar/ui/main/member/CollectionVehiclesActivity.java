/*
 * Lists the user's saved vehicles page by page for one of two kinds, car or driver, and lets each
 * one be removed after a confirmation dialog. refresh and loadMore both end in ListData, which
 * stores the token and asks the presenter for the page held in the page field. The answer comes
 * back in updateData, which reads that same field to choose between replacing and appending rows.
 * A tab change or a confirmed delete starts again at page 1, so the rows shown match the chosen
 * type after either.
 */
package com.elvotec.androidcar.ui.main.member;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.CollectionVehiclesBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.elvotec.androidcar.ui.main.member.presenter.CollectionVehiclesPresenter;
import com.elvotec.androidcar.ui.main.member.view.CollectionVehiclesView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏车辆：按车辆（type "car"）或按司机（type "driver"）分页列出，下拉刷新、上拉加载，可删除。
 */
public class CollectionVehiclesActivity extends BaseMvpActivity<CollectionVehiclesPresenter> implements CollectionVehiclesView {
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private BaseQuickAdapter<CollectionVehiclesBean, BaseViewHolder> mAdapter;
    /**
     * Page of the request in flight or last answered, starting at 1. updateData reads it to tell a
     * first page from a later one, so it is only changed by refresh and loadMore.
     */
    private int page = 1;
    /**
     * Page size sent to the server. setData also takes a page of at least this many rows to mean
     * that another page may follow.
     */
    private int limit = 20;
    /**
     * Set by ListData before every request and reused by the delete dialog, so a delete goes out
     * with the token of the latest list request.
     */
    private String token;
    /**
     * "car" or "driver", chosen by the two tabs.
     */
    private String type = "car";

    @Override
    public int setContentLayout() {
        return R.layout.activity_collection_vehicles;
    }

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
        Toolbar commonTitleBar = findViewById(R.id.common_title_bar);
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        RadioGroup rgType = findViewById(R.id.rg_type);
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the driver button maps to car, so the type is only ever one of
                // the two values.
                type = checkedId == R.id.rbtn_driver ? "driver" : "car";
                refresh();
            }
        });
        mRecyclerView = findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = findViewById(R.id.swipeLayout);
        mSwipeRefreshLayout.setColorSchemeResources(com.vs.library.R.color.text_common);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Must run before the load-more listener below, which is set on mAdapter and would find it
        // null otherwise.
        initAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
        mAdapter.setOnLoadMoreListener(this::loadMore, mRecyclerView);
        // The only automatic load. Later loads come from a pull, a scroll to the end, a tab change
        // or a delete.
        refresh();
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<CollectionVehiclesBean, BaseViewHolder>(R.layout.collection_vehicles_item) {
            @Override
            protected void convert(BaseViewHolder holder, CollectionVehiclesBean item) {
                holder.setText(R.id.tv_name, StringUtils.clear(item.getCar_number()));
                holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The lambda captures the item bound at this moment, so the dialog text
                        // and the delete request name the same entry.
                        showDeleteDialog(item);
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    private void showDeleteDialog(CollectionVehiclesBean item) {
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setMessage("确定取消收藏" + StringUtils.clear(item.getCar_number()) + "吗？")
                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // Only the confirmed action sends the request. The row stays on screen
                        // until onDeleteSuccess reloads the list.
                        mPresenter.CollectionDelete(token, item.getId());
                    }
                })
                .show();
    }

    /**
     * 刷新
     */
    private void refresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        // Load-more is switched off while page 1 is fetched, so a scroll to the end cannot start a
        // second request that changes page. updateData switches it back on.
        mAdapter.setEnableLoadMore(false);
        page = 1;
        ListData(page, limit);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // The page is raised before the request, so updateData sees a value above 1 and appends
        // the answer.
        page++;
        ListData(page, limit);
    }

    private void ListData(Integer page, Integer limit) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getListData(token, page, limit, type);
    }

    @Override
    public void updateData(ResultListDataBean<CollectionVehiclesBean> datas) {
        // Only a first-page answer stops the pull spinner and turns load-more back on, undoing
        // what refresh set.
        if (page == 1) {
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            setData(true, datas.getData());
        } else {
            setData(false, datas.getData());
        }
    }

    /**
     * 设置列表数据，isRefresh为true时替换，否则追加
     */
    private void setData(boolean isRefresh, List<CollectionVehiclesBean> data) {
        // A null list counts as empty: size is 0, an empty list replaces the rows on refresh, and
        // nothing is appended otherwise.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data == null ? new ArrayList<CollectionVehiclesBean>() : data);
            if (size == 0) {
                // The empty view is set only when a refresh brings no rows. An empty later page
                // leaves the existing rows in place.
                mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
            }
        } else if (size > 0) {
            mAdapter.addData(data);
        }
        // With limit 20, a page of 20 rows marks loading complete so the next scroll asks for
        // another page, while a page of 7 ends loading. Passing isRefresh hides the end footer
        // when the first page itself is short.
        if (size >= limit) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(isRefresh);
        }
    }

    @Override
    public void onDeleteSuccess(ResultBean bean) {
        showToast(bean.getMsg());
        refresh();
    }
}
