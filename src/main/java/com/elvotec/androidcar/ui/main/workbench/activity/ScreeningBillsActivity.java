/*
 * Lets the user pick a start date, an end date and, when the stored project service type is "2", a
 * car company, then opens AttachmentManagementActivity with those values and closes itself.
 * initData sets up the status bar, title bar and list, then initListener reads the service type,
 * wires the click handlers, builds the date picker, attaches the company adapter and asks the
 * presenter for the company list, which comes back through carEnterprise. One TimePickerView
 * serves both date rows; the date_time flag, set by whichever row was tapped, tells its callback
 * which field to fill. Chosen values sit in fields until submit checks them.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.CompaniesCarBean;
import com.elvotec.androidcar.ui.main.workbench.pending.ScreeningBillsPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.ScreeningBillsView;
import com.elvotec.androidcar.utils.DateUtil;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ScreeningBillsActivity extends BaseMvpActivity<ScreeningBillsPresenter> implements ScreeningBillsView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.e_recyclerView)
    RecyclerView e_recyclerView;//企业列表
    @BindView(R.id.ll_enterprise)
    LinearLayout ll_enterprise;//选择企业布局
    @BindView(R.id.tv_project_submit)
    TextView tv_project_submit;//确认提交
    @BindView(R.id.ll_selects_companies)
    LinearLayout ll_selects_companies;//车企选择布局
    @BindView(R.id.ll_began_time)
    LinearLayout ll_began_time;
    @BindView(R.id.ll_end_time)
    LinearLayout ll_end_time;

    @BindView(R.id.tv_selects_companies)
    TextView tv_selects_companies;
    @BindView(R.id.tv_began_time)
    TextView tv_began_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    /**
     * Shows the companies from carEnterprise; tapping a row records that company and hides the
     * overlay.
     */
    private BaseQuickAdapter<CompaniesCarBean, BaseViewHolder> eAdapter;
    private String token;
    /**
     * Empty string means no company chosen yet; submit checks this only for service type "2".
     */
    private String car_company_name = "";
    /**
     * Stays 0 until a company row is tapped, and 0 is still sent to the next screen in that case.
     */
    private int car_company_id = 0;
    /**
     * Empty until the picker fills it as yyyy-MM-dd; submit refuses to continue while either date
     * is empty.
     */
    private String start_date = "";
    private String end_date = "";
    private String service_type = "";
    TimePickerView pvTime;
    /**
     * Written by the date row click just before pvTime.show(), then read inside onTimeSelect, so
     * the callback always fills the row that opened it.
     */
    private int date_time = 0;//0代表开始时间  1代表结束时间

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
        e_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initListener();
    }

    private void initListener() {
        // Read once here; the same value decides both whether the company row is shown and whether
        // submit insists on a company.
        service_type = SPUtils.getInstance(getContext()).getString("project_service_type");
        if (service_type.equals("2")) {
            ll_selects_companies.setVisibility(View.VISIBLE);
        } else {
            ll_selects_companies.setVisibility(View.GONE);
        }
        tv_project_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: start missing, end missing, then a compare result of 1,
                // which is reported as the end date being before the start date.
                int i = DateUtil.getTimeCompareSize(start_date, end_date);
                if (start_date.equals("")) {
                    showToast("请选择开始时间");
                } else if (end_date.equals("")) {
                    showToast("请选择结束时间");
                } else if (i == 1) {
                    showToast("结束时间不能小于开始时间");
                } else {
                    // Only service type "2" requires a company; otherwise the intent carries
                    // car_company_id as 0 by default.
                    if (service_type.equals("2")) {
                        if (car_company_name.equals("")) {
                            showToast("请选择车企");
                        } else {
                            Intent intent = new Intent(getContext(), AttachmentManagementActivity.class);
                            intent.putExtra("car_company_id", car_company_id);
                            intent.putExtra("start_date", start_date);
                            intent.putExtra("end_date", end_date);
                            startActivity(intent);
                            // Closing this screen means going back from the attachments screen
                            // skips the filter form.
                            finish();
                        }
                    } else {
                        Intent intent = new Intent(getContext(), AttachmentManagementActivity.class);
                        intent.putExtra("car_company_id", car_company_id);
                        intent.putExtra("start_date", start_date);
                        intent.putExtra("end_date", end_date);
                        startActivity(intent);
                        finish();
                    }

                }
            }
        });
        ll_began_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                date_time = 0;
                pvTime.show();
            }
        });

        ll_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                date_time = 1;
                pvTime.show();
            }
        });
        ll_selects_companies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the company list overlay; it closes on cancel or when a company is picked.
                ll_enterprise.setVisibility(View.VISIBLE);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_enterprise.setVisibility(View.GONE);
            }
        });
        // pvTime is built here, before any date row can be tapped, and the adapter must exist
        // before listEnterprise, because the result is set on it.
        initTimePicker1();
        enterpriseAdapter();
        listEnterprise();
    }

    private void enterpriseAdapter() {
        eAdapter = new BaseQuickAdapter<CompaniesCarBean, BaseViewHolder>(R.layout.cancel_verification_item) {
            @Override
            protected void convert(BaseViewHolder helper, CompaniesCarBean item) {
                helper.setText(R.id.tv_one, "" + item.getCar_company_name());

                RelativeLayout relativeLayout = (RelativeLayout) helper.itemView.findViewById(R.id.rl_one);
                // The listener is reattached on every bind with that row's item, so a recycled
                // view always selects the company it currently shows.
                helper.getView(R.id.rl_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ll_enterprise.setVisibility(View.GONE);
                        car_company_id = item.getId();
                        car_company_name = item.getCar_company_name();
                        tv_selects_companies.setText(car_company_name);

                    }
                });
            }

        };
        e_recyclerView.setAdapter(eAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void listEnterprise() {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // The list arrives asynchronously through carEnterprise.
        mPresenter.getListEnterprises(token);
    }

    @Override
    public void carEnterprise(List<CompaniesCarBean> result) {
        // Replaces any earlier list rather than appending to it.
        eAdapter.setNewData(result);
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_screening_bills;
    }

    /*时间选择器*/
    private void initTimePicker1() {
        Date date = new Date(System.currentTimeMillis());
        // The pattern leaves a trailing space, which Double.parseDouble trims, so "07 " becomes 7.
        int year_ = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
        int month_ = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(date));
        int day_ = (int) Double.parseDouble(new SimpleDateFormat("dd ").format(date));
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so month 1 makes the earliest selectable date 1 February
        // 2015.
        startDate.set(2015, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // The latest selectable date is yesterday: month_ - 1 converts to a zero-based month, and
        // on the 1st day_ - 1 gives day 0, which the lenient Calendar rolls back to the last day
        // of the previous month.
        endDate.set(year_, month_ - 1, day_ - 1);
        // Only the year, month and day wheels are shown; the picker opens on yesterday and cannot
        // go past it.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The stored value uses yyyy-MM-dd, while the label shows the date with Chinese
                // year, month and day marks.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String s = new SimpleDateFormat("yyyy年MM月dd日").format(date);
                if (date_time == 0) {
                    tv_began_time.setText(s);
                    start_date = simpleDateFormat.format(date);

                } else {
                    tv_end_time.setText(s);
                    end_date = simpleDateFormat.format(date);

                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setDecorView((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content))
                .setDividerColor(Color.WHITE)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setTextColorOut(Color.GRAY)//设置没有被选中项的颜色
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.RED)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(endDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "", "", "")//default empty
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。default true
                .isDialog(false)//是否显示为对话框样式
                .build();
    }
}
