/*
 * Shows a paged, pull-to-refresh list of pending car orders and lets the user act on each row
 * through confirmation dialogs. initData sets up the bars, adapter and listeners, then requests
 * page 1 through the presenter, which answers through updateData and the other CarPendingView
 * callbacks. The page field is shared state: refresh resets it to 1, loadMore raises it, and
 * updateData reads it to choose between replacing and appending rows. Each request first reads the
 * saved last_token from SPUtils. Each successful action shows a tip for 3 seconds and then reloads
 * from page 1.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.CarPendingBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.elvotec.androidcar.ui.main.order.OrderMapActivity;
import com.elvotec.androidcar.ui.main.workbench.pending.CarPendingPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.CarPendingView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;

import java.util.List;

public class CarPendingActivity extends BaseMvpActivity<CarPendingPresenter> implements CarPendingView {

    //定义recyclerview
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;

    /**
     * Created in initAdapter, which must run before initListener because the load-more listener is
     * registered on this adapter.
     */
    private BaseQuickAdapter<CarPendingBean, BaseViewHolder> mAdapter;

    /**
     * Page of the latest request. It starts at 1, is reset to 1 on refresh and is raised by one on
     * each load-more.
     */
    private int page = 1;
    /**
     * Page size sent to the server and also the end-of-data threshold in setData. A page with
     * fewer than 20 rows is taken as the last one.
     */
    private int limit = 20;
    /**
     * Carries the delayed dismiss-and-refresh runnables posted after successful actions. onDestroy
     * clears it.
     */
    private final Handler mHandler = new Handler();
    /**
     * Reassigned from preferences before every presenter call rather than read once, so each
     * request carries the token saved at that moment.
     */
    private String token;

    @Override
    public int setContentLayout() {
        return R.layout.activity_pending_car;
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

        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        getIntent().getStringExtra("params");

        mSwipeRefreshLayout.setColorSchemeResources(com.vs.library.R.color.text_common);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built before initListener, which uses mAdapter. It is also built before
        // the first request, so the first response has an adapter to fill.
        initAdapter();
        initListener();
        // The first request uses page 1, so updateData takes its refresh branch and replaces the
        // list contents.
        ListData(page, limit);

    }

    /**
     * Pull-to-refresh and load-more both end in the same ListData call and differ only in how they
     * change page.
     */
    private void initListener() {

        //刷新
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            //防止下拉刷新的时候还可以上拉加载
            refresh();
        });

        //加载
        mAdapter.setOnLoadMoreListener(() -> {
            // The adapter calls this when the list reaches its end while load-more is enabled. It
            // moves on to the next page.
            loadMore();
        }, mRecyclerView);
    }

    private void initAdapter() {
        // Binds one CarPendingBean per row from car_pending_item. convert runs again for each
        // recycled row, so each visibility branch below sets the state of both its views in both
        // cases.
        mAdapter = new BaseQuickAdapter<CarPendingBean, BaseViewHolder>(R.layout.car_pending_item) {
            @Override
            protected void convert(BaseViewHolder helper, final CarPendingBean item) {


                helper.setText(R.id.car_text, "【" + item.getCar_number() + "】 " + item.getCar_category_text());
                helper.setText(R.id.jinchang_time_text, "到达时间：" + item.getWork_start_time());
                helper.setText(R.id.workload_text, item.getWorkload_text() + "");
                helper.setText(R.id.order_no, "订单编号：" + item.getOrder_no());

                ImageView status_text = helper.getView(R.id.status_text);

                // Status codes are compared as strings, and "0", "1" and "3" each pick their own
                // badge image.
                if (item.getStatus().equals("0")) {
                    status_text.setBackground(getResources().getDrawable(R.mipmap.icon_xqgl_dsh));
                } else if (item.getStatus().equals("1")) {
                    status_text.setBackground(getResources().getDrawable(R.mipmap.icon_xqgl_ytg));
                } else if (item.getStatus().equals("3")) {
                    status_text.setBackground(getResources().getDrawable(R.mipmap.icon_xqgl_ybh));
                }


                //详情
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // A tap anywhere on the row opens OrderMapActivity with the order id under
                        // the extra key "id".
                        Intent intent = new Intent(getContext(), OrderMapActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });

                LinearLayout starting_pointShow = helper.getView(R.id.starting_pointShow);
                TextView starting_point = helper.getView(R.id.starting_point);
                // Workload "1" shows the starting-point row plus the jinchang address. Any other
                // value, for example "2", hides starting_pointShow and shows only the jinchang
                // address.
                if (item.getWorkload().equals("1")) {
                    starting_pointShow.setVisibility(View.VISIBLE);
                    starting_point.setText("装货地点: "+ StringUtils.clear(item.getStarting_point()));
                    helper.setText(R.id.tv_place_arrival, "卸货地点: "+ item.getJinchang_address());
                } else {
                    starting_pointShow.setVisibility(View.GONE);
                    helper.setText(R.id.tv_place_arrival, "到达地点：" + item.getJinchang_address());
                }


                QMUIRoundButton bt_affirm = helper.getView(R.id.bt_affirm);
                QMUIRoundButton bt_payment = helper.getView(R.id.bt_payment);
                // Workload "3" shows bt_payment instead of bt_affirm. Every other value shows only
                // bt_affirm, so exactly one of the two buttons is visible per row.
                if (item.getWorkload().equals("3")) {
                    bt_affirm.setVisibility(View.GONE);
                    bt_payment.setVisibility(View.VISIBLE);
                } else {
                    bt_affirm.setVisibility(View.VISIBLE);
                    bt_payment.setVisibility(View.GONE);
                }


                bt_affirm.setBackgroundResource(R.mipmap.juxing_quan);
                bt_affirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Type 3 routes the dialog's confirm action to verifyOrder for this row's
                        // id.
                        doData("车辆【" + item.getCar_number() + "】,\n\r确认要确认完工吗", 3, item.getId());
                    }
                });

                bt_payment.setBackgroundResource(R.mipmap.juxing_quan);
                bt_payment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // This path does not go through doData. It builds its own dialog whose
                        // confirm action calls CompleteOrder directly, and whose cancel action
                        // only dismisses.
                        new QMUIDialog.MessageDialogBuilder(getContext())
                                .setTitle("确认包月完工操作")
                                .setMessage("确定要包月完工吗？")
                                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                                .addAction("取消", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .addAction(0, "确定", 2, new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {

                                        // The request is sent before the dialog closes, and the
                                        // outcome arrives later through onCompleteOrder.
                                        CompleteOrder(item.getId());
                                        dialog.dismiss();
                                    }
                                })
                                .show();


                    }
                });
            }
        };


        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the spinner and turns load-more off before resetting page, so a load-more cannot raise
     * page while page 1 is loading. updateData turns load-more back on when page 1 arrives.
     */
    private void refresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        page = 1;//重置page
        ListData(page, limit);

    }

    /**
     * page is raised before the request, so updateData sees a value other than 1 and appends the
     * rows.
     */
    private void loadMore() {
        page++;
        ListData(page, limit);

    }


    /**
     * Chooses replace or append from the current page field. Page 1 also stops the refresh spinner
     * and turns load-more back on.
     */
    @Override
    public void updateData(ResultListDataBean listData) {
        if (page == 1) {
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            setData(true, listData.getData());
        } else {
            setData(false, listData.getData());
        }

    }


    /**
     * A null list returns at once, leaving the adapter's load-more state untouched.
     */
    private void setData(boolean isRefresh, List<CarPendingBean> data) {
        if (data == null) {
            return;
        }
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
            // An empty first page shows the view_no_data layout inside the list.
            if (size == 0) {
                mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
            }
        } else {

            // An empty later page adds nothing but still reaches the end check below.
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A page shorter than limit ends paging. With limit 20, a page of 13 rows calls
        // loadMoreEnd, while exactly 20 calls loadMoreComplete and allows another load.
        if (size < limit) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    /**
     * Shows a dialog with the given message. On confirm it dispatches by type: 1 to OvertimeTask,
     * 3 to verifyOrder, 2 to setFree. Cancel only dismisses. Within this class only type 3 is
     * passed, from the row's bt_affirm button.
     */
    private void doData(String content, Integer type, Integer id) {

        new QMUIDialog.MessageDialogBuilder(getContext())
                .setMessage(content)
                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {

                        dialog.dismiss();
                    }
                })
                .addAction(0, "确定", 2, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {

                        if (type == 1) {
                            OvertimeTask(id);
                        }
                        if (type == 3) {
                            verifyOrder(id);
                        }
                        if (type == 2) {
                            setFree(id);
                        }

                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Main request path for the list. It reads the token saved under last_token and asks the
     * presenter for the given page and page size.
     */
    private void ListData(Integer page, Integer limit) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getListData(token, page, limit);
    }


    /**
     * Reads the token afresh, then sends the request for this id to the presenter.
     */
    public void OvertimeTask(Integer id) {

        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.OvertimeTask(token, id);
    }

    @Override
    public void OnOvertimeTask(ResultBean<String> data) {

        // Code 1 counts as success: a success tip with the server message shows for 3000 ms, then
        // is dismissed and the list reloads from page 1. Any other code shows the message as a
        // toast.
        if (data.getCode() == 1) {
            final QMUITipDialog mTipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS).setTipWord(data.getMsg()).setSkinManager(QMUISkinManager.defaultInstance(getContext())).create();
            mTipDialog.show();
            // Posted on mHandler so that onDestroy can cancel it if the screen closes within the 3
            // seconds.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTipDialog.dismiss();
                    refresh();
                }
            }, 3000);
        } else {
            showToast(data.getMsg());
        }

    }


    /**
     * 核实
     */
    public void verifyOrder(Integer id) {


        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.verifyOrder(token, id);

    }

    public void setFree(Integer id) {

        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.setFree(token, id);
    }

    /**
     * Reached from the bt_payment dialog. It uses the same token read as the other requests.
     */
    public void CompleteOrder(Integer id) {

        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.completeOrder(token, id);

    }

    public void CollectionAdd(Integer id, Integer car_category_id) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.CollectionAdd(token, id, car_category_id);
    }


    /**
     * Handles results the same way as OnOvertimeTask: a tip for 3 seconds on code 1 followed by a
     * refresh to page 1, otherwise a toast.
     */
    @Override
    public void onCompleteOrder(ResultBean<String> data) {

        if (data.getCode() == 1) {
            final QMUITipDialog mTipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS).setTipWord(data.getMsg()).setSkinManager(QMUISkinManager.defaultInstance(getContext())).create();
            mTipDialog.show();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTipDialog.dismiss();
                    refresh();

                }
            }, 3000);


        } else {
            showToast(data.getMsg());
        }
    }


    /**
     * Uses the same code-1 test, 3-second tip and page-1 refresh as the other result callbacks.
     */
    @Override
    public void onCollectionAddSuccess(ResultBean<String> data) {

        if (data.getCode() == 1) {
            final QMUITipDialog mTipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS).setTipWord(data.getMsg()).setSkinManager(QMUISkinManager.defaultInstance(getContext())).create();
            mTipDialog.show();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTipDialog.dismiss();
                    refresh();
                }
            }, 3000);


        } else {
            showToast(data.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending callback and message. Queued tip runnables therefore
        // never call refresh after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
