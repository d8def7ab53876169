/*
 * Shows a paged list of past orders that can be filtered by work type, vehicle category and a date
 * range, together with two totals sent back by the presenter. initData sets up the views, builds
 * both adapters, registers the listeners, sends the first list request and the category request,
 * and builds both date pickers. Each filter change writes one of the shared fields workload,
 * car_category_id, start_time or end_time and then calls refresh, which resets page to 1 and asks
 * the presenter for the list; loadMore asks for the next page with the same fields. Replies come
 * back through updateData, which checks page to choose between replacing and appending rows, and
 * through getCarTypeList, which fills the category grid and sets car_type.
 */
package com.elvotec.androidcar.ui.main.member;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.CarTypeBean;
import com.elvotec.androidcar.model.bean.OrderHistoryBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDatasBean;
import com.elvotec.androidcar.ui.main.member.presenter.OrderHistoryPresenter;
import com.elvotec.androidcar.ui.main.member.view.OrderHistoryView;
import com.elvotec.androidcar.utils.CustomDatePicker;
import com.elvotec.androidcar.utils.DateUtil;
import com.elvotec.androidcar.utils.GlideUtils;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 历史订单
 */

public class OrderHistoryActivity extends BaseMvpActivity<OrderHistoryPresenter> implements OrderHistoryView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    @BindView(R.id.rl_vehicle)
    RelativeLayout rl_vehicle;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.rl_type_work)
    RelativeLayout rl_type_work;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.rl_type)
    RelativeLayout rl_type;
    @BindView(R.id.ll_vehicle_class)
    LinearLayout ll_vehicle_class;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.rl_three)
    RelativeLayout rl_three;
    @BindView(R.id.rl_four)
    RelativeLayout rl_four;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.iv_four)
    ImageView iv_four;
    @BindView(R.id.iv_vehicle)
    ImageView iv_vehicle;
    @BindView(R.id.iv_type_work)
    ImageView iv_type_work;
    @BindView(R.id.tv_vehicle)
    TextView tv_vehicle;
    @BindView(R.id.tv_type_work)
    TextView tv_type_work;
    @BindView(R.id.rl_vehicle_class)
    RelativeLayout rl_vehicle_class;
    @BindView(R.id.car_recyclerView)
    RecyclerView car_mRecyclerView;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.rl_start_time)
    RelativeLayout rl_start_time;
    @BindView(R.id.rl_end_time)
    RelativeLayout rl_end_time;
    @BindView(R.id.address_sure)
    TextView address_sure;
    @BindView(R.id.iv_time)
    ImageView iv_time;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_number)
    TextView tv_number;

    /**
     * Current page number. refresh resets it to 1 and loadMore raises it before requesting, so
     * updateData can compare it with 1 to tell a reload from an appended page.
     */
    private int page = 1;
    /**
     * Page size sent with every request; setData treats a reply shorter than this as the last
     * page.
     */
    private int limit = 20;
    /**
     * Empty means no filter. rl_one to rl_four set it to "1" through "4", and rl_all clears it.
     */
    private String workload = ""; //工作类型
    /**
     * Holds the value that is sent to the presenter: DateUtil.getStringToDate's result with its
     * last three digits cut off, so 1700000000000 becomes 1700000000.
     */
    private String start_time = ""; //开始时间
    private String end_time = ""; //结束时间

    /**
     * yyyy-MM-dd strings used only by the address_sure comparison. The request uses start_time and
     * end_time instead. rl_all does not clear these two.
     */
    private String start_date = ""; //开始时间
    private String end_date = ""; //结束时间

    /**
     * Id of the chosen CarTypeBean as a string. The prepended 全部 entry gives "0", and rl_all sets
     * it to "".
     */
    private String car_category_id = "";//车型分类
    /**
     * mAdapter holds the order rows; nAdapter holds the category cells in the grid.
     */
    private BaseQuickAdapter<OrderHistoryBean, BaseViewHolder> mAdapter;
    private BaseQuickAdapter<CarTypeBean, BaseViewHolder> nAdapter;
    /**
     * Read again from SPUtils before each request rather than kept from the first read.
     */
    private String token;
    private String proId = "";
    /**
     * Built in initDataPicker; its callback writes the same date fields as pvTime's callback.
     */
    private CustomDatePicker mStartDatePicker;
    /**
     * true while the start date is being picked and false for the end date. The row click
     * listeners set it before pvTime.show, and both picker callbacks read it to choose which
     * fields to fill.
     */
    private Boolean time = true;
    /**
     * Becomes true only when getCarTypeList receives a non-empty list; until then rl_type_work
     * shows a toast instead of the category panel.
     */
    boolean car_type = false;

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // The status bar is white with dark text, so it matches the white title bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)    //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();

        commonTitleBar.setNavigationOnClickListener(view -> onBackPressed());
        mSwipeRefreshLayout.setColorSchemeResources(com.vs.library.R.color.text_common);
        // Orders appear in a vertical list and categories in a three-column grid.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        car_mRecyclerView.setLayoutManager(new GridLayoutManager(this,3));

        // mAdapter must exist before initListener attaches the load-more listener to it. nAdapter
        // must exist before a category reply reaches getCarTypeList.
        initAdapter();
        carAdapter();
        initListener();
        // First list request, with page 1 and every filter empty.
        ListData(page, limit, workload, car_category_id, start_time, end_time);
        listCar();
        initDataPicker();
        initTimePicker1();

    }

    /**
     * Every filter listener changes shared fields and then calls refresh. The panel listeners only
     * switch which part of the rl_type overlay is visible and do not request anything.
     */
    private void initListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        // The load-more listener is bound to mRecyclerView, so scrolling to the end of the list
        // calls loadMore.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, mRecyclerView);
        // A tap on the overlay background closes it and leaves all filters as they are.
        rl_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_type.setVisibility(View.GONE);
                rl_vehicle_class.setVisibility(View.GONE);
            }
        });

        // The four filter fields are cleared before refresh reads them, so this request carries no
        // filters. After that, view() and the text resets put the option colours, header labels
        // and date labels back to their defaults.
        rl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workload = "";
                car_category_id = "";
                start_time="";
                end_time="";
                refresh();
                view();
                rl_type.setVisibility(View.GONE);
                ll_vehicle_class.setVisibility(View.GONE);
                rl_vehicle_class.setVisibility(View.GONE);
                iv_vehicle.setImageResource(R.mipmap.icon_wx);
                tv_vehicle.setText("工作类型");
                tv_vehicle.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_type_work.setText("车辆分类");
                tv_type_work.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                iv_type_work.setImageResource(R.mipmap.icon_wx);
                ll_time.setVisibility(View.GONE);
                tv_start_time.setText("开始时间：");
                tv_end_time.setText("结束时间：");
            }
        });

        // Opens the work-type panel and highlights its header. No filter changes until an option
        // is chosen.
        rl_vehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_type.setVisibility(View.VISIBLE);
                rl_vehicle_class.setVisibility(View.VISIBLE);
                ll_vehicle_class.setVisibility(View.GONE);
                tv_vehicle.setTextColor(getResources().getColor(R.color.color_f96347));
                iv_vehicle.setImageResource(R.mipmap.icon_xz);
                ll_time.setVisibility(View.GONE);
            }
        });

        rl_type_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // car_type is false until a non-empty category list has arrived, so the panel is
                // never opened empty.
                if (car_type==true){
                    rl_type.setVisibility(View.VISIBLE);
                    ll_vehicle_class.setVisibility(View.VISIBLE);
                    rl_vehicle_class.setVisibility(View.GONE);
                    ll_time.setVisibility(View.GONE);
                    tv_type_work.setTextColor(getResources().getColor(R.color.color_f96347));
                    iv_type_work.setImageResource(R.mipmap.icon_xz);
                }else {
                    showToast("暂无车辆分类");
                }
            }
        });

        // Opens the date panel. The range only takes effect when address_sure accepts it.
        rl_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_type.setVisibility(View.VISIBLE);
                rl_vehicle_class.setVisibility(View.GONE);
                ll_vehicle_class.setVisibility(View.GONE);
                ll_time.setVisibility(View.VISIBLE);
            }
        });

        rl_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the four options writes its own code into workload. It then calls view()
                // to grey all four options before highlighting itself, so only one option appears
                // selected.
                workload = "1";
                view();
                refresh();
                rl_type.setVisibility(View.GONE);
                rl_vehicle_class.setVisibility(View.GONE);
                tv_one.setTextColor(getResources().getColor(R.color.color_f96347));
                iv_one.setImageResource(R.drawable.bg_red);
                tv_vehicle.setText("趟");
                tv_vehicle.setTextColor(getResources().getColor(R.color.color_f96347));
                iv_vehicle.setImageResource(R.mipmap.icon_xz);
            }
        });

        rl_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workload = "2";
                view();
                refresh();
                rl_type.setVisibility(View.GONE);
                tv_two.setTextColor(getResources().getColor(R.color.color_f96347));
                iv_two.setImageResource(R.drawable.bg_red);
                tv_vehicle.setText("台班");
                tv_vehicle.setTextColor(getResources().getColor(R.color.color_f96347));
                iv_vehicle.setImageResource(R.mipmap.icon_xz);
            }
        });

        rl_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workload = "3";
                view();
                refresh();
                rl_type.setVisibility(View.GONE);
                tv_three.setTextColor(getResources().getColor(R.color.color_f96347));
                iv_three.setImageResource(R.drawable.bg_red);
                tv_vehicle.setText("包月");
                tv_vehicle.setTextColor(getResources().getColor(R.color.color_f96347));
                iv_vehicle.setImageResource(R.mipmap.icon_xz);
            }
        });

        rl_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workload = "4";
                view();
                refresh();
                rl_type.setVisibility(View.GONE);
                tv_four.setTextColor(getResources().getColor(R.color.color_f96347));
                iv_four.setImageResource(R.drawable.bg_red);
                tv_vehicle.setText("半台班");
                tv_vehicle.setTextColor(getResources().getColor(R.color.color_f96347));
                iv_vehicle.setImageResource(R.mipmap.icon_xz);
            }
        });

        rl_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag must be set before show() because the shared pvTime callback reads it
                // to choose between the start and end fields.
                time=true;
                pvTime.show();
            }
        });
        rl_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time=false;
                pvTime.show();
            }
        });
        address_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison runs before the emptiness checks, even with blank dates. Only a
                // result of 1 blocks the request, and per the message that result means the end
                // date is earlier than the start date.
                int st = DateUtil.getTimeCompareSize(start_date,end_date);
                // The end date is checked first, so when both dates are missing only the end-date
                // toast appears. The overlay closes and refresh runs only when all three checks
                // pass.
                if(end_time.equals("")){
                    showToast("结束时间不能为空！");
                }else if(start_time.equals("")){
                    showToast("开始时间不能为空！");
                }else if(st==1){
                    showToast("结束时间不能小于开始时间");
                }else {
                    rl_type.setVisibility(View.GONE);
                    ll_time.setVisibility(View.GONE);
                    refresh();
                }
            }
        });
    }

    /**
     * The picker's bounds come from DateUtil.StringData and StringDatas, converted with str2Long
     * and passed as end and then beginLong. The callback turns the chosen string into a label in
     * yyyy年MM月dd日 form and into the value in seconds that is sent.
     */
    private void initDataPicker() {
        String beginTime = DateUtil.StringData();

        String endTime = DateUtil.StringDatas();

        long end = DateUtil.str2Long(endTime, false);
        long beginLong = DateUtil.str2Long(beginTime, false);

        mStartDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(String time1) {
                if (time){
                    // Assumes the returned string starts with a ten-character yyyy-MM-dd date. A
                    // shorter string throws StringIndexOutOfBoundsException.
                    start_date=time1.substring(0,10);
                    SimpleDateFormat sim1 = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    try {
                        // Parsing the trimmed date and formatting it again gives the label text
                        // and the input for getStringToDate.
                        Date date = sim1.parse(start_date);
                        String formattedDate = outputFormat.format(date);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                        String times = sdf.format(date);
                        String mSet = String.valueOf(DateUtil.getStringToDate(times));
                        // Cutting off the last three digits keeps the leading part of the number;
                        // this assumes the number has more than three digits.
                        start_time=mSet.substring(0,mSet.length()-3);
                        tv_start_time.setText("开始时间："+formattedDate);
                    } catch (ParseException e) {
                        // If parsing fails, start_date has already changed but start_time and the
                        // label keep their old values.
                        e.printStackTrace();
                    }

                }else {
                    end_date=time1.substring(0,10);
                    SimpleDateFormat sim2 = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat outputFormat2 = new SimpleDateFormat("yyyy年MM月dd日");
                    try {
                        Date date = sim2.parse(end_date);
                        String formattedDate = outputFormat2.format(date);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                        String times = sdf.format(date);
                        String mSet = String.valueOf(DateUtil.getStringToDate(times));
                        end_time=mSet.substring(0,mSet.length()-3);
                        tv_end_time.setText("结束时间："+formattedDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, end, beginLong);
        // 允许点击屏幕或物理返回键关闭
        mStartDatePicker.setCancelable(true);
        // 不显示时和分
        mStartDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mStartDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mStartDatePicker.setCanShowAnim(false);
    }

    TimePickerView pvTime;

    /**
     * Builds the wheel picker that the start and end rows open. Its range runs from a fixed lower
     * bound up to today, and it opens on today.
     */
    private void initTimePicker1() {//时间选择器
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy ");
        // Each pattern ends with a space. Double.parseDouble ignores the trailing whitespace, so
        // "07 " from the month pattern becomes 7.0 and then 7.
        double ydTo= Double.parseDouble(formatter.format(date));//获取年份
        int yd = (int) ydTo;
        SimpleDateFormat formatter1 = new SimpleDateFormat("MM ");
        double mdTo = Double.parseDouble(formatter1.format(date));//获取月份
        int m = (int) mdTo;
        SimpleDateFormat formatter2 = new SimpleDateFormat("dd ");
        double ddTo = Double.parseDouble(formatter2.format(date));//获取日期
        int d = (int) ddTo;
        Calendar startDate = Calendar.getInstance();
        // Fixed lower bound of the selectable range.
        startDate.set(2010,Calendar.FEBRUARY,1);//起始时间
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at zero, so the month read above is reduced by one; month 7
        // becomes index 6.
        endDate.set(yd,m-1,d);//当前

        //系统时间
        String endTime = DateUtil.StringData();
        DateUtil.str2Long(DateUtil.StringDatas(), false);
        DateUtil.str2Long(endTime, false);

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen Date may carry a time of day. Formatting it to yyyy-MM-dd and parsing
                // that string again gives midnight of the same day before the conversion.
                SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat outputFormat2 = new SimpleDateFormat("yyyy年MM月dd日");
                String formattedDate = outputFormat2.format(date);
                // The branch follows the time flag set by whichever row opened the picker.
                if (time){
                    start_date = sim.format(date);
                    SimpleDateFormat sim1 = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    try {
                        Date date1 = sim1.parse(start_date);
                        String formattedDates = outputFormat.format(date1);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                        String times = sdf.format(date1);
                        String mSet = String.valueOf(DateUtil.getStringToDate(times));
                        // Same conversion as in initDataPicker: the number from getStringToDate
                        // loses its last three digits.
                        start_time=mSet.substring(0,mSet.length()-3);
                        tv_start_time.setText("开始时间："+formattedDates);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else {
                    end_date = sim.format(date);
                    SimpleDateFormat sim1 = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日");
                    try {
                        Date date1 = sim1.parse(end_date);
                        String formattedDates = outputFormat.format(date1);
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                        String times = sdf.format(date1);
                        String mSet = String.valueOf(DateUtil.getStringToDate(times));
                        // The end value is built in the same way, so both bounds reach the request
                        // in the same units.
                        end_time=mSet.substring(0,mSet.length()-3);
                        tv_end_time.setText("结束时间："+formattedDates);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).setType(new boolean[]{true, true,true, false,false, false})// 年月日时分秒 的显示与否，只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//非dialog模式下,设置ViewGroup, pickerview将会add到ViewGroup中,一般是activity的根布局
                .setDividerColor(Color.WHITE)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setTextColorOut(Color.GRAY)//设置没被选中项的颜色
                .setTitleColor(Color.BLACK)//标题字体颜色
                .setSubmitColor(Color.RED)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setDate(endDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate,endDate)//起始终止年月日设定
                .setLabel("年","月","日","","","")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }
    /**
     * Greys all four work-type options. Each option handler calls this before highlighting itself,
     * and rl_all calls it to reset the panel.
     */
    public void view(){
        tv_one.setTextColor(getResources().getColor(R.color.text_gry));
        iv_one.setImageResource(R.drawable.bg_gray);
        tv_two.setTextColor(getResources().getColor(R.color.text_gry));
        iv_two.setImageResource(R.drawable.bg_gray);
        tv_three.setTextColor(getResources().getColor(R.color.text_gry));
        iv_three.setImageResource(R.drawable.bg_gray);
        tv_four.setTextColor(getResources().getColor(R.color.text_gry));
        iv_four.setImageResource(R.drawable.bg_gray);
    }

    /**
     * The token and project id are read from SPUtils at call time. The reply arrives in
     * getCarTypeList.
     */
    private void listCar() {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        proId = SPUtils.getInstance(getContext()).getString("project_id");
        mPresenter.getCarType(token,proId+"");
    }

    /**
     * Binds one order per row. All rows use the same layout, and fields are shown or hidden
     * according to each order's values.
     */
    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<OrderHistoryBean, BaseViewHolder>(R.layout.order_history_item) {
            @Override
            protected void convert(BaseViewHolder helper, OrderHistoryBean item) {

                // The plate label is hidden when the order has no car number, so an empty label
                // takes no space.
                if (TextUtils.isEmpty(item.getCar_number())){
                    helper.setVisible(R.id.tv_plate, false);
                }else {
                    helper.setText(R.id.tv_plate, "" + item.getCar_number());
                    helper.setVisible(R.id.tv_plate, true);
                }

                // Prefixing with "" turns every value into a String; a null field is shown as the
                // text null.
                helper.setText(R.id.workload_text, "" + item.getWorkload_text())
                        .setText(R.id.car_type_text, "" + item.getCar_type_text())
                        .setText(R.id.tv_sumo, "¥" + item.getTask_price())
                        .setText(R.id.work_starttime, "" + item.getFinish_time())
                        .setText(R.id.tv_driver, "" + item.getStarting_point())
                        .setText(R.id.finishing_point, "" + item.getFinishing_point());

                TextView driver = helper.itemView.findViewById(R.id.driver);
                QMUIRoundButton bt_collection = helper.itemView.findViewById(R.id.bt_collection);
                QMUIRoundButton answerBtn = helper.itemView.findViewById(R.id.answerBtn);

                // Both buttons are hidden on every row in this list.
                bt_collection.setVisibility(View.GONE);
                answerBtn.setVisibility(View.GONE);

                ImageView iv_car = helper.itemView.findViewById(R.id.iv_car);
                // A circle-cropped car icon is used when the order has one; otherwise the app logo
                // is loaded through the transform helper.
                if (!TextUtils.isEmpty(item.getCar_icon())){
                    GlideUtils.loadImageViewCircleCropN(getContext(), item.getCar_icon(), iv_car);
                }else {
                    GlideUtils.loadImageViewTransform(getContext(), "", iv_car,getContext().getResources().getDrawable(R.mipmap.ic_logo), 8);
                }

                // The driver label ends up hidden in both branches; its text is set only when a
                // launch user exists.
                if(TextUtils.isEmpty(item.getLaunch_user())){
                    driver.setVisibility(View.GONE);
                }else {
                    driver.setText("用车工长：" + item.getLaunch_user());
                    driver.setVisibility(View.GONE);
                }

                helper.itemView.findViewById(R.id.ll_answerBtn).setVisibility(View.GONE);

                LinearLayout ll_driver = helper.itemView.findViewById(R.id.ll_driver);
                LinearLayout ll_finishing = helper.itemView.findViewById(R.id.ll_finishing);

                // getWorkload() must not be null here, or equals throws. Work type "1" shows the
                // starting-point row; every other type hides it. The finishing-point row is
                // visible in both cases.
                if (item.getWorkload().equals("1")){
                    ll_driver.setVisibility(View.VISIBLE);
                    ll_finishing.setVisibility(View.VISIBLE);
                }else {
                    ll_driver.setVisibility(View.GONE);
                    ll_finishing.setVisibility(View.VISIBLE);
                }

                LinearLayout details = helper.itemView.findViewById(R.id.ll_details);

                // The detail screen receives only the order id under the extra key "id".
                details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ShowOrderActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_history_order;
    }


    /**
     * Reloads from page 1 each time the screen comes back, for example after returning from
     * ShowOrderActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Shows the spinner and disables load-more so no next-page request runs during the reload.
     * page is reset before the request, so updateData sees 1 and replaces the rows.
     */
    private void refresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        page = 1;
        ListData(1, limit, workload, car_category_id, start_time, end_time);
    }

    /**
     * page goes up before the request, so updateData sees a value above 1 and appends.
     */
    private void loadMore() {
        page += 1;
        ListData(page, limit, workload, car_category_id, start_time, end_time);
    }

    /**
     * A null list leaves the rows and the load-more state unchanged. On a refresh the rows are
     * replaced and an empty reply shows view_no_data; on a later page only non-empty replies are
     * appended.
     */
    private void setData(boolean isRefresh, List<OrderHistoryBean> data) {
        if (data != null){
            int size = data == null ? 0 : data.size();
            if (isRefresh) {
                mAdapter.setNewData(data);
                if (size == 0) {
                    mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
                }
            } else {
                if (size > 0) {
                    mAdapter.addData(data);
                }
            }

            // With limit 20, a reply of 7 rows ends paging and 20 rows allows another request. On
            // a refresh loadMoreEnd(true) hides the end footer, and on later pages the footer
            // stays visible.
            if (size < limit) {
                mAdapter.loadMoreEnd(isRefresh);
            } else {
                mAdapter.loadMoreComplete();
            }
        }

    }

    /**
     * The "all" and "history" arguments are fixed. The parameters hide the fields of the same
     * names, but every caller passes those fields.
     */
    private void ListData(Integer pageNo, Integer pageSize, String workload, String car_category_id, String start_time, String end_time) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getListData(token, pageNo, pageSize, "all", "history", workload, car_category_id, start_time, end_time);
    }

    @Override
    public void collectionVehicles(ResultBean data) {

    }

    /**
     * The two totals are updated on every page. Only a first-page reply turns load-more back on
     * (refresh turned it off) and stops the spinner.
     */
    @Override
    public void updateData(ResultListDatasBean<OrderHistoryBean> resultList, int amount, String profit_limit) {
        String s = String.valueOf(amount);
        tv_amount.setText(profit_limit);
        tv_number.setText(s);
        if (page == 1) {
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            setData(true, resultList.getData());
        } else {
            setData(false, resultList.getData());
        }
    }

    /**
     * Holds the categories shown in the grid, with a 全部 entry at the front after a successful
     * reply.
     */
    List<CarTypeBean> cd = new ArrayList<CarTypeBean>();
    @Override
    public void getCarTypeList(ModelResponse<CarTypeBean> response) {
        cd.clear();
        if (response.getData().size()>0){
            cd = response.getData();
            CarTypeBean td = new CarTypeBean();
            td.setName("全部");
            td.setId(0);
            cd.add(0,td);
            nAdapter.setNewData(cd);
            car_type = true;
        }else {
            car_type = false;
        }
    }

    /**
     * Each cell shows a category name. A tap closes the overlay, stores that category's id,
     * reloads from page 1, and shows the name in the header.
     */
    private void carAdapter() {
        nAdapter = new BaseQuickAdapter<CarTypeBean, BaseViewHolder>(R.layout.order_car_item) {
            @Override
            protected void convert(BaseViewHolder helper, CarTypeBean item) {
                helper.setText(R.id.tv_one, "" + item.getName());
                RelativeLayout rl_one = helper.itemView.findViewById(R.id.rl_one);
                helper.getView(R.id.rl_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rl_type.setVisibility(View.GONE);
                        rl_vehicle_class.setVisibility(View.GONE);
                        // The id goes into car_category_id before refresh reads it for the
                        // request.
                        car_category_id = String.valueOf(item.getId());
                        refresh();

                        tv_type_work.setText(item.getName());
                        tv_type_work.setTextColor(getResources().getColor(R.color.color_f96347));
                        iv_type_work.setImageResource(R.mipmap.icon_xz);
                    }

                });
            }
        };
        car_mRecyclerView.setAdapter(nAdapter);
    }

}
