/*
 * Loads the user's project list one page at a time through the presenter and shows it in a
 * RecyclerView. Every request goes through ListData, which reads the stored token and passes it
 * with page and limit to the presenter. The presenter replies through getProjectListBean, which
 * checks the current page field to decide whether setData replaces the list or appends to it. The
 * page field is shared state: refresh and onResume set it to 1, and loadMore increments it before
 * each request. Each row marks the project whose id is stored as project_id, copies the project
 * code when its title is tapped, and can open offline signing.
 */
package com.elvotec.androidcar.ui.main.member;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.elvotec.androidcar.model.bean.MyProjectListBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.elvotec.androidcar.ui.main.member.presenter.MyProjectListPresenter;
import com.elvotec.androidcar.ui.main.member.view.MyProjectListView;
import com.elvotec.androidcar.ui.main.workbench.activity.OfflineSigningActivity;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.List;

/**
 * Shows the user's projects as a paged list. Pull-to-refresh reloads page 1, scrolling to the end
 * appends the next page, and returning to the screen reloads page 1.
 */
public class MyProjectListActivity extends BaseMvpActivity<MyProjectListPresenter> implements MyProjectListView{

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private BaseQuickAdapter<MyProjectListBean, BaseViewHolder> mAdapter;
    /**
     * 1-based page index; getProjectListBean reads it again when the response arrives, so it must
     * still hold the page that was requested.
     */
    private int page = 1;
    /**
     * Page size sent with every request, and also the threshold in setData: a response with at
     * least this many items keeps load-more open.
     */
    private int limit = 20;
    /**
     * Read again from SPUtils "last_token" on each request rather than once at start.
     */
    private String token;


    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_my_project_list;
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
        //设置刷新的颜色变化
        mSwipeRefreshLayout.setColorSchemeResources(com.vs.library.R.color.text_common);
        //LinearLayoutManager:线性布局
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //初始化适配器
        initAdapter();
        //初始化listener
        initListener();
        //获取数据
        ListData(page, limit);
    }

    /**
     * Must run after initAdapter, because it registers the load-more listener on mAdapter.
     */
    private void initListener() {
        //下啦刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
        //加载更多监听，第二个参数是RecyclerView控件
        mAdapter.setOnLoadMoreListener(this::loadMore, mRecyclerView);
    }

    private void initAdapter() {
        // Rows use my_project_item; the unnumbered title line shows the name followed by the code
        // in full-width parentheses.
        mAdapter = new BaseQuickAdapter<MyProjectListBean, BaseViewHolder>(R.layout.my_project_item) {
            @Override
            protected void convert(BaseViewHolder holder, MyProjectListBean item) {

                //常规属性
                holder.setText(R.id.tv_over, item.getName() + " （ "+item.getCode() +" ）");
                holder.setText(R.id.tv_vehicles, item.getAddress());
                holder.setText(R.id.tv_locations, ""+item.getService_type_text());
                holder.setText(R.id.tv_project_roles, item.getRole_type());
                holder.setText(R.id.tv_time, item.getCompany_name());

                RelativeLayout rl_dqxm = holder.getView(R.id.rl_dqxm);
                ImageView iv_locations = holder.getView(R.id.iv_locations);
                // Service type 0 gets the icon_my_wqy icon and grey text; any other value gets
                // icon_my_yqy and color_D9232E. Both branches set the icon and the color, so a
                // recycled holder never keeps the previous row's look.
                int type = item.getService_type();
                if(type!=0){
                    iv_locations.setBackground(getResources().getDrawable(R.mipmap.icon_my_yqy));
                    holder.setTextColor(R.id.tv_locations,getResources().getColor(R.color.color_D9232E));
                }else{
                    iv_locations.setBackground(getResources().getDrawable(R.mipmap.icon_my_wqy));
                    holder.setTextColor(R.id.tv_locations,getResources().getColor(com.vs.library.R.color.color_999999));
                }

                //是否是当前登录项目
                int id = Integer.parseInt(SPUtils.getInstance(getContext()).getString("project_id"));
                // project_id is read from SPUtils and parsed as an int on every bind, so it must
                // be stored as a decimal integer string. Only the row whose id matches shows
                // rl_dqxm; the else branch hides it again on recycled holders.
                if(item.getId()==id){
                    rl_dqxm.setVisibility(View.VISIBLE);
                }else{
                    rl_dqxm.setVisibility(View.GONE);
                }
                //复制按钮
                holder.getView(R.id.tv_over).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the title copies only the code, not the name. The ""+ turns the
                        // code into text whatever its type.
                        copy(""+item.getCode());
                        showToast("复制成功");
                    }
                });

                //线下跳转
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a row with service type 0 whose manage_user_id equals the stored
                        // "last_id" opens OfflineSigningActivity. Taps on every other row do
                        // nothing.
                        if (item.getService_type() == 0) {
                            String lastId = SPUtils.getInstance(getContext()).getString("last_id");
                            if (!item.getManage_user_id().equals(lastId)) {
                                return;
                            }
                            Intent intent = new Intent(getContext(), OfflineSigningActivity.class);
                            // The next screen receives the project id and name as the extras "id"
                            // and "name".
                            intent.putExtra("id", item.getId());
                            intent.putExtra("name", item.getName());
                            startActivity(intent);
                            return;
                        }
                    }
                });

            }
        };
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Puts the text on the system clipboard as a plain-text clip with a null label, replacing the
     * current primary clip.
     */
    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个新的文本clip对象
        ClipData clipData = ClipData.newPlainText(null, content);
        // 把数据集设置（复制）到剪贴板
        cmb.setPrimaryClip(clipData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1, so the response replaces the list instead of being appended.
        page = 1;
        ListData(page, limit);
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Setting page to 1 makes the reply take the replace branch in getProjectListBean, which
        // turns load-more back on and stops this spinner.
        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        page = 1;
        ListData(page, limit);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // The page advances before the request. For example, after page 1 this asks for page 2,
        // and because page is no longer 1 the reply is appended.
        page++;
        ListData(page, limit);
    }

    /**
     * The branch follows the page field as it is when the reply arrives, not any value in the
     * response.
     */
    @Override
    public void getProjectListBean(ResultListDataBean<MyProjectListBean> bean) {
        //刷新
        if (page == 1) {
            //在请求的时候，刷新之后调用adapter.setNewData(list)设置新数据就可以打开上拉加载的功能啦
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            setData(true, bean.getData());
        } else {
            // Pages after the first leave the refresh spinner and the load-more switch as they
            // are.
            setData(false, bean.getData());
        }
    }

    /**
     * 设置列表数据，isRefresh为true时替换，否则追加
     */
    private void setData(boolean isRefresh, List<MyProjectListBean> data) {
        // When data is null, the items, the empty view and the load-more state all stay unchanged.
        if(data!=null){
            final int size = data == null ? 0 : data.size();
            if (isRefresh) {
                mAdapter.setNewData(data);
                if (size == 0) {
                    // The empty view is shown only when a refresh returns zero items; an empty
                    // later page just ends load-more.
                    mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
                }
            } else {
                if (size > 0) {
                    mAdapter.addData(data);
                }
            }
            //isRefresh=true代表是刷新的时候，=false代表是加载更多的时候（上拉加载）
            if (size >= limit) {
                // With limit 20, a page of exactly 20 items completes loading, so the next scroll
                // asks for another page. A page of 7 items goes to the else branch instead.
                mAdapter.loadMoreComplete();
            } else {
                // On a refresh isRefresh is true, so the end-of-list footer is hidden; on appended
                // pages it stays visible.
                mAdapter.loadMoreEnd(isRefresh);
            }
        }
    }


    /**
     * 请求网络
     */
    private void ListData(Integer page, Integer limit) {
        // Because the token is read fresh on each call, a token saved after the screen opened is
        // used by the next request.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getMyProjectList(token, page, limit);
    }
}
