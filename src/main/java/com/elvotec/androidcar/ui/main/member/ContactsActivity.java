/*
 * Shows the user's contacts page by page, with pull-to-refresh, scroll-to-load and a confirmed
 * delete on each row, plus a title-bar button that opens the add screen. Every load goes through
 * ListData, which stores the token and asks the presenter for the page in the page field with the
 * fixed TYPE. updateData reads the same field to replace or append rows. Deleting restarts from
 * page 1 once the server confirms.
 */
package com.elvotec.androidcar.ui.main.member;

import android.content.Intent;
import android.view.View;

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
import com.elvotec.androidcar.model.bean.ContactsBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.elvotec.androidcar.ui.main.member.presenter.ContactsPresenter;
import com.elvotec.androidcar.ui.main.member.view.ContactsView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 常用联系人：分页列表，下拉刷新、上拉加载，可删除，标题栏"添加"进入添加联系人。
 * 每次回到本页都从第 1 页重新加载，所以新加的联系人会出现在列表里。
 */
public class ContactsActivity extends BaseMvpActivity<ContactsPresenter> implements ContactsView {
    /**
     * Contact list type; the demand screen asks for the same type.
     */
    private static final int TYPE = 1;

    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    private BaseQuickAdapter<ContactsBean, BaseViewHolder> mAdapter;
    /**
     * Page of the request in flight or last answered. Only refresh and loadMore change it, and
     * updateData tests it against 1 to choose between replace and append.
     */
    private int page = 1;
    /**
     * Rows per request, and the threshold in setData: a full page of 20 lets loading continue, a
     * shorter one ends it.
     */
    private int limit = 20;
    /**
     * Written by ListData before each request. The delete dialog reuses it rather than reading the
     * preferences again.
     */
    private String token;

    @Override
    public int setContentLayout() {
        return R.layout.activity_contacts;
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
        findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without asking for a result, so the RESULT_OK set by the add screen is
                // not read here. The reload in onResume follows instead.
                startActivity(new Intent(getContext(), AddContactsActivity.class));
            }
        });
        mRecyclerView = findViewById(R.id.recyclerView);
        mSwipeRefreshLayout = findViewById(R.id.swipeLayout);
        mSwipeRefreshLayout.setColorSchemeResources(com.vs.library.R.color.text_common);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initAdapter();
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
        // No load starts here. refresh uses the views and the adapter set above, so onResume
        // depends on initData having run first.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRecyclerView);
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<ContactsBean, BaseViewHolder>(R.layout.contacts_item) {
            @Override
            protected void convert(BaseViewHolder holder, ContactsBean item) {
                holder.setText(R.id.tv_name, StringUtils.clear(item.getName()));
                holder.setText(R.id.tv_phone, StringUtils.clear(item.getMobile()));
                holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item bound to this row is captured, so the dialog and the delete
                        // request refer to the same contact.
                        showDeleteDialog(item);
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    private void showDeleteDialog(ContactsBean item) {
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setMessage("确定删除联系人" + StringUtils.clear(item.getName()) + "吗？")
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
                        // The token is the one stored by the latest ListData, which has run before
                        // any row exists to delete.
                        mPresenter.ContactsDelete(token, item.getId());
                    }
                })
                .show();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * 刷新
     */
    private void refresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        // Load-more is paused during the first-page fetch so a scroll cannot start a competing
        // request. updateData re-enables it.
        mAdapter.setEnableLoadMore(false);
        page = 1;
        ListData(page, limit);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // The page is raised first, so the answer is seen in updateData as a later page and
        // appended.
        page++;
        ListData(page, limit);
    }

    private void ListData(Integer page, Integer limit) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getListData(token, page, limit, TYPE);
    }

    @Override
    public void updateData(ResultListDataBean<ContactsBean> datas) {
        // A first-page answer is the one that stops the spinner and re-enables load-more.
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
    private void setData(boolean isRefresh, List<ContactsBean> data) {
        // A null answer is handled as zero rows: it is replaced by an empty list on refresh and
        // ignored when appending.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data == null ? new ArrayList<ContactsBean>() : data);
            if (size == 0) {
                // The no-data view appears only when a refresh returns nothing. An empty later
                // page keeps the rows already shown.
                mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
            }
        } else if (size > 0) {
            mAdapter.addData(data);
        }
        // With limit 20, 20 rows keep loading open for the next page, while 5 rows end it.
        // isRefresh hides the end footer when even the first page is short.
        if (size >= limit) {
            mAdapter.loadMoreComplete();
        } else {
            mAdapter.loadMoreEnd(isRefresh);
        }
    }

    @Override
    public void onContactsDeleteSuccess(ResultBean bean) {
        showToast(bean.getMsg());
        // Reloads from page 1 so the removed contact disappears and paging starts over.
        refresh();
    }
}
