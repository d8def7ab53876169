/*
 * Shows the current project's members, lets a user dial a member's phone and, for a user whose
 * saved project role is "1", opens a role editor. getMemberManagement() reads the token, project
 * id and role from preferences, builds a role filter and asks the presenter for members. The list
 * arrives through updateData; updateDatas only ends the refresh. Loads run from initData, from
 * pull-to-refresh and on every onResume.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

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
import com.elvotec.androidcar.model.bean.MemberBean;
import com.elvotec.androidcar.ui.main.workbench.pending.MemberManagementPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.MemberManagementView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.List;

/***
 * 项目成员管理
 */
public class MemberManagementActivity extends BaseMvpActivity<MemberManagementPresenter> implements MemberManagementView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private BaseQuickAdapter<MemberBean, BaseViewHolder> mAdapter;
    private String token;
    /**
     * Project id read from the "last_project_id" preference before each request.
     */
    private String id = "";
    /**
     * Comma-separated role filter sent to the presenter; rebuilt on every request from the saved
     * project role.
     */
    private String role = "";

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

        // Pull-to-refresh repeats the same request; the spinner is stopped by updateData or
        // updateDatas.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                getMemberManagement();
            }
        });
        initAdapter();
        // The first request is sent only after initAdapter(), so updateData always has an adapter
        // to fill.
        getMemberManagement();
    }


    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<MemberBean, BaseViewHolder>(R.layout.member_management_item) {
            @Override
            protected void convert(final BaseViewHolder helper, final MemberBean item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setText(R.id.tv_phone, item.getPhone() + "");
                helper.setText(R.id.tv_position, item.getRole_text() + "");
                // The viewer's own role is read from preferences for each bound row, so rows bound
                // after a role change reflect the new value.
                final String project_user_role = SPUtils.getInstance(getContext()).getString("project_user_role");
                final TextView modify_tv = (TextView) helper.itemView.findViewById(R.id.tv_modify);
                helper.getView(R.id.tv_phone).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty phone number shows a toast ("phone number cannot be empty")
                        // instead of opening the dialer.
                        if (item.getPhone().equals("")) {
                            showToast("电话号码不能为空");
                        } else {
                            phone(item.getPhone());
                        }
                    }
                });


                // The modify label is visible only when the viewer's role is "1" and the member's
                // role is not 1; e.g. a viewer with role "2" never sees it, and role-1 members
                // never show it.
                if (project_user_role.equals("1")) {
                    if (item.getRole() == 1) {
                        modify_tv.setVisibility(View.INVISIBLE);
                    } else {
                        modify_tv.setVisibility(View.VISIBLE);
                    }
                } else {
                    modify_tv.setVisibility(View.INVISIBLE);
                }


                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same rule as the label: the role editor opens only for a role-"1" viewer
                        // tapping a member whose role is not 1, with id, name, phone and role_text
                        // passed as extras; other taps do nothing.
                        if (project_user_role.equals("1")) {
                            if (item.getRole() != 1) {
                                Intent intent = new Intent(getContext(), ModifyRoleActivity.class);
                                intent.putExtra("id", item.getId());
                                intent.putExtra("name", item.getName());
                                intent.putExtra("phone", item.getPhone());
                                intent.putExtra("role_text", item.getRole_text());
                                startActivity(intent);

                            }
                        }
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    private void phone(String s) {
        // ACTION_DIAL opens the dialer with the number filled in; the user must still place the
        // call.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + s));
        startActivity(dialIntent);

    }

    @Override
    public void onResume() {
        // The request is sent before super.onResume(), on every resume, including the return from
        // the role editor.
        getMemberManagement();
        super.onResume();
    }

    @Override
    public void updateData(List<MemberBean> list) {
        // A null list leaves the rows unchanged; an empty one shows the no-data layout.
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
        if (list != null) {
            final int size = list != null ? list.size() : 0;
            mAdapter.setNewData(list);
            if (size == 0) {
                mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
            }
        }
    }

    /**
     * Callback that only stops the refresh spinner and re-enables load-more, leaving the current
     * rows as they are.
     */
    @Override
    public void updateDatas() {
        mSwipeRefreshLayout.setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
    }

    private void getMemberManagement() {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        id = SPUtils.getInstance(getContext()).getString("last_project_id");

        // A viewer with role "1" gets members of roles 0 to 3; any other viewer gets roles 1 to 3,
        // so role-0 members are left out.
        if (SPUtils.getInstance(getContext()).getString("project_user_role").equals("1")) {
            role = "0,1,2,3";
        } else {
            role = "1,2,3";
        }

        // Token, project id and role filter all come from preferences at call time, so values
        // saved elsewhere take effect on the next load.
        mPresenter.getMemberManagement(token, id, role);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_member_managementr;
    }
}
