/*
 * Shows the signed-in user's own order history as a paged list, with filters for work type,
 * vehicle category and a date range. Each filter change stores its value in a field and calls
 * refresh(), which asks the presenter for page 1 through ListData. The presenter's callbacks then
 * fill the order list, the total amount and count labels, and the category grid. Tapping a header
 * item (work type, category, time) opens a panel under a shared overlay, rl_type, and picking a
 * value or tapping the overlay hides it again. The date picker writes both a display label and a
 * trimmed timestamp string that is sent as the time filter.
 */
package com.elvotec.androidcar.ui.main.member;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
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
import com.elvotec.androidcar.ui.main.workbench.activity.EvaluateActivity;
import com.elvotec.androidcar.utils.CustomDatePicker;
import com.elvotec.androidcar.utils.DateUtil;
import com.elvotec.androidcar.utils.GlideUtils;
import com.elvotec.androidcar.utils.ShowToastUtil;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Receives presenter results through the OrderHistoryView callbacks: updateData for order pages,
 * collectionVehicles for the collect action, and getCarTypeList for the category grid.
 */
public class OrderMyActivity extends BaseMvpActivity<OrderHistoryPresenter> implements OrderHistoryView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    @BindView(R.id.rl_vehicle)
    RelativeLayout rl_vehicle;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.rl_type)
    RelativeLayout rl_type;
    @BindView(R.id.tv_vehicle)
    TextView tv_vehicle;
    @BindView(R.id.iv_vehicle)
    ImageView iv_vehicle;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_time)
    ImageView iv_time;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.rl_vehicle_class)
    RelativeLayout rl_vehicle_class;
    @BindView(R.id.ll_vehicle_class)
    LinearLayout ll_vehicle_class;

    @BindView(R.id.iv_type_work)
    ImageView iv_type_work;
    @BindView(R.id.tv_type_work)
    TextView tv_type_work;
    @BindView(R.id.rl_type_work)
    RelativeLayout rl_type_work;

    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.iv_one)
    ImageView iv_one;

    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.iv_two)
    ImageView iv_two;


    @BindView(R.id.rl_three)
    RelativeLayout rl_three;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.iv_three)
    ImageView iv_three;

    @BindView(R.id.rl_four)
    RelativeLayout rl_four;
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.iv_four)
    ImageView iv_four;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_number)
    TextView tv_number;
    /**
     * Adapter for the order rows; refresh(), setData() and updateData() all read or change its
     * load-more state, so it must exist before initListener() runs.
     */
    private BaseQuickAdapter<OrderHistoryBean, BaseViewHolder> mAdapter;

    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.rl_start_time)
    RelativeLayout rl_start_time;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.rl_end_time)
    RelativeLayout rl_end_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.address_sure)
    TextView address_sure;

    @BindView(R.id.car_recyclerView)
    RecyclerView car_mRecyclerView;
    /**
     * Category entries shown in the grid; getCarTypeList replaces this reference with the response
     * list and puts a synthetic entry with id 0 first.
     */
    List<CarTypeBean> carTypes = new ArrayList<>();

    private BaseQuickAdapter<CarTypeBean, BaseViewHolder> nAdapter;


    /**
     * Year-month-day picker built in initTimePicker1(); the start and end rows both open this one
     * instance, and the time flag decides which field a selection writes.
     */
    TimePickerView pvTime;
    /**
     * Only assigned in initDataPicker(), which initData() does not call; the time rows use pvTime
     * instead.
     */
    private CustomDatePicker mStartDatePicker;

    /**
     * Current page number, 1-based; refresh() resets it to 1 and loadMore() pre-increments it, and
     * updateData() checks it to tell a first page from an appended page.
     */
    private int page = 1;
    /**
     * Page size sent with every request; setData() also compares each result's size against it to
     * decide whether more pages remain.
     */
    private int limit = 20;
    /**
     * Set by getCarTypeList: true only when the server returned at least one category, and the
     * category header refuses to open its panel while it is false.
     */
    boolean car_type = false;
    /**
     * Work-type filter sent as the work argument: empty after "all", otherwise "1" to "4" from the
     * four option rows.
     */
    private String workload = "";
    /**
     * Start and end filters hold the trimmed number strings built by the picker callback; the
     * confirm button rejects the date filter while either is still empty.
     */
    private String start_time = "";
    private String end_time = "";
    private String car_category_id = "";

    /**
     * Tells the shared picker callback which end of the range to set: true after tapping the start
     * row, false after tapping the end row.
     */
    private Boolean time = true;
    /**
     * Token is re-read from SPUtils before each request, and the collect button in a row reuses
     * the last value read.
     */
    private String token, proId = "";
    /**
     * Hold the chosen days as yyyy-MM-dd text; they are parsed back to build the display labels
     * and the filter numbers.
     */
    private String start_date = "";
    private String end_date = "";
    @Override
    public void initInject() {
        // Injection through the app's activity component; mPresenter, used by every request
        // method, depends on it.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {

        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false).navigationBarEnable(false).init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(com.vs.library.R.color.text_common);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The vehicle category panel lays its entries out in three columns.
        car_mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Both adapters have to exist before initListener(), which registers the load-more
        // listener on mAdapter.
        initAdapter();
        carAdapter();

        initListener();
        // Starts the first order request with every filter still empty, and then the category list
        // request.
        ListData(page, limit, workload, car_category_id, start_time, end_time);
        listCar();

        // pvTime is only built here, after the listeners are set, so the time rows work only once
        // initData() has finished.
        initTimePicker1();

    }

    /**
     * Wires the refresh gestures and every filter control; each filter tap updates a field, resets
     * the option styles where needed and calls refresh() so page 1 is reloaded.
     */
    private void initListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // Scrolling to the end of mRecyclerView asks for the next page; refresh() turns this off
        // until the first page arrives.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();

            }
        }, mRecyclerView);
        // rl_type is a shared overlay behind the filter panels; tapping it closes the panel
        // without changing any filter.
        rl_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_type.setVisibility(View.GONE);
                rl_vehicle_class.setVisibility(View.GONE);
            }
        });

        // Clears all four filters, reloads page 1, and returns every header label, arrow icon and
        // date text to its default state.
        rl_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workload = "";
                car_category_id = "";
                start_time = "";
                end_time = "";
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

        // Opens the work-type panel, closes the category and date panels, and highlights the
        // work-type header.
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
                // Opening the category panel needs a non-empty category list from getCarTypeList;
                // without one only a toast appears.
                if (car_type) {
                    rl_type.setVisibility(View.VISIBLE);
                    ll_vehicle_class.setVisibility(View.VISIBLE);
                    rl_vehicle_class.setVisibility(View.GONE);
                    ll_time.setVisibility(View.GONE);
                    tv_type_work.setTextColor(getResources().getColor(R.color.color_f96347));
                    iv_type_work.setImageResource(R.mipmap.icon_xz);
                } else {
                    showToast("暂无车辆分类");
                }


            }
        });
        // Shows the date-range panel; the dates are only applied when the confirm button is
        // pressed.
        rl_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_type.setVisibility(View.VISIBLE);
                rl_vehicle_class.setVisibility(View.GONE);
                ll_vehicle_class.setVisibility(View.GONE);
                ll_time.setVisibility(View.VISIBLE);


            }
        });

        // Each of the four option rows sets workload to its own code, greys all options with
        // view(), reloads, then highlights itself and copies its text into the header label.
        rl_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Same pattern as the first option, with work code "2".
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

        // The start and end rows share pvTime and differ only in the time flag they set before
        // showing it.
        rl_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time = true;
                pvTime.show();
            }
        });
        rl_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                time = false;
                pvTime.show();

            }
        });

        address_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end time is checked before the start time, and both must be set before the
                // panel closes and the list reloads; the order of the two dates is not compared.
                if(end_time.equals("")){
                    showToast("结束时间不能为空！");
                }else if(start_time.equals("")){
                    showToast("开始时间不能为空！");
                }else{
                    rl_type.setVisibility(View.GONE);
                    ll_time.setVisibility(View.GONE);
                    refresh();
                }
            }
        });
    }

    /**
     * Builds a CustomDatePicker whose callback turns the chosen text into the same display label
     * and trimmed timestamp string as the pvTime callback.
     */
    private void initDataPicker() {
        String beginTime = DateUtil.StringData();
        String endTime = DateUtil.StringDatas();
        // The begin bound is built from the StringDatas() value and the end bound from the
        // StringData() value.
        final long beginTimestamp = DateUtil.str2Long(endTime, false);
        final long endTimestamp = DateUtil.str2Long(beginTime, false);

        mStartDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(String entekstTime) {
                Log.e("dddddd", "onTime" + entekstTime);
                if (time) {
                    // Keeps the first 10 characters, the yyyy-MM-dd part, so the selected text
                    // must be at least that long.
                    String startDate = entekstTime.substring(0, 10);
                    start_date = startDate;
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = sdf.parse(start_date);
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
                        String startTime1 = sdf1.format(date);
                        String startTime2 = String.valueOf(DateUtil.getStringToDate(sdf1.format(date)));
                        // Drops the last three characters of the number's decimal text; for
                        // example 1577808000000 becomes 1577808000.
                        start_time = startTime2.substring(0, startTime2.length() - 3);
                        tv_start_time.setText("开始时间：" + startTime1);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    String startDate = entekstTime.substring(0, 10);
                    end_date = startDate;

                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Date date1 = sdf.parse(end_date);
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
                        String endTime1 = sdf1.format(date1);
                        String endTime2 = String.valueOf(DateUtil.getStringToDate(sdf1.format(date1)));
                        end_time = endTime2.substring(0, endTime2.length() - 3);
                        tv_end_time.setText("结束时间：" + endTime1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

            }
        }, beginTimestamp, endTimestamp);

        mStartDatePicker.setCancelable(true);
        mStartDatePicker.setCanShowPreciseTime(false);
        mStartDatePicker.setScrollLoop(false);
        mStartDatePicker.setCanShowAnim(false);

    }

    /**
     * Builds pvTime with a range from the Calendar value set below up to today, preselecting
     * today, and a callback that stores the picked day in the start or end fields.
     */
    private void initTimePicker1() {

        Date date = new Date(System.currentTimeMillis());

        SimpleDateFormat format = new SimpleDateFormat("yyyy ");
        // Each pattern ends with a space; Double.parseDouble ignores the trailing whitespace, so
        // "2024 " parses as 2024.
        int year = (int) Double.parseDouble(format.format(date));//获取当前年份
        SimpleDateFormat format1 = new SimpleDateFormat("MM ");
        int month = (int) Double.parseDouble(format1.format(date));//获取当前月份
        SimpleDateFormat format2 = new SimpleDateFormat("dd ");
        int day = (int) Double.parseDouble(format2.format(date));//获取当前号数

//Calendar实例
        Calendar startDate1 = Calendar.getInstance();
        // Calendar months start at zero, so month index 1 sets February 1, 2010 as the earliest
        // day that can be picked; the end bound below subtracts 1 from the month for the same
        // reason.
        startDate1.set(2010, 1, 1);
//Calendar实例
        Calendar endDate = Calendar.getInstance();
//取当前时间作为结束时间
        endDate.set(year, month - 1, day);

        // The picked Date is formatted to yyyy-MM-dd, parsed back and formatted as a Chinese
        // year-month-day label, which DateUtil.getStringToDate then turns into a number.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat startDate1 = new SimpleDateFormat("yyyy年MM月dd日");
                String entekstTime = startDate1.format(date);
                // The time flag set by whichever row opened the picker decides which pair of
                // fields and which label are updated.
                if (time) {
                    start_date = sdf.format(date);
                    try {
                        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                        Date date1 = sdf1.parse(start_date);
                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
                        String startTime1 = sdf2.format(date1);
                        String startTime2 = String.valueOf(DateUtil.getStringToDate(sdf2.format(date1)));
                        // Trims the last three digits as in the other picker; the resulting string
                        // is what ListData sends as start_time, and end_time is built the same way
                        // below.
                        start_time = startTime2.substring(0, startTime2.length() - 3);
                        tv_start_time.setText("开始时间：" + startTime1);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    end_date = sdf.format(date);
                    try {
                        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd");
                        Date date1 = sdf3.parse(end_date);
                        SimpleDateFormat sdf4 = new SimpleDateFormat("yyyy年MM月dd日");
                        String endTime1 = sdf4.format(date1);
                        String endTime2 = String.valueOf(DateUtil.getStringToDate(sdf4.format(date1)));
                        end_time = endTime2.substring(0, endTime2.length() - 3);
                        tv_end_time.setText("结束时间：" + endTime1);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .setDividerColor(Color.WHITE)
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setTextColorOut(Color.GRAY) //设置没有被选中项的颜色
                .setTitleColor(Color.BLACK) //标题文字颜色
                .setSubmitColor(Color.RED) //确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(endDate)
                .setRangDate(startDate1, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    /**
     * Returns all four work-type options to their grey text and grey marker; the option handlers
     * call it before highlighting their own row.
     */
    public void view() {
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
     * Loads the vehicle categories for the project id saved in SPUtils; the result arrives in
     * getCarTypeList.
     */
    private void listCar() {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        proId = SPUtils.getInstance(getContext()).getString("project_id");
        mPresenter.getCarType(token, proId + "");
    }

    /**
     * Binds each OrderHistoryBean to an order_history_item row and sets up its evaluate, collect
     * and details actions.
     */
    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<OrderHistoryBean, BaseViewHolder>(R.layout.order_history_item) {

            @Override
            protected void convert(BaseViewHolder helper, final OrderHistoryBean item) {

                // The plate text is hidden when the car number is empty or null, instead of
                // showing an empty field.
                if (TextUtils.isEmpty(item.getCar_number())) {
                    helper.setVisible(R.id.tv_plate, false);
                } else {
                    helper.setText(R.id.tv_plate, item.getCar_number() + "");
                    helper.setVisible(R.id.tv_plate, true);
                }

                helper.setText(R.id.workload_text, item.getWorkload_text() + "");
                helper.setText(R.id.car_type_text, item.getCar_type_text() + "");

                helper.setText(R.id.tv_sumo, "¥" + item.getTask_price());
                helper.setText(R.id.work_starttime, "" + item.getFinish_time());
                helper.setText(R.id.tv_driver, "" + item.getStarting_point());
                helper.setText(R.id.finishing_point, "" + item.getFinishing_point());

                TextView driver = helper.itemView.findViewById(R.id.driver);
                QMUIRoundButton answerBtn = helper.itemView.findViewById(R.id.answerBtn);
                QMUIRoundButton bt_collection = helper.itemView.findViewById(R.id.bt_collection);

                // The evaluate button is shown only when comment_id equals the boxed 0; any other
                // id hides it.
                if (item.getComment_id().equals(0)) {
                    answerBtn.setVisibility(View.VISIBLE);
                } else {
                    answerBtn.setVisibility(View.GONE);
                }

                ImageView iv_car = helper.itemView.findViewById(R.id.iv_car);
                // Without a car icon URL, an empty path is passed to GlideUtils together with the
                // launcher icon drawable and the value 8.
                if (!TextUtils.isEmpty(item.getCar_icon())) {
                    GlideUtils.loadImageViewCircleCropN(getContext(), item.getCar_icon(), iv_car);
                } else {
                    GlideUtils.loadImageViewTransform(getContext(), "", iv_car, getContext().getResources().getDrawable(R.mipmap.ic_launcher), 8);
                }

                // The collect button is shown only when collection_car is exactly 1.
                if (item.getCollection_car() == 1) {
                    bt_collection.setVisibility(View.VISIBLE);
                } else {

                    bt_collection.setVisibility(View.GONE);
                }

                // The collect request sends the order id and car id; its result comes back in
                // collectionVehicles, which reloads page 1.
                bt_collection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.getCollectionVehicles(token, item.getId(), item.getCar_id());
                    }
                });

                // Opens EvaluateActivity with the order id, driver name and driver avatar as
                // extras.
                answerBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), EvaluateActivity.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("name", item.getDriver());
                        intent.putExtra("avatar", item.getDriver_avatar());
                        startActivity(intent);
                    }
                });

                if (TextUtils.isEmpty(item.getLaunch_user())) {
                    driver.setVisibility(View.GONE);
                } else {
                    driver.setText("用车工长：" + item.getLaunch_user());
                    driver.setVisibility(View.VISIBLE);
                }

                LinearLayout ll_driver = helper.itemView.findViewById(R.id.ll_driver);
                LinearLayout ll_finishing = helper.itemView.findViewById(R.id.ll_finishing);

                // Only workload "1" shows the starting-point row; for every other value that row
                // is hidden, while the finishing row stays visible.
                if (item.getWorkload().equals("1")) {
                    ll_driver.setVisibility(View.VISIBLE);
                    ll_finishing.setVisibility(View.VISIBLE);
                } else {
                    ll_driver.setVisibility(View.GONE);
                    ll_finishing.setVisibility(View.VISIBLE);
                }
                LinearLayout ll_details = helper.itemView.findViewById(R.id.ll_details);
                // Tapping the row details opens ShowOrderActivity with the order id.
                ll_details.setOnClickListener(new View.OnClickListener() {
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


    /**
     * Reloads page 1 with the current filters whenever the screen comes back to the front, for
     * example after returning from EvaluateActivity or ShowOrderActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }


    /**
     * Shows the spinner and turns off load-more before resetting page to 1, so no next-page
     * request starts while the first page is loading; updateData turns both back.
     */
    private void refresh() {
        mSwipeRefreshLayout.setRefreshing(true);
        mAdapter.setEnableLoadMore(false);
        page = 1;
        ListData(page, limit, workload, car_category_id, start_time, end_time);
    }

    /**
     * Pre-increments page, so the field already holds the requested page when updateData checks
     * whether it is 1.
     */
    private void loadMore() {
        ListData(++page, limit, workload, car_category_id, start_time, end_time);

    }

    /**
     * A null list changes nothing, and the load-more footer is then never finished. On refresh the
     * list is replaced and an empty result shows view_no_data; on load-more a non-empty page is
     * appended.
     */
    private void setData(boolean isRefresh, List<OrderHistoryBean> data) {
        if (data != null) {
            final int size = data == null ? 0 : data.size();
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
            // A page shorter than limit means there are no more pages: with limit 20, a first page
            // of 7 ends loading with the footer hidden, while a third page of 20 marks loading
            // complete so another page can be requested.
            if (size < limit) {
                mAdapter.loadMoreEnd(isRefresh);
            } else {
                mAdapter.loadMoreComplete();
            }
        }

    }

    /**
     * Every list request reads the token fresh and sends the fixed "all" and "my" arguments
     * together with the paging values and the four filter strings.
     */
    private void ListData(Integer page, Integer limit, String work, String car_category_id, String start_time, String end_time) {

        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getListData(token, page, limit, "all", "my", work, car_category_id, start_time, end_time);

    }

    /**
     * Count and amount update the summary labels for every page, and the order list is then
     * replaced or appended depending on page.
     */
    @Override
    public void updateData(ResultListDatasBean<OrderHistoryBean> resultListDatasBean, int count, String amount) {

        String countTxt = String.valueOf(count);
        tv_amount.setText(amount);
        tv_number.setText(countTxt);
        // Only the first page turns load-more back on and stops the swipe spinner, undoing what
        // refresh() did.
        if (page == 1) {
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            setData(true, resultListDatasBean.getData());
        } else {
            setData(false, resultListDatasBean.getData());
        }
    }

    /**
     * Result code 1 shows toast type 0 and any other code type 1, each for 5000 ms; the list is
     * reloaded either way so the collect button matches the server.
     */
    @Override
    public void collectionVehicles(ResultBean resultBean) {
        if (resultBean.getCode() == 1) {
            ShowToastUtil.showToast(getContext(), 0, 5000);
        } else {
            ShowToastUtil.showToast(getContext(), 1, 5000);
        }
        refresh();
    }

    /**
     * Clears the old list before checking the response, so an empty response leaves car_type false
     * and the category panel blocked.
     */
    @Override
    public void getCarTypeList(ModelResponse<CarTypeBean> carTypeBeanResultListDatasBean) {
        carTypes.clear();
        if (carTypeBeanResultListDatasBean.getData().size() > 0) {
            // The local list becomes the response's own list, so the synthetic entry added below
            // is inserted into that list.
            carTypes = carTypeBeanResultListDatasBean.getData();
            CarTypeBean carType = new CarTypeBean();
            carType.setName("全部");
            // The synthetic first entry has id 0, so choosing it sends car_category_id "0" rather
            // than the empty string used after "all".
            carType.setId(0);
            carTypes.add(0, carType);
            nAdapter.setNewData(carTypes);
            car_type = true;
        } else {
            car_type = false;
        }
    }

    /**
     * Category grid adapter: each entry shows its name and, when tapped, applies itself as the
     * category filter.
     */
    private void carAdapter() {
        nAdapter = new BaseQuickAdapter<CarTypeBean, BaseViewHolder>(R.layout.order_car_item) {
            @Override
            protected void convert(BaseViewHolder helper, final CarTypeBean item) {
                helper.setText(R.id.tv_one, item.getName() + "");
                RelativeLayout rl_one = helper.itemView.findViewById(R.id.rl_one);
                helper.getView(R.id.rl_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rl_type.setVisibility(View.GONE);
                        rl_vehicle_class.setVisibility(View.GONE);
                        // The category id is sent as its decimal string, and the header label is
                        // set to the entry's name.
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

    /**
     * Tells the base activity which layout to inflate, which holds every view bound above.
     */
    @Override
    public int setContentLayout() {
        return R.layout.activity_my_order;
    }

}
