/*
 * Lists the user's order objections in pages, split by two tabs whose index is also the status
 * filter sent to the presenter. The page, limit and type fields are shared by refresh, loadMore
 * and ListData. A refresh or a tab change resets to page 1, load-more advances one page, and
 * updateData places each answer by comparing its page with the current one. Each row shows order
 * details, the platform's answer and the appeal text. A pending row also offers a confirm button
 * that sends verifyTask after a dialog, and a success reply reloads the list. Tapping a row opens
 * an order screen chosen by the order status.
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
import android.widget.RelativeLayout;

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
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.ObjectionBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.elvotec.androidcar.ui.main.member.ShowOrderActivity;
import com.elvotec.androidcar.ui.main.order.OrderMapActivity;
import com.elvotec.androidcar.ui.main.workbench.pending.ObjectionPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.ObjectionView;
import com.elvotec.androidcar.utils.GlideUtils;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.List;

/**
 * 异议管理
 */

public class ObjectionActivity extends BaseMvpActivity<ObjectionPresenter>implements ObjectionView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.segment)
    QMUITabSegment tabSegment;
    private String token;
    /**
     * Page numbers start at 1; this is the page last asked for, which updateData compares against
     * each answer.
     */
    private int page=1;
    /**
     * Page size. A page shorter than this marks the end of the list in setData.
     */
    private int limit=20;
    /**
     * Selected tab index, 0 or 1, sent as the status filter.
     */
    private int type=0;
    private BaseQuickAdapter<ObjectionBean, BaseViewHolder> mAdapter;
    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false)
                .navigationBarEnable(false).init();
        //返回键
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
        initTabAndPager();
        // The first load of page 1 for tab 0 goes straight to ListData, so the refresh spinner is
        // not shown for it.
        ListData(page,limit,type);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_objection;
    }
    private void initTabAndPager() {
        // 配置 Tab
        QMUITabBuilder builder = tabSegment.tabBuilder();
        // Gray for normal tabs and red for the selected one, as ARGB values.
        builder.setColor( 0xFF999999,  0xFFFD3A38);
        tabSegment.addTab(builder.setText( "待确认" ).build(getContext()));
        tabSegment.addTab(builder.setText( "已确认" ).build(getContext()));
        // The tab is selected before the listener is added, so this does not trigger a second load
        // on top of the one in initData.
        tabSegment.selectTab(type);

        tabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                type =index;
                // Clears the old tab's rows at once, so they are not shown while the new tab's
                // first page loads.
                mAdapter.setNewData(null);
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
        // Renders the tabs added above.
        tabSegment.notifyDataChanged();
    }
    private void initListener() {
        mSwipeRefreshLayout.setOnRefreshListener(() -> refresh());
        // When the list is scrolled to its end, the adapter calls loadMore, unless load-more is
        // disabled or marked as ended.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRecyclerView);
    }
    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<ObjectionBean, BaseViewHolder>(R.layout.objection_item) {
            @Override
            protected void convert(final BaseViewHolder helper, final ObjectionBean item) {
                ImageView iv_status_text=helper.getView(R.id.iv_status_text);
                RelativeLayout rl_affirm=helper.getView(R.id.rl_affirm);
                // Status "0" shows the pending icon and the confirm area; status "1" shows the
                // confirmed icon and hides the confirm area.
                if (item.getAppeal_status().equals("0")) {
                    helper.setBackgroundRes(R.id.iv_status_text, R.mipmap.icon_dqr);
                    rl_affirm.setVisibility(View.VISIBLE);
                } else if (item.getAppeal_status().equals("1")) {
                    helper.setBackgroundRes(R.id.iv_status_text, R.mipmap.icon_yqr);
                    rl_affirm.setVisibility(View.GONE);
                }
                ImageView imageView=helper.itemView.findViewById(R.id.iv_tx_car);
                // With no car image URL, the crane drawable is used as a placeholder.
                if(!TextUtils.isEmpty(item.getCar_icon())){
                    GlideUtils.loadImageViewCircleCropN(getContext(),item.getCar_icon(),imageView);
                }else {
                    GlideUtils.loadImageViewTransform(getContext(), "", imageView, getContext().getResources().getDrawable(R.mipmap.crane), 0);
                }
                helper.setText(R.id.order_no,"订单编号："+item.getOrder_no());
                helper.setText(R.id.plate_number_text,item.getCar_type_text()+ "【 " +item.getCar_no()+ " 】");
                // The empty-string prefix turns each value into text before it is set.
                helper.setText(R.id.workload_text , ""+item.getWorkload_text());
                helper.setText(R.id.finishing_point , ""+item.getFinishing_point());
                helper.setText(R.id.work_starttime, "" + item.getWork_starttime());
                helper.setText(R.id.tv_loading , ""+item.getStarting_point());
                helper.setText(R.id.tv_unload , ""+item.getFinishing_point());
                LinearLayout ll_finishing_point=helper.getView(R.id.ll_finishing_point);
                LinearLayout ll_loading=helper.getView(R.id.ll_loading);
                LinearLayout ll_unload=helper.getView(R.id.ll_unload);
                // Workload 1 shows separate loading and unloading rows. Any other value shows the
                // single finishing point row instead.
                if(item.getWorkload()==1){
                    ll_finishing_point.setVisibility(View.GONE);
                    ll_loading.setVisibility(View.VISIBLE);
                    ll_unload.setVisibility(View.VISIBLE);
                }else {
                    ll_finishing_point.setVisibility(View.VISIBLE);
                    ll_loading.setVisibility(View.GONE);
                    ll_unload.setVisibility(View.GONE);
                }
                // The answer and reason views are hidden when their text is empty, so a recycled
                // row does not keep the previous item's text.
                if(TextUtils.isEmpty(item.getAppeal_answer())){
                    helper.setVisible(R.id.answer,false);
                }else {
                    helper.setVisible(R.id.answer,true);
                    helper.setText(R.id.answer,"平台反馈:  "+item.getAppeal_answer());
                }
                if(TextUtils.isEmpty(item.getAppeal_content())){
                    helper.setVisible(R.id.reason,false);
                }else {
                    helper.setVisible(R.id.reason,true);
                    helper.setText(R.id.reason,"申诉内容:  "+item.getAppeal_content());
                }
                // Listeners are set again on every bind and capture this row's item, so a recycled
                // holder acts on the item it now shows.
                helper.getView(R.id.tv_affirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the appeal id, not the order id, to the confirmation dialog.
                        doData("您对异议处理结果同意吗？",item.getAppeal_id(),helper);
                    }
                });
                helper.getView(R.id.order_no).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // Copies the bare order number, without the 订单编号 label shown in the row.
                       copy(item.getOrder_no()+"");
                        showToast("复制成功");
                    }
                });
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Status "4" opens ShowOrderActivity; every other status opens
                        // OrderMapActivity. Both receive the order id.
                        if(item.getStatus().equals("4")){
                            Intent intent=new Intent(getContext(), ShowOrderActivity.class);
                            intent.putExtra("id",item.getId());
                            startActivity(intent);
                        }else {
                            Intent intent=new Intent(getContext(), OrderMapActivity.class);
                            intent.putExtra("id",item.getId());
                            startActivity(intent);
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
    }
    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Places the text on the clipboard as plain text with no label.
        cmb.setPrimaryClip(ClipData.newPlainText(null, content));
    }
    private void refresh(){
        // Shows the spinner and turns off load-more, so no load-more can start while page 1 is
        // pending. Load-more is turned back on in updateData when page 1 arrives.
        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        // Moving page back to 1 also makes updateData drop any later-page answer still in flight.
        page=1;
        ListData(page,limit,type);
    }
    private void loadMore(){
        // Page is advanced before the request, so updateData accepts only the answer for the new
        // page.
        page++;
        ListData(page,limit,type);
    }
    @Override
    public void updateData(ResultListDataBean<ObjectionBean> response) {
        // A page-1 response replaces the list, stops the spinner and re-enables load-more. Later
        // pages append. An answer for a page no longer asked for, such as a load-more overtaken
        // by a refresh, is dropped.
        if(response.getCurrentPage()!=page){
            return;
        }
        if(page==1){
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            setData(true,response.getData());
        }else {
            setData(false,response.getData());
        }
    }
    private void setData(boolean isRefresh, List<ObjectionBean> data) {
        // Null data changes nothing: the list and the load-more state stay as they were.
        if(data!=null){
            int size =  data==null?0:data.size();
            if(isRefresh){
                mAdapter.setNewData(data);
                // An empty first page shows the no-data view.
                if (size == 0) {
                    mAdapter.setEmptyView(R.layout.view_no_data,mRecyclerView);
                }
            }else {
                if (size > 0) {
                    mAdapter.addData(data);
                }
            }
            // A short page ends loading; for example, 7 rows with limit 20 end the list, while a
            // full 20 leaves load-more ready for the next page. The flag is true only for a first
            // page.
            if(size<limit){
                mAdapter.loadMoreEnd(isRefresh);
            }else{
                mAdapter.loadMoreComplete();
            }
        }
    }
    private void ListData(Integer page,Integer limit,Integer type) {
        // The status text follows the tab: tab 0 sends "0" and tab 1 sends "1".
        String status=Integer.toString(type);
        token = SPUtils.getInstance(getContext()).getString("last_token");
        if(type==0){
            status="0";
        }else if(type==1){
            status="1";
        }
        // The token is read fresh for each request.
        mPresenter.getListData(token,page,limit,status);
    }

    private void doData(String title,Integer appealId,BaseViewHolder holder) {
        // Confirmation dialog for accepting the objection result. Only 同意 sends anything; 取消 just
        // closes.
        new QMUIDialog.MessageDialogBuilder(getContext())
                .setMessage(title)
                .setSkinManager( QMUISkinManager.defaultInstance(getContext()))
                // 添加常规按钮
                .addAction( "取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0,  "同意", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                       // Sends the appeal id; the reply comes back through the verifyTask overload
                       // that takes a ResultBean.
                       verifyTask(appealId);
                        dialog.dismiss();
                    }
                })
                .show();
    }
    /**
     * Sends the confirmation for one appeal, using the token stored at the time of the call.
     */
    public void verifyTask(Integer appealId) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.verifyTask(token,appealId);
    }
    @Override
    public void verifyTask(ResultBean<String> response) {
        // On code 1 the current tab reloads from page 1, so the confirmed row shows its new status
        // or moves to the other tab. Other codes leave the list as it is.
        if (response.getCode() ==1){
            refresh();
        }
    }
}
