/*
 * Shows a paged list of either order or system messages. Each load sends the stored token, page,
 * limit and a category string to the presenter. Results come back through updateData, which
 * replaces or extends the list depending on the page. Pulling at the top reloads from page 1, and
 * pulling at the bottom fetches the next page. Swiping a row left reveals a delete action that
 * asks the presenter to delete the message and removes the row at once. The fields page, type and
 * token are shared by all of these paths, and type can be set by the tabs, the two header buttons
 * or the launching intent.
 */
package com.elvotec.androidcar.ui.main.message;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.recyclerView.QMUIRVItemSwipeAction;
import com.qmuiteam.qmui.recyclerView.QMUISwipeAction;
import com.qmuiteam.qmui.recyclerView.QMUISwipeViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.MessageListBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.elvotec.androidcar.ui.adapter.SwipeRecyclerViewAdapter;
import com.elvotec.androidcar.ui.main.message.presenter.MessageListPresenter;
import com.elvotec.androidcar.ui.main.message.view.MessageListView;
import com.elvotec.androidcar.utils.GlideUtils;
import com.vs.library.base.BaseMvpFragment;
import com.vs.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *消息列表
 * */
public class MessageFragment extends BaseMvpFragment<MessageListPresenter> implements MessageListView {

    /**
     * The selected tab index is written into type, where 0 requests order messages and 1 requests
     * system messages.
     */
    @BindView(R.id.segment)//订单，系统切换按钮
            QMUITabSegment tabSegment;
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;//消息列表
    @BindView(R.id.pull_layout)
    QMUIPullLayout mPullLayout;
    @BindView(R.id.rl_order_messages)//订单消息
            RelativeLayout rl_order_messages;
    @BindView(R.id.tv_order_messages)
    TextView tv_order_messages;
    @BindView(R.id.iv_order_messages)
    ImageView iv_order_messages;
    @BindView(R.id.rl_system_messages)//系统消息
            RelativeLayout rl_system_messages;
    @BindView(R.id.tv_system_messages)
    TextView tv_system_messages;
    @BindView(R.id.iv_system_messages)
    ImageView iv_system_messages;

    @BindView(R.id.rl_no_data_root)
    RelativeLayout rl_no_data_root;

    /**
     * Holds the message of the row most recently tapped.
     */
    MessageListBean messageBean;//消息对象

    private SwipeRecyclerViewAdapter<MessageListBean, QMUISwipeViewHolder> mAdapter;

    /**
     * A 1-based page number. refresh resets it to 1, and onLoadMore increments it before the
     * request. updateData checks it against 1 to choose between replacing and appending.
     */
    private int page = 1;

    /**
     * Page size sent with every request. setData also compares the returned count with it to
     * decide whether another page may exist.
     */
    private int limit = 20;

    /**
     * ListData maps 0 to the order category and every other value to the system category.
     */
    private Integer type = 0;//消息类型

    /**
     * Re-read from preferences on each ListData call. delete reuses whatever value was read last,
     * so it relies on at least one load having run, as initData's refresh ensures.
     */
    private String token;

    @Override
    public void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    public void initData() {
        // Gives the fragment a white status bar with dark icons.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true).keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        mPullLayout.setActionListener(new QMUIPullLayout.ActionListener() {
            @Override
            public void onActionTriggered(final QMUIPullLayout.PullAction pullAction) {
                mPullLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // 2: pulled from the top edge, 8: pulled from the bottom edge
                            if (pullAction.getPullEdge() == 2) {
                                refresh();
                            } else if (pullAction.getPullEdge() == 8) {
                                onLoadMore();
                            }
                            // Ends the pull gesture as soon as the request has been issued, not
                            // when its data arrives.
                            mPullLayout.finishActionRun(pullAction);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }, 300);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        rl_order_messages.setOnClickListener(new View.OnClickListener() {//订单消息
            @Override
            public void onClick(View v) {
                tv_order_messages.setTextColor(getResources().getColor(R.color.color_333333));
                iv_order_messages.setBackground(getResources().getDrawable(R.mipmap.icon_y_dd));
                tv_system_messages.setTextColor(getResources().getColor(com.vs.library.R.color.color_999999));
                iv_system_messages.setBackground(getResources().getDrawable(R.mipmap.icon_w_xt));
                type = 0;
                refresh();
            }
        });

        rl_system_messages.setOnClickListener(new View.OnClickListener() {//系统消息
            @Override
            public void onClick(View v) {
                tv_order_messages.setTextColor(getResources().getColor(com.vs.library.R.color.color_999999));
                iv_order_messages.setBackground(getResources().getDrawable(R.mipmap.icon_w_dd));
                tv_system_messages.setTextColor(getResources().getColor(R.color.color_333333));
                iv_system_messages.setBackground(getResources().getDrawable(R.mipmap.icon_y_xt));
                type = 1;
                refresh();

            }
        });

        // Order matters here. initTabAndPager sets type from the intent, initAdapter creates
        // mAdapter, and only then can refresh run, because setData writes into mAdapter.
        initTabAndPager();
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        /**
         * 滑动组件初始化
         */
        QMUIRVItemSwipeAction swipeAction = new QMUIRVItemSwipeAction(false, new QMUIRVItemSwipeAction.Callback() {
            @Override
            public void onClickAction(QMUIRVItemSwipeAction swipeAction, RecyclerView.ViewHolder selected, QMUISwipeAction action) {
                super.onClickAction(swipeAction, selected, action);
                // The message id is read from the row's rec_id text, which convert fills from
                // the message's rec_id.
                TextView rec_id = selected.itemView.findViewById(R.id.rec_id);
                // The text is parsed back to an Integer, so it must be a plain number; a
                // non-numeric value throws NumberFormatException.
                delete(Integer.valueOf(rec_id.getText().toString()), selected);
            }

            @Override
            public int getSwipeDirection(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // swipe to the left
                return 1;
            }

        });
        swipeAction.attachToRecyclerView(mRecyclerView);


        // Default row params fill the list's width and wrap their height.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        });

        mAdapter = new SwipeRecyclerViewAdapter<MessageListBean, QMUISwipeViewHolder>(R.layout.message_list_item) {
            @Override
            protected void convert(QMUISwipeViewHolder helper, final MessageListBean item) {

                ImageView iv_message_image = helper.itemView.findViewById(R.id.iv_message_image);//订单头像
                TextView tv_message_title = helper.itemView.findViewById(R.id.tv_message_title);//订单标题
                TextView tv_message_content = helper.itemView.findViewById(R.id.tv_message_content);//订单内容
                TextView tv_message_time = helper.itemView.findViewById(R.id.tv_message_time);//订单时间
                TextView rec_id = helper.itemView.findViewById(R.id.rec_id);
                // Stores the id as row text so that the swipe callback can read it back.
                rec_id.setText(String.valueOf(item.getRec_id()));
                tv_message_title.setText(item.getTitle());
                tv_message_content.setText(item.getContent());
                tv_message_time.setText(item.getSend_time());
                // Rows are recycled, so every branch sets visibility explicitly; otherwise a
                // reused row could keep the image state of a previous message. System messages
                // never show an image. Order messages show one only when their icon is non-empty.
                if (item.getMessage_type().equals("system")) {
                    iv_message_image.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(item.getIcon())) {
                        iv_message_image.setVisibility(View.GONE);
                    } else {
                        GlideUtils.loadImageViewTransform(getContext(), item.getIcon(), iv_message_image, getContext().getResources().getDrawable(R.drawable.bank_10_white), 12);
                        iv_message_image.setVisibility(View.VISIBLE);
                    }
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only records the tapped message; the click has no other effect here.
                        messageBean = item;
                    }
                });
            }

            @Override
            protected List<QMUISwipeAction> addDeleteButton() {
                // Builds the single red delete action revealed by the swipe, using 14sp text and
                // 14dp side padding. Tapping it reaches onClickAction above.
                List<QMUISwipeAction> list = new ArrayList<QMUISwipeAction>();
                list.add(new QMUISwipeAction.ActionBuilder()
                        .textSize(QMUIDisplayHelper.sp2px(getContext(), 14))
                        .textColor(Color.WHITE)
                        .paddingStartEnd(QMUIDisplayHelper.dp2px(getContext(), 14))
                        .text("删除")
                        .backgroundColor(Color.RED).build());
                return list;
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_list_message;
    }

    @Override
    public void updateDatas() {

    }

    private void refresh() {
        // With page back at 1, updateData treats the next response as a full replacement.
        page = 1;
        ListData(page, limit, type);
    }

    private void onLoadMore() {
        // Pre-increment: right after a refresh, the first load-more requests page 2.
        ListData(++page, limit, type);
    }

    /**
     * 消息列表
     */
    private void ListData(Integer page, Integer limit, Integer type) {
        // The token is read fresh each time, so a token saved later is picked up on the next load.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        if (type == 0) {
            mPresenter.getListData(token, page, limit, "order");
        } else {
            mPresenter.getListData(token, page, limit, "system");
        }
    }

    public void delete(Integer id, RecyclerView.ViewHolder selected) {

        // The row is removed immediately without waiting for the server result, and
        // onDeleteSuccess only shows the returned message.
        mPresenter.MessageDelete(token, id);
        mAdapter.remove(selected.getAdapterPosition());

    }

    @Override
    public void onDeleteSuccess(ResultBean bean) {
        showToast(bean.getMsg());
    }

    private void setData(boolean isRefresh, List<MessageListBean> datas) {
        // A null list counts as empty, so the calls below never need a null check on count.
        final int count = datas == null ? 0 : datas.size();
        if (isRefresh) {
            Log.d("eee", "刷新");
            // An empty first page hides the pull layout and shows the empty-state view instead.
            // Any non-empty page swaps them back.
            if (count == 0) {
                //数据为空显示空视图
                mPullLayout.setVisibility(View.GONE);
                rl_no_data_root.setVisibility(View.VISIBLE);
            } else {
                mPullLayout.setVisibility(View.VISIBLE);
                rl_no_data_root.setVisibility(View.GONE);
            }
            mAdapter.setData(datas);
        } else {
            // An empty later page leaves the list unchanged.
            if (count > 0) {
                mAdapter.append(datas);
            }
        }

        // 2: top edge only; 15: all edges
        if (count < limit) {
            mPullLayout.setEnabledEdges(2);
        } else {
            mPullLayout.setEnabledEdges(15);
        }
    }

    private void initTabAndPager() {
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        // The first color is used for unselected tabs and the second for the selected one.
        tabBuilder.setColor(0xff999999, 0xfffd3a38);
        tabSegment.addTab(tabBuilder.setText("订单消息").build(getContext()));
        tabSegment.addTab(tabBuilder.setText("系统消息").build(getContext()));
        int space = QMUIDisplayHelper.dp2px(getContext(), 16);
        tabSegment.setItemSpaceInScrollMode(space);
        tabSegment.setPadding(space, 0, space, 0);
        // The tab is selected before the listener is attached, so this selection does not trigger
        // a load; initData's refresh performs the first load with the type set on the next line.
        tabSegment.selectTab(getActivity().getIntent().getIntExtra("index",0));
        type = getActivity().getIntent().getIntExtra("index",0);
        tabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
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
        // Applies the added tabs and their settings to the segment.
        tabSegment.notifyDataChanged();
    }

    @Override
    public void updateData(ResultListDataBean<MessageListBean> bean) {
        // A page of 1 means this reply answers a refresh. Any higher page is a load-more, whose
        // rows are appended.
        if (page == 1) {
            setData(true, bean.getData());
        } else {
            setData(false, bean.getData());
        }
    }
}
