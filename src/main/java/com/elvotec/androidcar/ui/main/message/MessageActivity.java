/*
 * Shows a paged list of messages that switches between an order category and a system category.
 * initData wires the status bar, back navigation, pull actions, two header buttons and a tab
 * segment. The buttons and tabs set type and call refresh. refresh and onLoadMore go through
 * ListData to the presenter, which answers through updateData. setData then fills the adapter and
 * decides which pull edges stay enabled. page, limit, type and token are shared by all of these
 * paths. Tapping a row opens a screen chosen by the message's type, and delete removes a row after
 * confirmation.
 */
package com.elvotec.androidcar.ui.main.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.MessageListBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.elvotec.androidcar.ui.main.message.presenter.MessageListPresenter;
import com.elvotec.androidcar.ui.main.message.view.MessageListView;
import com.elvotec.androidcar.ui.main.order.OrderMapActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.CarPendingActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ExitPermitExaminationActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.MemberManagementActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ObjectionActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ShowDemandActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.WorkReviewActivity;
import com.elvotec.androidcar.utils.GlideUtils;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.List;

public class MessageActivity extends BaseMvpActivity<MessageListPresenter> implements MessageListView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.rl_order_messages)
    RelativeLayout rl_order_messages;
    @BindView(R.id.rl_system_messages)
    RelativeLayout rl_system_messages;
    @BindView(R.id.tv_order_messages)
    TextView tv_order_messages;
    @BindView(R.id.tv_system_messages)
    TextView tv_system_messages;
    @BindView(R.id.iv_order_messages)
    ImageView iv_order_messages;
    @BindView(R.id.iv_system_messages)
    ImageView iv_system_messages;
    @BindView(R.id.pull_layout)
    QMUIPullLayout mPullLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.segment)
    QMUITabSegment tabSegment;
    @BindView(R.id.rl_no_data_root)
    RelativeLayout rl_no_data_root;

    /**
     * Created in initAdapter, which initData runs before the first refresh, so setData always has
     * an adapter to fill.
     */
    private BaseQuickAdapter<MessageListBean, BaseViewHolder> mAdapter;
    /**
     * One-based page number. refresh resets it to 1 and onLoadMore increments it; updateData reads
     * it when a response arrives to decide between replacing and appending.
     */
    private int page = 1;
    /**
     * Page size sent with each request; setData also uses it as the threshold for enabling
     * load-more.
     */
    private int limit = 20;
    /**
     * Re-read on every ListData call; delete reuses the value from the most recent list request.
     */
    private String token;
    /**
     * 0 selects the order category; any other value selects the system category in ListData.
     */
    private Integer type=0;
    /**
     * Holds the most recently tapped message.
     */
    MessageListBean messageBean;

    @Override
    public int setContentLayout() {
        return R.layout.activity_list_message;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {

        ImmersionBar.with(this)
                .statusBarColor(R.color.white).statusBarDarkFont(true)
                .keyboardEnable(false).navigationBarEnable(false)
                .init();

        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mPullLayout.setActionListener(new QMUIPullLayout.ActionListener() {
            @Override
            public void onActionTriggered(final QMUIPullLayout.PullAction pullAction) {
                // The pull is handled after a 300 ms delay. Any exception raised while handling it
                // is caught and discarded.
                mPullLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (pullAction.getPullEdge() == QMUIPullLayout.PULL_EDGE_TOP) {
                                // 下拉刷新
                                refresh();
                            } else if (pullAction.getPullEdge() == QMUIPullLayout.PULL_EDGE_BOTTOM) {
                                // 上拉加载
                                onLoadMore();
                            }
                            // Ends the pull animation right after the request is sent, not when
                            // its response arrives.
                            mPullLayout.finishActionRun(pullAction);
                        } catch (Exception e) {
                            e.getMessage();
                        }

                    }
                }, 300);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rl_order_messages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_order_messages.setTextColor(getResources().getColor(R.color.color_333333));
                iv_order_messages.setBackground(getResources().getDrawable(R.mipmap.icon_y_dd));
                tv_system_messages.setTextColor(getResources().getColor(com.vs.library.R.color.color_999999));
                iv_system_messages.setBackground(getResources().getDrawable(R.mipmap.icon_w_xt));
                // Selecting the order header sets type 0 and reloads from page 1; the system
                // header below does the same with type 1.
                type=0;
                refresh();
            }
        });
        rl_system_messages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_order_messages.setTextColor(getResources().getColor(com.vs.library.R.color.color_999999));
                iv_order_messages.setBackground(getResources().getDrawable(R.mipmap.icon_w_dd));
                tv_system_messages.setTextColor(getResources().getColor(R.color.color_333333));
                iv_system_messages.setBackground(getResources().getDrawable(R.mipmap.icon_y_xt));
                type=1;
                refresh();
            }
        });
        // The tab setup must run before the first refresh because it sets type from the "index"
        // intent extra.
        initTabAndPager();
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<MessageListBean, BaseViewHolder>(R.layout.message_list_item) {
            @Override
            protected void convert(BaseViewHolder holder, final MessageListBean item) {
                ImageView image = (ImageView) holder.itemView.findViewById(R.id.iv_message_image);
                TextView title = (TextView) holder.itemView.findViewById(R.id.tv_message_title);
                TextView content = (TextView) holder.itemView.findViewById(R.id.tv_message_content);
                TextView time = (TextView) holder.itemView.findViewById(R.id.tv_message_time);
                title.setText(item.getTitle());
                content.setText(item.getContent());
                time.setText(item.getSend_time());
                  // System messages never show an image. Other messages show the icon only when it
                  // is non-empty; otherwise the image is hidden, which also clears visibility left
                  // over from a recycled row.
                  if (item.getMessage_type().equals("system")) {
                      image.setVisibility(View.GONE);
                } else {
                      if (TextUtils.isEmpty(item.getIcon())){
                          image.setVisibility(View.GONE);
                      }else{
                          GlideUtils.loadImageViewTransform(getContext(), item.getIcon(), image,getContext().getResources().getDrawable(R.color.white),  8);
                          image.setVisibility(View.VISIBLE);
                      }

                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        messageBean=item;
                        // 订单状态为5、6时不跳转
                        if (item.getType() == 1) {
                            // Types 1 and 3 open ShowDemandActivity with the action id. An action
                            // id of 0 means there is no target, so nothing opens.
                            if (item.getAction_id() != 0 && !item.getOrder_status().equals("5") && !item.getOrder_status().equals("6")) {
                                Intent intent = new Intent(getContext(), ShowDemandActivity.class);
                                intent.putExtra("id", item.getAction_id());
                                startActivity(intent);
                            }
                        } else if (item.getType() == 3) {
                            if (item.getAction_id() != 0 && !item.getOrder_status().equals("5") && !item.getOrder_status().equals("6")) {
                                Intent intent = new Intent(getContext(), ShowDemandActivity.class);
                                intent.putExtra("id", item.getAction_id());
                                startActivity(intent);
                            }
                        } else if (item.getType() == 2) {
                            //地图详情
                            if (item.getAction_id() != 0 && !item.getOrder_status().equals("5") && !item.getOrder_status().equals("6")) {

                                // Type 2 opens the map screen under the same action id and status
                                // conditions.
                                Intent intent = new Intent(getContext(), OrderMapActivity.class);
                                intent.putExtra("id", item.getAction_id());
                                startActivity(intent);
                            }

                        } else if (item.getType() == 12) {
                            // Types 12, 20, 22 and 23 open their screens without an id, type 18
                            // passes the action id, and any other type does nothing.
                            Intent intent = new Intent(getContext(), ObjectionActivity.class);
                            startActivity(intent);
                        } else if (item.getType() == 18) {
                            Intent intent = new Intent(getContext(), WorkReviewActivity.class);
                            intent.putExtra("id",item.getAction_id());
                            startActivity(intent);
                        } else if(item.getType() == 20){
                            Intent intent = new Intent(getContext(), ExitPermitExaminationActivity.class);
                            startActivity(intent);
                        } else if(item.getType() == 22){
                            Intent intent = new Intent(getContext(), CarPendingActivity.class);
                            startActivity(intent);

                        }else if(item.getType() == 23){
                            Intent intent = new Intent(getContext(), MemberManagementActivity.class);
                            startActivity(intent);
                        }

                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    private void refresh() {
        // Starting again from page 1 makes updateData treat the response as a replacement rather
        // than an append.
        page = 1;
        ListData(page, limit,type);
    }

    private void onLoadMore() {
        // Pre-increment means the page moves before the request, for example from 1 to 2. It stays
        // advanced even if that request fails.
        ListData(++page, limit,type);
    }

    private void ListData(Integer p, Integer l, Integer type) {
        // The token is read from shared preferences under "last_token" on each request, so a later
        // token change is picked up.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // type 0 sends "order" and any other value sends "system", so tab index 1 loads system
        // messages.
        mPresenter.getListData(token, p, l, type == 0 ? "order" : "system");
    }

    public void delete(Integer id, RecyclerView.ViewHolder viewHolder) {
        final QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getContext());
        builder.setTitle("").setMessage("您确认要删除该消息吗？")
                .addAction("想一想", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The row is removed from the adapter immediately after the request is
                        // sent, without waiting for the server; onDeleteSuccess only shows the
                        // returned message.
                        mPresenter.MessageDelete(token, id);
                        dialog.dismiss();
                        mAdapter.remove(viewHolder.getAdapterPosition());
                    }
                })
                .show();
    }

    @Override
    public void onDeleteSuccess(ResultBean bean) {
        showToast(bean.getMsg());
    }

    private void setData(boolean isRefresh, List<MessageListBean> data) {
        // A null list counts as size 0, so it is handled the same way as an empty page.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // An empty first page hides the list and shows the no-data view. An empty later page
            // changes nothing except the pull edges.
            if (size == 0) {
                mPullLayout.setVisibility(View.GONE);
                rl_no_data_root.setVisibility(View.VISIBLE);
            } else {
                mPullLayout.setVisibility(View.VISIBLE);
                rl_no_data_root.setVisibility(View.GONE);
            }
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // Example with limit 20: a page of 12 leaves only the top edge enabled, so load-more
        // stops. A page of exactly 20 enables all edges; if the next page is empty, that call then
        // falls back to the top edge only.
        if (size < limit) {
            // 不足一页时只允许下拉刷新
            mPullLayout.setEnabledEdges(QMUIPullLayout.PULL_EDGE_TOP);

        } else {
            mPullLayout.setEnabledEdges(QMUIPullLayout.PULL_EDGE_LEFT | QMUIPullLayout.PULL_EDGE_TOP
                    | QMUIPullLayout.PULL_EDGE_RIGHT | QMUIPullLayout.PULL_EDGE_BOTTOM);
        }

    }

    private void initTabAndPager() {
        QMUITabBuilder builder = tabSegment.tabBuilder();
        // Sets the normal and selected text colours for both tabs.
        builder.setColor(0xff999999, 0xfffd3a38);

        tabSegment.addTab(builder.setText("订单消息").build(getContext()));
        tabSegment.addTab(builder.setText("系统消息").build(getContext()));
        // 16 dp converted to pixels is used both as the gap between tabs and as the horizontal
        // padding.
        int space = QMUIDisplayHelper.dp2px(getContext(), 16);
        tabSegment.setItemSpaceInScrollMode(space);
        tabSegment.setPadding(space, 0, space, 0);
        // The tab is selected before the listener is added, so this selection triggers no refresh;
        // initData's own refresh does the first load.
        tabSegment.selectTab(getIntent().getIntExtra("index", 0));
        type = getIntent().getIntExtra("index", 0);

        tabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Tab index 0 or 1 becomes the type directly, then the list reloads from page 1.
                type = index;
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

        tabSegment.notifyDataChanged();

    }

    @Override
    public void updateData(ResultListDataBean<MessageListBean> data) {

        // The current page, not anything in the response, decides whether the data replaces the
        // list or is appended to it.
        if (page == 1) {
            setData(true, data.getData());
        } else {
            setData(false, data.getData());
        }
    }

    @Override
    public void updateDatas() {

    }
}
