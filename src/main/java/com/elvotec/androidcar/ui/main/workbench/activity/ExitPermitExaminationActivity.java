/*
 * Lists exit permits awaiting review and opens a details screen for the tapped one. initData
 * styles the status bar, wires the back button, builds the adapter and then loads the list through
 * ListData(), which reads the saved token and asks the presenter for data. The list arrives
 * through the view callback updateData, which also ends a pull-to-refresh. The list is requested
 * again on pull-to-refresh and on every onResume.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.content.Intent;
import android.view.View;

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
import com.elvotec.androidcar.model.bean.ShipperBean;
import com.elvotec.androidcar.ui.main.workbench.pending.ExitPermitExaminationPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.ExitPermitExaminationView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.List;

/**
 * 出场许可审核
 */

public class ExitPermitExaminationActivity extends BaseMvpActivity<ExitPermitExaminationPresenter> implements ExitPermitExaminationView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Created in initAdapter(), so it must exist before updateData or refresh() touch it; initData
     * calls initAdapter() before the first load.
     */
    private BaseQuickAdapter<ShipperBean, BaseViewHolder> mAdapter;
    /**
     * Re-read from preferences on every load, so a changed "last_token" is picked up on the next
     * request.
     */
    private String token;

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
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(com.vs.library.R.color.text_common);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initAdapter();
        initListener();
    }

    private void initListener() {
        // The first request is sent here, after the adapter exists; the refresh listener
        // registered next repeats it on swipe.
        ListData();
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        // Load-more stays off while a refresh is in flight; updateData turns it back on when the
        // list arrives.
        mAdapter.setEnableLoadMore(false);
        ListData();
    }

    private void loadMore() {
        ListData();
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<ShipperBean, BaseViewHolder>(R.layout.exit_permit_examination_item) {
            @Override
            protected void convert(final BaseViewHolder helper, final ShipperBean item) {
                // Appending "" turns a null value into the text "null" rather than failing.
                helper.setText(R.id.tv_project_name, item.getProject_name() + "");
                // Shows the driver and plate together, e.g. name "Li" and car number "A123" give
                // "Li[A123]".
                helper.setText(R.id.tv_driver_name, item.getDriver_name() + "[" + item.getCar_number() + "]");
                helper.setText(R.id.tv_contact_name, item.getDriver_phone() + "");
                helper.setText(R.id.tv_start_name, item.getStart_time() + "");
                helper.setText(R.id.tv_end_name, item.getEnd_time() + "");
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ExitPermitDetailsActivity.class);
                        // The details screen receives only the item id under the extra key "id".
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {

        super.onResume();
        // Runs on every resume, including the return from the details screen, so the list is
        // fetched again each time.
        ListData();


    }

    @Override
    public void updateData(List<ShipperBean> list) {
        // Ends any pull-to-refresh and re-enables load-more whether or not a list came back.
        mAdapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        // A null list leaves the current rows unchanged; a non-null list replaces them.
        if (list != null) {
            final int size = list != null ? list.size() : 0;
            mAdapter.setNewData(list);
            // An empty list replaces the rows with nothing and shows the no-data layout.
            if (size == 0) {
                mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
            }
        }
    }

    private void ListData() {
        // The token comes from the "last_token" preference key and is passed as-is to the
        // presenter.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getListData(token);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_exit_permit_examination;
    }
}
