/*
 * Shows a filterable list of CancelAfterBean rows for the current project, along with an amount
 * total and a count total. The four filters (days, workload, car_type, car_org) are kept in
 * fields. Every pick in a filter panel stores its value and calls ListData, which sends all four
 * current values to the presenter. The presenter answers through updateData, or through
 * updateDatas when there is nothing to show. The car type and car enterprise choices are loaded
 * once at startup, and each gets an id 0 entry placed at the top. Each header opens the shared
 * rl_type overlay with exactly one of its four panels visible.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.content.Intent;
import android.view.View;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.CancelAfterBean;
import com.elvotec.androidcar.model.bean.CarTypeBean;
import com.elvotec.androidcar.model.bean.CompaniesCarBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.model.result.ResultListDatacBean;
import com.elvotec.androidcar.ui.main.workbench.pending.CancelAfterPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.CancelAfterView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CancelAfterView so the presenter can call back into this screen. It reports list
 * results through updateData and updateDatas, and filter options through getCarTypeList and
 * carEnterprise.
 */
public class CancelAfterActivity extends BaseMvpActivity<CancelAfterPresenter> implements CancelAfterView {

    private BaseQuickAdapter<CancelAfterBean, BaseViewHolder> mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_time)
    ImageView iv_time;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.tv_time_all)
    TextView tv_time_all;
    @BindView(R.id.tv_time_one)
    TextView tv_time_one;
    @BindView(R.id.tv_time_two)
    TextView tv_time_two;
    @BindView(R.id.tv_time_three)
    TextView tv_time_three;


    @BindView(R.id.tv_type_work)
    TextView tv_type_work;
    @BindView(R.id.iv_type_work)
    ImageView iv_type_work;
    @BindView(R.id.ll_vehicle_class)
    LinearLayout ll_vehicle_class;
    @BindView(R.id.rl_type_work)
    RelativeLayout rl_type_work;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.rl_type)
    RelativeLayout rl_type;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_statement)
    TextView tv_statement;
    @BindView(R.id.tv_amount)
    TextView tv_amount;


    @BindView(R.id.rl_car)
    RelativeLayout rl_car;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.iv_car)
    ImageView iv_car;
    @BindView(R.id.ll_car_type)
    LinearLayout ll_car_type;
    @BindView(R.id.car_recyclerView)
    RecyclerView car_mRecyclerView;


    @BindView(R.id.rl_car_enterprise)
    RelativeLayout rl_car_enterprise;
    @BindView(R.id.tv_car_enterprise)
    TextView tv_car_enterprise;
    @BindView(R.id.iv_car_enterprise)
    ImageView iv_car_enterprise;
    @BindView(R.id.ll_car_enterprise)
    LinearLayout ll_car_enterprise;
    @BindView(R.id.enterprise_recyclerView)
    RecyclerView enterprise_recyclerView;

    /**
     * token is read again from SPUtils before each request, so a token saved after the screen
     * opened is still used. proId is set only in listCar.
     */
    private String token, proId = "";
    /**
     * Time filter sent to the presenter: 0 after tv_time_all or at startup, otherwise 15, 30 or 45
     * from the three time options.
     */
    private int days = 0;
    /**
     * Work type filter: 0 for all, or 1, 2 or 3 from tv_one, tv_two and tv_three.
     */
    private int workload = 0;
    /**
     * Id of the chosen car type. It starts at 0, which is also the id given to the synthetic first
     * entry in getCarTypeList, so picking that entry matches the startup state.
     */
    private int car_type = 0;
    /**
     * Id of the chosen car enterprise. As with car_type, 0 is both the startup value and the id of
     * the synthetic first entry.
     */
    private int car_org = 0;
    /**
     * Project service type read from SPUtils in initListener; it decides whether the enterprise
     * filter header is shown.
     */
    private String service_type = "";

    @Override
    public int setContentLayout() {
        return R.layout.activity_cancel_after;
    }

    @Override
    public void initInject() {
        // Hands this activity to the app's activity component for dependency injection.
        App.getInstance().getActivityComponent().inject(this);
    }

    /**
     * Adapter for the three-column car type grid, created in carAdapter and filled by
     * getCarTypeList.
     */
    private BaseQuickAdapter<CarTypeBean, BaseViewHolder> nAdapter;
    /**
     * Current car type choices; replaced by the server list plus the synthetic first entry when a
     * non-empty response arrives.
     */
    List<CarTypeBean> carTypes = new ArrayList<>();
    /**
     * Current enterprise choices; replaced in carEnterprise on a non-empty response.
     */
    List<CompaniesCarBean> companies = new ArrayList<>();

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        commonTitleBar.setNavigationOnClickListener(v -> onBackPressed());
        //刷新
        mSwipeRefreshLayout.setColorSchemeResources(com.vs.library.R.color.text_common);
        // The main list is vertical, car types are a three-column grid and enterprises are a
        // vertical list.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        car_mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        enterprise_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pull to refresh re-sends the current filters unchanged. The spinner is turned off again
        // in updateData or updateDatas.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mSwipeRefreshLayout.setRefreshing(true);
            ListData(days, workload, car_type, car_org);
        });
        // The three adapters are built before any request is sent, so each presenter callback
        // finds its adapter already set.
        initAdapter();
        carAdapter();
        enterpriseAdapter();
        initListener();
        // Three startup requests: the unfiltered list (all four filters are 0 here), the car type
        // options and the enterprise options.
        ListData(days, workload, car_type, car_org);
        listCar();
        listEnterprise();
    }

    private void initListener() {
        service_type = SPUtils.getInstance(getContext()).getString("project_service_type");
        // The enterprise header appears only for service type 2 or 3. For any other value it is
        // removed from the layout, so car_org stays 0.
        if (service_type.equals("2") || service_type.equals("3")) {
            rl_car_enterprise.setVisibility(View.VISIBLE);
        } else {
            rl_car_enterprise.setVisibility(View.GONE);
        }
        // The statement link opens ScreeningBillsActivity without passing any filter values.
        tv_statement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ScreeningBillsActivity.class);
                startActivity(intent);
            }
        });
        // Tapping the overlay hides it without changing any filter. The panel that was open stays
        // marked visible inside the hidden overlay until another header resets it.
        rl_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_type.setVisibility(View.GONE);
            }
        });
        // Each of the four headers shows the overlay and makes exactly one panel visible, so
        // opening a header always replaces whichever panel was showing before.
        rl_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_type.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.VISIBLE);
                ll_vehicle_class.setVisibility(View.GONE);
                ll_car_type.setVisibility(View.GONE);
                ll_car_enterprise.setVisibility(View.GONE);
            }
        });
        rl_type_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_type.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.GONE);
                ll_vehicle_class.setVisibility(View.VISIBLE);
                ll_car_type.setVisibility(View.GONE);
                ll_car_enterprise.setVisibility(View.GONE);
            }
        });
        rl_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_type.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.GONE);
                ll_vehicle_class.setVisibility(View.GONE);
                ll_car_type.setVisibility(View.VISIBLE);
                ll_car_enterprise.setVisibility(View.GONE);
            }
        });
        rl_car_enterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_type.setVisibility(View.VISIBLE);
                ll_time.setVisibility(View.GONE);
                ll_vehicle_class.setVisibility(View.GONE);
                ll_car_type.setVisibility(View.GONE);
                ll_car_enterprise.setVisibility(View.VISIBLE);
            }
        });
        // Resetting the work type sets workload to 0, re-queries, closes the panel and returns all
        // four options, the header text and the header icon to the neutral style.
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workload = 0;
                ListData(days, workload, car_type,car_org);
                rl_type.setVisibility(View.GONE);
                ll_vehicle_class.setVisibility(View.GONE);
                tv_all.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_one.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_two.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_three.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_type_work.setText("工作类型");
                tv_type_work.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                iv_type_work.setImageResource(R.mipmap.icon_wx);
            }
        });
        // Each specific work option highlights only itself and the header, and writes its own
        // label into the header. For example, tv_one sets workload to 1 and shows "趟"; the other
        // options are set back to the neutral color.
        tv_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workload = 1;
                ListData(days, workload, car_type,car_org);
                rl_type.setVisibility(View.GONE);
                ll_vehicle_class.setVisibility(View.GONE);
                tv_one.setTextColor(getResources().getColor(R.color.color_f96347));
                tv_all.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_two.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_three.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_type_work.setText("趟");
                tv_type_work.setTextColor(getResources().getColor(R.color.color_f96347));
                iv_type_work.setImageResource(R.mipmap.icon_xz);
            }
        });
        tv_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workload = 2;
                ListData(days, workload, car_type,car_org);
                rl_type.setVisibility(View.GONE);
                ll_vehicle_class.setVisibility(View.GONE);
                tv_two.setTextColor(getResources().getColor(R.color.color_f96347));
                tv_all.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_one.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_three.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_type_work.setText("台班");
                tv_type_work.setTextColor(getResources().getColor(R.color.color_f96347));
                iv_type_work.setImageResource(R.mipmap.icon_xz);
            }
        });
        tv_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workload = 3;
                ListData(days, workload, car_type,car_org);
                rl_type.setVisibility(View.GONE);
                ll_vehicle_class.setVisibility(View.GONE);
                tv_three.setTextColor(getResources().getColor(R.color.color_f96347));
                tv_all.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_one.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_two.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_type_work.setText("包月");
                tv_type_work.setTextColor(getResources().getColor(R.color.color_f96347));
                iv_type_work.setImageResource(R.mipmap.icon_xz);
            }
        });
        // Clearing the time filter sets days to 0 and restores the header's default label, color
        // and icon. This mirrors how tv_all resets the work type.
        tv_time_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                days = 0;
                ListData(days, workload, car_type,car_org);
                rl_type.setVisibility(View.GONE);
                ll_time.setVisibility(View.GONE);

                tv_time_all.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_time_one.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_time_two.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_time_three.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_time.setText("时间选择");
                tv_time.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                iv_time.setImageResource(R.mipmap.icon_wx);

            }
        });
        // The three time options differ only in the value they set and their label: 15, 30 or 45
        // days. Each one highlights itself and the header, and resets the others.
        tv_time_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                days = 15;
                ListData(days, workload, car_type,car_org);
                rl_type.setVisibility(View.GONE);
                ll_time.setVisibility(View.GONE);

                tv_time_all.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_time_one.setTextColor(getResources().getColor(R.color.color_f96347));
                tv_time_two.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_time_three.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_time.setText("15天");
                tv_time.setTextColor(getResources().getColor(R.color.color_f96347));
                iv_time.setImageResource(R.mipmap.icon_xz);
            }
        });
        tv_time_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                days = 30;
                ListData(days, workload, car_type,car_org);
                rl_type.setVisibility(View.GONE);
                ll_time.setVisibility(View.GONE);

                tv_time_all.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_time_one.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_time_two.setTextColor(getResources().getColor(R.color.color_f96347));
                tv_time_three.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_time.setText("30天");
                tv_time.setTextColor(getResources().getColor(R.color.color_f96347));
                iv_time.setImageResource(R.mipmap.icon_xz);
            }
        });
        tv_time_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                days = 45;
                ListData(days, workload, car_type,car_org);
                rl_type.setVisibility(View.GONE);
                ll_time.setVisibility(View.GONE);

                tv_time_all.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_time_one.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_time_two.setTextColor(getResources().getColor(com.vs.library.R.color.text_color));
                tv_time_three.setTextColor(getResources().getColor(R.color.color_f96347));
                tv_time.setText("45天");
                tv_time.setTextColor(getResources().getColor(R.color.color_f96347));
                iv_time.setImageResource(R.mipmap.icon_xz);
            }
        });
    }

    private void listCar() {
        // The car type request is scoped to the project id saved in SPUtils, along with the saved
        // token.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        proId = SPUtils.getInstance(getContext()).getString("project_id");
        mPresenter.getCarType(token, proId + "");
    }

    private void listEnterprise() {
        // The enterprise request takes only the token, with no project id.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getListEnterprises(token);
    }

    private void initAdapter() {
        // Binds each result row from the bean's getters. Every value except the amount is joined
        // with "", and the amount is prefixed with "¥".
        mAdapter = new BaseQuickAdapter<CancelAfterBean, BaseViewHolder>(R.layout.cancel_after_item) {
            @Override
            protected void convert(BaseViewHolder viewHolder, CancelAfterBean item) {
                viewHolder.setText(R.id.tv_vehicle_type, item.getCar_type() + "");//车辆类型
                viewHolder.setText(R.id.tv_specification, item.getCar_size() + "");//规格
                viewHolder.setText(R.id.tv_workload, item.getQuantity() + "");//工作量
                viewHolder.setText(R.id.tv_type_work, item.getWorkload_overtime() + "");//类型
                viewHolder.setText(R.id.tv_billing_type, item.getPrice_type() + "");//计费方式
                viewHolder.setText(R.id.tv_money, "¥" + item.getAmount());//金额
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A null list returns early and leaves the rows already shown in place. With isNew, the rows
     * are replaced, and the empty layout is added only when the new list has no items. Otherwise
     * non-empty lists are appended and empty ones are ignored.
     */
    private void setData(boolean isNew, List<CancelAfterBean> data) {
        if (data == null) {
            return;
        }

        final int size = data == null ? 0 : data.size();
        if (isNew) {
            mAdapter.setNewData(data);
            if (size == 0) {
                mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
    }

    /**
     * Always sends all four filters together, so choices combine. For example, after picking 30
     * days, work type 2 and a car type with id 5, the request carries (30, 2, 5, car_org).
     */
    private void ListData(Integer days, Integer work_load, Integer car_type,Integer car_org) {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getCancelAfterList(token, days, work_load, car_type,car_org);
    }

    @Override
    public void updateData(ResultListDatacBean<CancelAfterBean> responseBean, double amount, double number) {
        mSwipeRefreshLayout.setRefreshing(false);
        String ams = String.valueOf(amount);
        String nums = String.valueOf(number);
        tv_amount.setText(ams);
        tv_number.setText(nums);
        mAdapter.setEnableLoadMore(true);
        // The list is always replaced, never appended, because every request here restarts from
        // the current filters.
        setData(true, responseBean.getData());
    }

    /**
     * Called when there is nothing to show. It stops the refresh spinner, clears rows already in
     * the adapter and sets the empty layout.
     */
    @Override
    public void updateDatas() {
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.setEmptyView(R.layout.view_no_data, mRecyclerView);
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void getCarTypeList(ModelResponse<CarTypeBean> data) {
        carTypes.clear();
        if (data.getData().size() > 0) {
            carTypes = data.getData();
            CarTypeBean carTypeBean = new CarTypeBean();
            carTypeBean.setName("全部");
            carTypeBean.setId(0);
            carTypes.add(0, carTypeBean);
            nAdapter.setNewData(carTypes);
        }
    }

    @Override
    public void carEnterprise(List<CompaniesCarBean> response) {
        if (response.size() > 0) {
            companies = response;
            CompaniesCarBean carTypeBean = new CompaniesCarBean();
            carTypeBean.setCar_company_name("全部");
            carTypeBean.setId(0);
            companies.add(0, carTypeBean);
            eAdapter.setNewData(companies);
        }
    }

    private void carAdapter() {
        // Each grid cell shows a car type name and uses the shared cancel_verification_item
        // layout. Its click listener is set again on every bind, so it always refers to the item
        // currently bound to that cell.
        nAdapter = new BaseQuickAdapter<CarTypeBean, BaseViewHolder>
                (R.layout.cancel_verification_item) {

            @Override
            protected void convert(BaseViewHolder viewHolder, CarTypeBean item) {
                viewHolder.setText(R.id.tv_one, item.getName() + "");
                RelativeLayout rl_one = viewHolder.itemView.findViewById(R.id.rl_one);
                viewHolder.getView(R.id.rl_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking a car type closes the overlay, stores its id in car_type and
                        // re-queries with the other filters unchanged. Picking the id 0 entry also
                        // highlights the header and shows its name, unlike the time and work "all"
                        // options, which restore the neutral style.
                        rl_type.setVisibility(View.GONE);
                        ll_car_type.setVisibility(View.GONE);
                        car_type = item.getId();
                        ListData(days, workload, car_type,car_org);
                        tv_car.setText(item.getName());
                        tv_car.setTextColor(getResources().getColor(R.color.color_f96347));
                        iv_car.setImageResource(R.mipmap.icon_xz);
                    }
                });
            }
        };
        car_mRecyclerView.setAdapter(nAdapter);
    }

    private BaseQuickAdapter<CompaniesCarBean, BaseViewHolder> eAdapter;

    private void enterpriseAdapter() {
        // Builds the enterprise list the same way as carAdapter, using the same item layout and
        // showing the company name.
        eAdapter = new BaseQuickAdapter<CompaniesCarBean, BaseViewHolder>
                (R.layout.cancel_verification_item) {

            @Override
            protected void convert(BaseViewHolder viewHolder, CompaniesCarBean item) {
                viewHolder.setText(R.id.tv_one, item.getCar_company_name() + "");
                RelativeLayout rl_one = viewHolder.itemView.findViewById(R.id.rl_one);
                viewHolder.getView(R.id.rl_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Picking an enterprise closes the overlay, stores its id in car_org,
                        // re-queries and shows the company name highlighted in the header.
                        rl_type.setVisibility(View.GONE);
                        ll_car_enterprise.setVisibility(View.GONE);
                        car_org = item.getId();
                        ListData(days, workload, car_type,car_org);
                        tv_car_enterprise.setText(item.getCar_company_name());
                        tv_car_enterprise.setTextColor(getResources().getColor(R.color.color_f96347));
                        iv_car_enterprise.setImageResource(R.mipmap.icon_xz);
                    }
                });
            }
        };
        enterprise_recyclerView.setAdapter(eAdapter);
    }
}
