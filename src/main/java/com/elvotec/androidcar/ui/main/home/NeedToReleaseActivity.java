/*
 * Runs the screen where a user fills in and publishes a vehicle work request: vehicle type and
 * workload, entry time, contact, ride-along count, addresses, an optional specific vehicle and a
 * work description. Start values come from the launching Intent's extras and from SPUtils
 * preferences; data requests go through mPresenter, and the answers come back through the
 * NeedToReleaseView callbacks, which fill the widgets and the matching string fields. Address
 * picking first gets the current location, then opens ChooseTencentMapActivity under request code
 * 1; vehicle type picking opens CarChooseActivity under request code 2; onActivityResult handles
 * both. The string fields, not the text views, are what the release button sends to getAddTask, so
 * every picker keeps them in step with the visible text.
 */
package com.elvotec.androidcar.ui.main.home;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.CollectionVehiclesBean;
import com.elvotec.androidcar.model.bean.CompaniesCarBean;
import com.elvotec.androidcar.model.bean.ContactsBean;
import com.elvotec.androidcar.model.bean.DemandDetailBean;
import com.elvotec.androidcar.model.bean.PriceBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.elvotec.androidcar.ui.main.home.presenter.NeedToReleasePresenter;
import com.elvotec.androidcar.ui.main.home.view.NeedToReleaseView;
import com.elvotec.androidcar.ui.main.map.ChooseTencentMapActivity;
import com.elvotec.androidcar.ui.main.member.AddContactsActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.OfflineSigningActivity;
import com.elvotec.androidcar.utils.DateUtil;
import com.elvotec.androidcar.utils.PopBgUtils;
import com.elvotec.androidcar.utils.TencentLocationUtils;
import com.elvotec.androidcar.utils.Utils;
import com.tencent.map.geolocation.TencentLocation;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.interfaces.OnDataResponseListener;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class NeedToReleaseActivity extends BaseMvpActivity<NeedToReleasePresenter> implements NeedToReleaseView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.iv_car)
    ImageView iv_car;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_person_num)
    TextView tvPersonNum;

    @BindView(R.id.rl_pro_xie_address)
    RelativeLayout rl_pro_xie_address;
    @BindView(R.id.rl_project_zhuang)
    RelativeLayout rl_project_zhuang;
    @BindView(R.id.rl_type)
    RelativeLayout rl_type;
    @BindView(R.id.ll_pattern)
    LinearLayout ll_pattern;
    @BindView(R.id.ll_automobile_company)
    LinearLayout ll_automobile_company;
    @BindView(R.id.auditedNum)
    TextView auditedNum;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_pro)
    TextView tv_pro;
    @BindView(R.id.tv_project_zhuang)
    TextView tv_project_zhuang;
    @BindView(R.id.tv_pro_xie)
    TextView tv_pro_xie;
    @BindView(R.id.tv_pro_xie_address)
    TextView tv_pro_xie_address;
    @BindView(R.id.already_input_tv)
    TextView alreadyInputTv;
    @BindView(R.id.et_des)
    EditText et_des;
    @BindView(R.id.iv_zhuang)
    ImageView ivZhuang;
    @BindView(R.id.iv_xie)
    ImageView ivXie;
    @BindView(R.id.rl_view_car)
    RelativeLayout rl_view_car;
    @BindView(R.id.tv_automobile_company)
    TextView tv_automobile_company;
    @BindView(R.id.downI)
    ImageView downI;
    @BindView(R.id.downJ)
    ImageView downJ;
    @BindView(R.id.rv_view_car)
    RecyclerView rv_view_car;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.rl_car)
    RelativeLayout rlCar;
    @BindView(R.id.rl_ranks)
    LinearLayout rl_ranks;
    @BindView(R.id.tv_pattern)
    TextView tv_pattern;
    @BindView(R.id.tv_pro_xies)
    TextView tv_pro_xies;
    @BindView(R.id.tv_pro_xies_address)
    TextView tv_pro_xies_address;
    /**
     * Both the vehicle list and the contacts list are requested with these values, and page is
     * never advanced, so each list shows at most the first 200 entries the server returns.
     */
    private int page = 1;
    private int per_page = 200;

    /**
     * Read from the "id" extra; any non-zero value makes initData call demandDetail, which
     * prefills the form from an existing demand.
     */
    private Integer task_id = 0;
    /**
     * dateItems, hourItems and minuteItems are parallel levels of the time picker: dateItems[i] is
     * a day label, hourItems[i] holds that day's hours and minuteItems[i][j] holds the minutes of
     * hour j. getDateData rebuilds all three together.
     */
    private ArrayList<String> dateItems = new ArrayList<>();
    private ArrayList<ArrayList<String>> hourItems = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> minuteItems = new ArrayList<>();
    private String token = "";
    private String project_id = "";
    private String project_name = "";
    private String car_type = "";
    private String carName = "";
    private String childName = "";
    private String iconCar = "";
    /**
     * Workload text such as "趟", "台班", "包月" or "半台班"; workloadId holds the numeric code "1" to "4"
     * derived from it and sent with the price and add-task requests.
     */
    private String workload = "";
    private String starting_lng_point = "";
    private String starting_lat_point = "";
    private String finishing_lat_point = "";
    private String finishing_lng_point = "";
    /**
     * Preference "project_service_type"; the value "0" makes the price visible and turns on the
     * role checks in the release handler.
     */
    private String service_type = "";
    /**
     * carListBean is replaced and carList_project is appended to by getCarCompanyListData, one
     * company name per returned entry.
     */
    List<CompaniesCarBean> carListBean = new ArrayList<>();
    private ArrayList<String> carList_project = new ArrayList<>();
    private String workloadId = "";
    private String starting_point = "";
    private String finishing_point = "";
    private String tvPro = "";
    private String tvProXie = "";
    private String contacts = "";
    private String contacts_phone = "";
    /**
     * Start time sent to getAddTask as a seconds timestamp string; the release handler recomputes
     * it from tvTime's text just before sending, so tvTime is what decides the sent value when
     * that text parses.
     */
    private String starttime = "";
    private String title = "";
    /**
     * Ride-along count sent to the server as "0", "1" or "2"; the popup and onDemandDetail set it.
     */
    private String with_people = "0";
    /**
     * Vehicle sent with the task; "" means no specific vehicle. carid and car_number hold a grid
     * tap that is still pending until tv_ok copies carid here.
     */
    private String car_id = "";
    private int carid = 0;
    private String car_number = "";
    /**
     * Shared by the offline signing dialog and the ride-along popup; showMySwitchDialog always
     * makes a new window, while showPopPersonNum reuses whichever one is stored.
     */
    private PopupWindow popupWindow;
    private BaseQuickAdapter<CollectionVehiclesBean, BaseViewHolder> eAdapter;
    private TencentLocationUtils locationUtils;
    /**
     * str is a millisecond timestamp string from DateUtil.dateToStamp, and times is the same value
     * as a long; times is what DateUtil.isSubmit checks before a task is sent.
     */
    String str;
    long times = 0;
    private Intent intent;
    /**
     * Vehicles shown in the selection grid; each item's checked flag drives its highlight, and
     * updateData replaces the whole list.
     */
    List<CollectionVehiclesBean> listBean = new ArrayList<>();

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // Sets a white status bar with dark icons and leaves the keyboard mode and the navigation
        // bar as they are.
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)    //状态栏字体是深色，不写默认为亮色
                .keyboardEnable(false)  //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                .navigationBarEnable(false)   //false表示不改变底部导航栏颜色
                .init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The vehicle selection grid shows three vehicles per row.
        rv_view_car.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The saved token is used for every presenter request; the logged-in user's mobile is the
        // default contact phone until a contact is picked.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        contacts_phone = SPUtils.getInstance(getContext()).getString("last_user_mobile");
        // Cancel only hides the grid, so a vehicle tapped in it never reaches car_id.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_view_car.setVisibility(View.GONE);
            }
        });
        // OK applies the pending choice; if no vehicle was tapped, carid is still 0 and car_id
        // becomes "0", not "".
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                car_id = carid + "";
                rl_view_car.setVisibility(View.GONE);
                tv_automobile_company.setText(car_number);
                // The close icon tells the user the choice can be cleared by tapping downJ, which
                // the downJ case in onViewsClickeed handles.
                downJ.setImageResource(R.mipmap.ic_colse);
            }
        });

        // Default entry time: today's date as yyyy-MM-dd, plus one day, joined to "08:00" with two
        // spaces, so the form opens at 08:00 tomorrow.
        String date = DateUtil.addDateStr(new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis())), 1);

        date = date + "  " + "08:00";
        try {
            str = DateUtil.dateToStamp(date);
            times = Long.parseLong(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Dropping the last three digits turns the millisecond string into seconds, for example a
        // 13-digit value becomes a 10-digit one.
        starttime = str.substring(0, str.length() - 3);
        tvTime.setText(date);
        // All of these extras may be absent; getStringExtra then gives null, which the later
        // TextUtils checks treat as empty.
        project_name = getIntent().getStringExtra("project_name");
        childName = getIntent().getStringExtra("childName");
        iconCar = getIntent().getStringExtra("iconCar");
        workload = getIntent().getStringExtra("workload");
        workloadId = getIntent().getStringExtra("workloadId");
        project_id = getIntent().getStringExtra("project_id");
        carName = getIntent().getStringExtra("carName");
        car_type = getIntent().getStringExtra("car_type");
        starting_point = getIntent().getStringExtra("starting_point");
        starting_lat_point = getIntent().getStringExtra("starting_lat_point");
        starting_lng_point = getIntent().getStringExtra("starting_lng_point");
        finishing_point = getIntent().getStringExtra("finishing_point");
        finishing_lat_point = getIntent().getStringExtra("finishing_lat_point");
        finishing_lng_point = getIntent().getStringExtra("finishing_lng_point");
        contacts = getIntent().getStringExtra("project_user_name");
        tvPro = getIntent().getStringExtra("tv_pro");
        tvProXie = getIntent().getStringExtra("tv_pro_xie");
        task_id = getIntent().getIntExtra("id", 0);
        // && binds tighter than ||, so the summary shows when carName and childName are both set,
        // or when workload alone is set.
        if (!TextUtils.isEmpty(carName) && !TextUtils.isEmpty(childName) || !TextUtils.isEmpty(workload)) {
            tv_car_type.setText(carName + "/" + childName + "/" + workload);
        }
        if (!TextUtils.isEmpty(iconCar)) {
            iv_car.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(iconCar).error(R.mipmap.icon_bj).into(iv_car);
        } else {
            iv_car.setVisibility(View.GONE);
        }
        tvName.setText(contacts);
        // The "趟" workload uses two address rows, loading in rl_ranks and unloading beside it;
        // every other workload hides that block and shows the single address row rl_type.
        if (TextUtils.equals(workload, "趟")) {
            rl_ranks.setVisibility(View.VISIBLE);
            rl_type.setVisibility(View.GONE);
            tv_pro.setText(tvPro);
            tv_project_zhuang.setHint("请选择装货地址");
            tv_project_zhuang.setText(starting_point);
            tv_project_zhuang.setLines(1);//设置单行
            tv_project_zhuang.setEllipsize(TextUtils.TruncateAt.END);
            tv_pro_xie.setText(tvProXie);
            tv_pro_xie_address.setHint("请选择卸货地址");
            tv_pro_xie_address.setText(finishing_point);
            tv_pro_xie_address.setLines(1);//设置单行
            tv_pro_xie_address.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            rl_ranks.setVisibility(View.GONE);
            rl_type.setVisibility(View.VISIBLE);
            tv_pro_xies.setText(tvProXie);
            tv_pro_xies_address.setText(finishing_point);
        }
        // Company names arrive in getCarCompanyListData and vehicles filtered by car_type and
        // "can" arrive in updateData.
        mPresenter.getCarCompanyList(token);
        mPresenter.getListData(token, page, per_page, car_type, "can");
        // Recomputes workloadId from the text; a workload outside these four leaves the value
        // taken from the "workloadId" extra.
        if (TextUtils.equals(workload, "趟")) {
            workloadId = "1";
        } else if (TextUtils.equals(workload, "台班")) {
            workloadId = "2";
        } else if (TextUtils.equals(workload, "包月")) {
            workloadId = "3";
        } else if (TextUtils.equals(workload, "半台班")) {
            workloadId = "4";
        }
        // onResume reads this preference again and requests the price, so the value read here is
        // refreshed before the price is shown.
        service_type = SPUtils.getInstance(this).getString("project_service_type");
        // Only an edit of an existing demand has a non-zero id, and only then is its detail
        // fetched to overwrite the defaults set above.
        if (!task_id.equals(0)) {
            demandDetail();
        }
    }

    /**
     * Reads the token again before the request; the answer arrives in onDemandDetail.
     */
    public void demandDetail() {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.demendDetail(token, task_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first, so a change to the service type
        // made elsewhere shows in the price area after the price request answers.
        service_type = SPUtils.getInstance(this).getString("project_service_type");
        serTypeGetPrice();
    }

    /**
     * Price depends on project, vehicle type and workload code; the presenter answers through
     * getTaskCarPriceData, or through getTaskCarPriceDatas, which only hides the price views.
     */
    private void serTypeGetPrice() {
        mPresenter.getTaskCarPrice(token, project_id, car_type, workloadId);
    }

    /**
     * 输入框有变化时
     *
     * @param editable
     */
    @OnTextChanged(value = R.id.et_des, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextDetailChange(Editable editable) {
        // The counter shows how many characters the description holds after each edit.
        int length = editable.length();
        alreadyInputTv.setText(length + "");
    }

    /**
     * 集合控件点击
     *
     * @param view
     */
    @OnClick({2131297063, 2131297084, 2131297083, 2131297094, 2131297466, 2131297388, 2131296520, 2131297408, 2131297407, 2131297281, 2131296990})
    void onViewsClickeed(View view) {
        // Each case handles one clickable view by id; the release case returns early from the
        // method when a check fails.
        switch (view.getId()) {
            // Clears the chosen vehicle, reloads the vehicle list so updateData rebuilds the grid,
            // and sets the icon back to the open-list arrow.
            case R.id.downJ:
                tv_automobile_company.setText("");
                car_id = "";
                mPresenter.getListData(token, page, per_page, car_type, "can");
                downJ.setImageResource(R.mipmap.icon_more);
                break;
            // Unloading address: Utils.isFastClick gates the handler, the current location is
            // fetched, and the map picker then opens centred there with pos_type 2 and the current
            // text; if locating fails, onDataFailed does nothing and no picker opens.
            case R.id.rl_pro_xie_address:
            if (Utils.isFastClick()) {
                locationUtils = new TencentLocationUtils(this, new OnDataResponseListener() {
                    @Override
                    public void onDataSuccess(Object datas) {
                        TencentLocation locationBean = (TencentLocation) datas;
                        intent = new Intent(getContext(), ChooseTencentMapActivity.class);
                        intent.putExtra("goto_page", 2);
                        intent.putExtra("pos_type", 2);
                        intent.putExtra("lat_point", locationBean.getLatitude());
                        intent.putExtra("lng_point", locationBean.getLongitude());
                        // The address is read from the view when the location arrives, not at
                        // click time, so the latest text is what the picker gets.
                        finishing_point = tv_pro_xie_address.getText().toString();
                        intent.putExtra("address", finishing_point);
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void onDataFailed(Object datas) {
                    }
                });
                locationUtils.startLocation();
            }
                break;
            // Loading address: same flow as the unloading case, with pos_type 1 and
            // tv_project_zhuang as the source and target.
            case R.id.rl_project_zhuang:
            if (Utils.isFastClick()) {
                locationUtils = new TencentLocationUtils(this, new OnDataResponseListener() {
                    @Override
                    public void onDataSuccess(Object datas) {
                        TencentLocation locationBean = (TencentLocation) datas;
                        intent = new Intent(getContext(), ChooseTencentMapActivity.class);
                        intent.putExtra("goto_page", 2);
                        intent.putExtra("pos_type", 1);
                        intent.putExtra("lat_point", locationBean.getLatitude());
                        intent.putExtra("lng_point", locationBean.getLongitude());
                        starting_point = tv_project_zhuang.getText().toString();
                        intent.putExtra("address", starting_point);
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void onDataFailed(Object datas) {
                    }
                });
                locationUtils.startLocation();
            }
                break;
            // Single work address for workloads other than "趟": pos_type 3, shown in
            // tv_pro_xies_address.
            case R.id.rl_type:
                if (Utils.isFastClick()) {
                    locationUtils = new TencentLocationUtils(this, new OnDataResponseListener() {
                        @Override
                        public void onDataSuccess(Object datas) {
                            TencentLocation locationBean = (TencentLocation) datas;
                            intent = new Intent(getContext(), ChooseTencentMapActivity.class);
                            intent.putExtra("goto_page", 2);
                            intent.putExtra("pos_type", 3);
                            intent.putExtra("lat_point", locationBean.getLatitude());
                            intent.putExtra("lng_point", locationBean.getLongitude());
                            finishing_point = tv_pro_xies_address.getText().toString();
                            intent.putExtra("address", finishing_point);
                            startActivityForResult(intent, 1);
                        }

                        @Override
                        public void onDataFailed(Object datas) {
                        }
                    });
                    locationUtils.startLocation();
                }
                break;
            // Both views open the same vehicle type picker, and all current type and address
            // values are passed along with it.
            case R.id.rl_car:
            case R.id.tv_pattern:
                // The chosen car and work type come back under request code 2 (onActivityResult).
                startActivityForResult(new Intent(getContext(), CarChooseActivity.class).putExtra("project_id", project_id)
                        .putExtra("car_type", car_type).putExtra("carName", carName).putExtra("childName", childName)
                        .putExtra("workload", workload).putExtra("starting_point", starting_point)
                        .putExtra("starting_lat_point", starting_lat_point).putExtra("starting_lng_point", starting_lng_point)
                        .putExtra("finishing_point", finishing_point).putExtra("finishing_lat_point", finishing_lat_point)
                        .putExtra("finishing_lng_point", finishing_lng_point).putExtra("tv_pro", tvPro).putExtra("tv_pro_xie", tvProXie), 2);
                break;
            // The answer builds the three-level picker in getDateData.
            case R.id.tv_time:
                mPresenter.getDateData(token);
                break;
            // The answer opens the contact sheet in ContactsData.
            case R.id.tv_name:
                mPresenter.getContactsListData(token, page, per_page);
                break;
            // Dims the window to 0.8 before showing the popup; only the popup's confirm button
            // brings it back to 1.
            case R.id.tv_person_num:
                PopBgUtils.darkenBackground(this, 0.8f);
                showPopPersonNum();
                break;
            // The grid opens only when updateData has stored at least one vehicle; otherwise a
            // toast says no vehicle is available.
            case R.id.tv_automobile_company:
                if (listBean.size() > 0) {
                    rl_view_car.setVisibility(View.VISIBLE);
                } else {
                    showToast("暂无可选车辆");
                }
                break;
            // Checks run in a fixed order: addresses for the chosen workload, then the role gate
            // for service type "0", then the required fields; the first failure shows a toast and
            // nothing is sent.
            case R.id.qbtn_release:
                title = et_des.getText().toString();
                // With an empty workload the address checks are skipped here, and the later
                // workload check rejects the form instead.
                if (!TextUtils.isEmpty(workload)) {
                    if (workload.equals("趟")) {
                        if (TextUtils.isEmpty(tv_project_zhuang.getText().toString())) {
                            showToast("装货地址不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(tv_pro_xie_address.getText().toString())) {
                            showToast("卸货地址不能为空");
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(tv_pro_xies_address.getText().toString())) {
                            showToast("工作地址不能为空");
                            return;
                        }
                    }
                }
                // For service type "0", role "3" is blocked with a toast, role "1" gets the
                // offline signing dialog instead of a send, and any other role goes on to the
                // field checks.
                if (service_type.equals("0")) {
                    String user_role = SPUtils.getInstance(getContext()).getString("project_user_role");
                    if (user_role.equals("3")) {
                        showToast("未签约项目，支付尚未开通");
                        return;
                    } else if (user_role.equals("1")) {
                        darkenBackground(0.6f);
                        showMySwitchDialog("");
                        return;
                    }
                }
                // Only the first empty field in this chain is reported, for example an empty
                // description with everything else filled gives just the work content toast.
                if (TextUtils.isEmpty(tv_car_type.getText().toString())) {
                    showToast("车辆信息不能为空！");
                } else if (TextUtils.isEmpty(workload)) {
                    showToast("工作类型不能为空！");
                } else if (TextUtils.isEmpty(tvTime.getText().toString())) {
                    showToast("进场时间不能为空");
                } else if (TextUtils.isEmpty(tvPersonNum.getText().toString())) {
                    showToast("跟车人数不能为空");
                } else if (TextUtils.isEmpty(title)) {
                    showToast("工作内容不能为空");
                } else {
                    // Parses tvTime's text as yyyy-MM-dd HH:mm into seconds; on a ParseException
                    // starttime keeps whatever value it held before.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    String time = tvTime.getText().toString();
                    try {
                        starttime = Long.toString(DateUtil.getSecondTimestampTwo(sdf.parse(time)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The address sent as the finishing point comes from whichever address row is
                    // visible for the workload.
                    if (!workload.equals("趟")) {
                        finishing_point = tv_pro_xies_address.getText().toString();
                    } else {
                        finishing_point = tv_pro_xie_address.getText().toString();
                    }
                    // isSubmit checks times, the millisecond value saved when the time was last
                    // set, not the starttime just parsed; a failure shows a toast asking for an
                    // entry time at least one hour ahead.
                    if (!DateUtil.isSubmit(times)) {
                        showToast("进场时间至少提前一个小时");
                        return;
                    } else {
                        // The argument order must match the presenter's signature; the result
                        // comes back in addTask.
                        mPresenter.getAddTask(token, project_id, car_type, workloadId, "0", starting_point, starting_lat_point, starting_lng_point, "0", finishing_point, finishing_lat_point, finishing_lng_point, with_people, starttime, contacts, contacts_phone, title, car_id);
                    }
                }
                break;
        }
    }

    /**
     * 跳转线下签约的提示弹窗
     */
    private void showMySwitchDialog(String message) {
        // A new window is made on every call, replacing whatever popupWindow held before.
        popupWindow = new PopupWindow(getContext());
        View view = getLayoutInflater().inflate(R.layout.dialog_content_btn, null);
        popupWindow.setContentView(view);
        View popParent = LayoutInflater.from(this).inflate(R.layout.activity_need_to_release, null);
        popupWindow.showAtLocation(popParent, Gravity.CENTER, 0, 0);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xc0cccccc)); //要为popwindow设置一个背景才有效
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        TextView tvMessage = view.findViewById(R.id.tv_message);
        TextView tvLogoutConfirm = view.findViewById(R.id.tv_logout_confirm);
        TextView tvLogoutCancel = view.findViewById(R.id.tv_logout_cancel);

        // Confirm opens offline signing for the current project; project_id must be numeric text,
        // or Integer.parseInt throws.
        tvLogoutConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getContext(), OfflineSigningActivity.class);
                intent.putExtra("id", Integer.parseInt(project_id));
                intent.putExtra("name", project_name);
                startActivity(intent);
            }
        });
        tvLogoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Whichever button closes the dialog, dismissal brings the window back to full opacity,
        // undoing the release handler's darkenBackground(0.6f).
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackground(1f);
            }
        });
    }

    /**
     * Sets the whole window's alpha; 1f makes it fully opaque again, while the FLAG_DIM_BEHIND
     * flag added here stays set.
     */
    private void darkenBackground(float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Shows the picker only when all three levels hold data; an empty or missing server answer
     * ends in the toast instead.
     */
    private void initDateDataPicker() {
        if (dateItems.size() > 0 && hourItems.size() > 0 && minuteItems.size() > 0) {
            // The three indexes pick a day, an hour of that day and a minute of that hour from the
            // parallel lists.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                private String howDay;

                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {

                    try {
                        // starttime becomes the joined labels, for example "明天,09,30"; the release
                        // handler replaces it with seconds parsed from tvTime before sending.
                        List<String> starttime_list = new ArrayList<>();
                        starttime_list.add(dateItems.get(options1));
                        starttime_list.add(hourItems.get(options1).get(options2));
                        starttime_list.add(minuteItems.get(options1).get(options2).get(options3));
                        starttime = TextUtils.join(",", starttime_list);
                        // Day labels map to dates: "今天" is today, "明天" is tomorrow, and any other
                        // label is the day after tomorrow.
                        if (dateItems.get(options1).equals("今天")) {
                            howDay = DateUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd");
                        } else if (dateItems.get(options1).equals("明天")) {
                            howDay = DateUtil.addDateStr(DateUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd"), 1);
                        } else {
                            howDay = DateUtil.addDateStr(DateUtil.longToString(System.currentTimeMillis(), "yyyy-MM-dd"), 2);
                        }
                        // Builds "yyyy-MM-dd HH:mm" with one space, for example hour "09" and
                        // minute "30" on tomorrow give that date plus " 09:30".
                        String date = howDay + " " + hourItems.get(options1).get(options2) + ":" + minuteItems.get(options1).get(options2).get(options3);
                        try {
                            String str = DateUtil.dateToStamp(date);
                            times = Long.parseLong(str);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // tvTime is updated even when the stamp parse fails; times then keeps its
                        // earlier value.
                        tvTime.setText(date);
                    } catch (Exception ignored) {
                    }

                }
            }).setSubCalSize(14)
                    .setTitleSize(16)
                    .setSubmitColor(getResources().getColor(R.color.text_D9232E))
                    .setCancelColor(getResources().getColor(R.color.picture_color_light_grey))
                    .setTitleText("选择进场时间")
                    .setLabels("", "时", "分")
                    .setLineSpacingMultiplier(2)
                    .setContentTextSize(16)
                    .build();

            // Linked mode: the second and third wheels follow the item chosen on the wheel before
            // them.
            pvOptions.setPicker(dateItems, hourItems, minuteItems);
            pvOptions.show();
        } else {
            showToast("日期数据不完整");
        }
    }

    /**
     * Expects an array of days, each {name, child:[hours]}, each hour {name, child:[minutes]},
     * each minute {name}; the three lists are reset first, so each answer replaces the old
     * options.
     */
    @Override
    public void getDateData(ResultBean<Object> modelResponse) {
        try {
            dateItems = new ArrayList<>();
            hourItems = new ArrayList<>();
            minuteItems = new ArrayList<>();
            Object object = modelResponse.getData();
            if (object != null) {
                String json = JSON.toJSONString(object);
                if (json != null) {
                    JSONArray jsonArray = JSONArray.parseArray(json);
                    // Each element is cast to JSONObject; an element of another type throws, the
                    // catch below swallows it, and no picker opens.
                    for (JSONObject jsonObject : (Iterable<JSONObject>) (Iterable) jsonArray) {
                        JSONArray child = jsonObject.getJSONArray("child");
                        // A day without a "child" array is skipped.
                        if (child != null) {
                            Iterator<Object> iterator = child.iterator();
                            ArrayList<String> hourS = new ArrayList<>();
                            ArrayList<ArrayList<String>> minuteS = new ArrayList<>();
                            while (iterator.hasNext()) {
                                JSONObject jsonObject2 = (JSONObject) iterator.next();
                                JSONArray child2 = jsonObject2.getJSONArray("child");
                                ArrayList<String> minutes = new ArrayList<>();
                                if (child2 != null) {
                                    for (JSONObject jsonObject3 : (Iterable<JSONObject>) (Iterable) child2) {
                                        minutes.add(jsonObject3.getString("name"));
                                    }
                                }
                                // Hours with no minutes and days with no hours are left out, so the
                                // day, hour and minute lists stay in step.
                                if (minutes.size() > 0) {
                                    hourS.add(jsonObject2.getString("name"));
                                    minuteS.add(minutes);
                                }
                            }
                            // For example a day whose hours all lack minutes adds no day label,
                            // keeping dateItems.size() equal to hourItems.size() and
                            // minuteItems.size().
                            if (hourS.size() > 0) {
                                dateItems.add(jsonObject.getString("name"));
                                hourItems.add(hourS);
                                minuteItems.add(minuteS);
                            }
                        }
                    }
                }
            }
            // Called even when the data was null, so an empty answer reaches the toast in
            // initDateDataPicker.
            initDateDataPicker();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Builds a bottom sheet whose header layout also holds the contact list; the list is fetched
     * again on each tap of tv_name.
     */
    @Override
    public void ContactsData(ResultListDataBean<ContactsBean> contactsBean) {
        List<ContactsBean> data = contactsBean.getData();
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
        View head = LayoutInflater.from(getContext()).inflate(R.layout.address_select_title, null);
        TextView title = head.findViewById(R.id.tv_title);
        title.setText("选择联系人");
        ImageView iv_close = head.findViewById(R.id.iv_close);
        QMUIRoundButton btn_add = head.findViewById(R.id.btn_add);
        btn_add.setText("添加联系人");
        builder.addContentHeaderView(head).setAllowDrag(true);
        QMUIBottomSheet dialog = builder.build();
        // The root is made transparent so the header layout's own background shows.
        dialog.getRootView().setBackgroundColor(getResources().getColor(com.vs.library.R.color.transparent));
        dialog.show();

        RecyclerView recyclerView = head.findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<ContactsBean, BaseViewHolder> adapter = new BaseQuickAdapter<ContactsBean, BaseViewHolder>(R.layout.address_select_item) {
            @Override
            protected void convert(BaseViewHolder helper, ContactsBean item) {
                helper.setText(R.id.tv_address, item.getName() + " - " + item.getMobile());
                TextView text = (TextView) helper.itemView.findViewById(R.id.tv_address);
                ImageView img_select = (ImageView) helper.itemView.findViewById(R.id.iv_selector);

                // Highlighting matches by name only, so two contacts with the same name are both
                // marked.
                if (StringUtils.eq(contacts, item.getName())) {
                    img_select.setVisibility(View.VISIBLE);
                    text.setTextColor(0xffe2211c);
                } else {
                    img_select.setVisibility(View.GONE);
                    text.setTextColor(0xff555555);
                }

                // Picking a contact sets both the name and the phone later sent with the task,
                // then closes the sheet.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvName.setText(item.getName());
                        contacts = item.getName();
                        contacts_phone = item.getMobile();
                        dialog.dismiss();
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setNewData(data);
        iv_close.setOnClickListener(v -> dialog.dismiss());
        // Opening the add screen closes the sheet; a new contact shows the next time the sheet is
        // opened.
        btn_add.setOnClickListener(v -> {
            startActivity(new Intent(
                    getContext(), AddContactsActivity.class));
            dialog.dismiss();
        });
    }

    /**
     * Result of getAddTask: code 1 opens OnceAgainActivity, while any other code does nothing here
     * and this screen stays open.
     */
    @Override
    public void addTask(ResultBean<List> integerResultBean) {
        int code = integerResultBean.getCode();
        if (code == 1) {
            startActivity(new Intent(this, OnceAgainActivity.class));
        }
    }

    /**
     * Fills the form from an existing demand; nothing changes unless code is 1.
     */
    @Override
    public void onDemandDetail(DemandDetailBean demandDetailBean, int code) {
        if (code == 1) {
            // Same precedence as in initData: both category names set, or the workload text alone
            // set.
            if (!TextUtils.isEmpty(demandDetailBean.getCar_category_pname()) && !TextUtils.isEmpty(demandDetailBean.getCar_category_name()) || !TextUtils.isEmpty(demandDetailBean.getWorkload_text())) {
                tv_car_type.setText(demandDetailBean.getCar_category_pname() + "/" + demandDetailBean.getCar_category_name() + "/" + demandDetailBean.getWorkload_text());
            }
            if (!TextUtils.isEmpty(demandDetailBean.getWorkload_text())) {
                workload = demandDetailBean.getWorkload_text();
            }
            // The time comes as text, is stored as milliseconds in times and as seconds in
            // starttime by dropping three digits, and is shown as given.
            if (!TextUtils.isEmpty(demandDetailBean.getJinchang_time_text())) {
                try {
                    str = DateUtil.dateToStamp(demandDetailBean.getJinchang_time_text());
                    times = Long.parseLong(str);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                starttime = str.substring(0, str.length() - 3);
                tvTime.setText(demandDetailBean.getJinchang_time_text());
            }
            tvName.setText(demandDetailBean.getContacts());
            contacts = demandDetailBean.getContacts();
            contacts_phone = demandDetailBean.getContacts_phone();
            // Values 0, 1 and 2 match the popup's labels; any other count leaves the text as it
            // was, but with_people still takes that number.
            if (demandDetailBean.getWith_people() == 0) {
                tvPersonNum.setText("不跟车");
            } else if (demandDetailBean.getWith_people() == 1) {
                tvPersonNum.setText("1人跟车");
            } else if (demandDetailBean.getWith_people() == 2) {
                tvPersonNum.setText("2人跟车");
            }
            with_people = demandDetailBean.getWith_people().toString();
            et_des.setText(demandDetailBean.getContent());
            title = demandDetailBean.getContent();
            starting_point = demandDetailBean.getStarting_point();
            // Each coordinate is replaced only when the demand holds a non-empty one, so the
            // values from the Intent survive blank fields.
            if (!TextUtils.isEmpty(demandDetailBean.getStarting_lng_point())) {
                starting_lng_point = demandDetailBean.getStarting_lng_point();
            }
            if (!TextUtils.isEmpty(demandDetailBean.getStarting_lat_point())) {
                starting_lat_point = demandDetailBean.getStarting_lat_point();
            }
            if (!TextUtils.isEmpty(demandDetailBean.getFinishing_lat_point())) {
                finishing_lat_point = demandDetailBean.getFinishing_lat_point();
            }
            if (!TextUtils.isEmpty(demandDetailBean.getFinishing_lng_point())) {
                finishing_lng_point = demandDetailBean.getFinishing_lng_point();
            }
            finishing_point = demandDetailBean.getFinishing_point();
            // The address layout is switched to match the demand's workload, as initData does for
            // the Intent's workload.
            if (TextUtils.equals(demandDetailBean.getWorkload_text(), "趟")) {
                rl_ranks.setVisibility(View.VISIBLE);
                rl_type.setVisibility(View.GONE);
                tv_pro.setText(tvPro);
                tv_project_zhuang.setText(demandDetailBean.getStartingPoint());
                tv_project_zhuang.setLines(1);//设置单行
                tv_project_zhuang.setEllipsize(TextUtils.TruncateAt.END);
                tv_pro_xie_address.setText(demandDetailBean.getFinishingPoint());
                tv_pro_xie_address.setLines(1);//设置单行
                tv_pro_xie_address.setEllipsize(TextUtils.TruncateAt.END);
            } else {
                rl_ranks.setVisibility(View.GONE);
                rl_type.setVisibility(View.VISIBLE);
                tv_pro_xies_address.setText(demandDetailBean.getFinishingPoint());
            }
            workload = demandDetailBean.getWorkload_text();
            // Same text-to-code mapping as initData, applied to the demand's workload.
            if (TextUtils.equals(demandDetailBean.getWorkload_text(), "趟")) {
                workloadId = "1";
            } else if (TextUtils.equals(demandDetailBean.getWorkload_text(), "台班")) {
                workloadId = "2";
            } else if (TextUtils.equals(demandDetailBean.getWorkload_text(), "包月")) {
                workloadId = "3";
            } else if (TextUtils.equals(demandDetailBean.getWorkload_text(), "半台班")) {
                workloadId = "4";
            }
            // The project and vehicle type come from the demand, and the price is then requested
            // again with them.
            project_id = demandDetailBean.getProject_id().toString();
            car_type = demandDetailBean.getCar_category_id().toString();
            serTypeGetPrice();
        }
    }

    @Override
    public void updateData(ResultListDataBean<CollectionVehiclesBean> dataBeanResultListData) {
        // A null or empty page leaves the grid and listBean as they were.
        int pageSize = dataBeanResultListData.getData() == null ? 0 : dataBeanResultListData.getData().size();
        if (pageSize > 0) {
            // A new adapter is built before listBean is replaced; convert reads listBean only at
            // bind time, so the new list is what it sees.
            initCarAdapter();
            listBean = dataBeanResultListData.getData();
            eAdapter.setNewData(listBean);
        }
    }

    /**
     * The grid adapter colours each vehicle from listBean's checked flag at the bound position, so
     * its data must be the same list as listBean.
     */
    private void initCarAdapter() {
        eAdapter = new BaseQuickAdapter<CollectionVehiclesBean, BaseViewHolder>(R.layout.show_cars_item) {
            @Override
            protected void convert(BaseViewHolder helper, CollectionVehiclesBean item) {
                TextView mName = helper.getView(R.id.rbtn_car_kind);
                mName.setText(item.getCar_number());
                final int position = helper.getAdapterPosition();
                if (listBean.get(position).isChecked()) {
                    mName.setTextColor(getResources().getColor(R.color.text_D9232E));
                    mName.setBackground(getResources().getDrawable(R.drawable.bg_5_red));
                } else {
                    mName.setTextColor(getResources().getColor(com.vs.library.R.color.color_999999));
                    mName.setBackground(getResources().getDrawable(R.drawable.bg_5_gray));
                }
                helper.getView(R.id.rbtn_car_kind).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap only stores the pending car id and number; they reach car_id and
                        // the field text when tv_ok is pressed.
                        carid = item.getCar_id();
                        car_number = item.getCar_number();
                        int currentPosition = helper.getAdapterPosition();
                        // Marks only the tapped position as checked, so at most one vehicle is
                        // highlighted, then rebinds the grid.
                        for (int i = 0; i < listBean.size(); i++) {
                            if (currentPosition == i) {
                                listBean.get(currentPosition).setChecked(true);
                            } else {
                                listBean.get(i).setChecked(false);
                            }
                        }
                        eAdapter.setNewData(listBean);
                    }
                });
            }
        };
        rv_view_car.setAdapter(eAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, as from a cancelled picker, changes nothing.
        if (data != null) {
            // Request code 2 is the vehicle type picker: it replaces the type names, workload and
            // car_type, then redraws the summary, address layout and price.
            if (requestCode == 2) {
                carName = data.getStringExtra("carName");
                childName = data.getStringExtra("childName");
                workload = data.getStringExtra("workload");
                car_type = data.getStringExtra("car_type");
                // The icon is replaced only when a new one is sent; otherwise the image is hidden
                // but iconCar keeps its old value.
                if (!TextUtils.isEmpty(data.getStringExtra("iconCar"))) {
                    iconCar = data.getStringExtra("iconCar");
                    Glide.with(getContext()).load(iconCar).error(R.mipmap.icon_bj).into(iv_car);
                    iv_car.setVisibility(View.VISIBLE);
                } else {
                    iv_car.setVisibility(View.GONE);
                }
                tv_car_type.setText(carName + "/" + childName + "/" + workload);
                if (workload.equals("趟")) {
                    workloadId = "1";
                } else if (workload.equals("台班")) {
                    workloadId = "2";
                } else if (workload.equals("包月")) {
                    workloadId = "3";
                } else if (workload.equals("半台班")) {
                    workloadId = "4";
                }
                if (TextUtils.equals(workload, "趟")) {
                    rl_ranks.setVisibility(View.VISIBLE);
                    rl_type.setVisibility(View.GONE);
                    tv_pro.setText(tvPro);
                    tv_project_zhuang.setHint("请选择装货地址");
                    tv_project_zhuang.setText(starting_point);
                    tv_project_zhuang.setLines(1);//设置单行
                    tv_project_zhuang.setEllipsize(TextUtils.TruncateAt.END);
                    tv_pro_xie.setText(tvProXie);
                    tv_pro_xie_address.setHint("请选择卸货地址");
                    tv_pro_xie_address.setText(finishing_point);
                    tv_pro_xie_address.setLines(1);//设置单行
                    tv_pro_xie_address.setEllipsize(TextUtils.TruncateAt.END);
                } else {
                    rl_ranks.setVisibility(View.GONE);
                    rl_type.setVisibility(View.VISIBLE);
                    tv_pro_xies.setText(tvProXie);
                    tv_pro_xies_address.setText(finishing_point);
                }
                serTypeGetPrice();
            }
            // Any result with extras is also checked for a map pick; a result without pos_type
            // reads 0, which matches no case.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // getDouble gives 0.0 for a missing key, so a result without coordinates falls
                // into the clearing branches below.
                Integer pos_type = bundle.getInt("pos_type", 0);
                Double lat_point = bundle.getDouble("lat_point");
                Double lng_point = bundle.getDouble("lng_point");
                String title = bundle.getString("title");
                String address = bundle.getString("address");
                if (pos_type == 1) {
                    if (!TextUtils.isEmpty(title)) {
                        tv_pro.setText(title);
                        tvPro = title;
                    }
                    tv_project_zhuang.setText(address);
                    // Reading back from the view turns a null address into "", since TextView
                    // shows null as empty text.
                    starting_point = tv_project_zhuang.getText().toString();
                    // Only a positive latitude counts as a coordinate, for example -33.8 or 0.0
                    // clears both values instead of storing them.
                    if (lat_point > 0) {
                        starting_lng_point = String.valueOf(lng_point);
                        starting_lat_point = String.valueOf(lat_point);
                    } else {
                        starting_lng_point = "";
                        starting_lat_point = "";
                    }
                } else if (pos_type == 2) {
                    if (!TextUtils.isEmpty(title)) {
                        tv_pro_xie.setText(title);
                        tvProXie = title;
                    }
                    tv_pro_xie_address.setText(address);
                    finishing_point = tv_pro_xie_address.getText().toString();
                    if (lat_point > 0) {
                        finishing_lat_point = String.valueOf(lat_point);
                        finishing_lng_point = String.valueOf(lng_point);
                    } else {
                        finishing_lat_point = "";
                        finishing_lng_point = "";
                    }
                } else if (pos_type == 3) {
                    if (!TextUtils.isEmpty(title)) {
                        tv_pro_xies.setText(title);
                        tvProXie = title;
                    }
                    tv_pro_xies_address.setText(address);
                    finishing_point = tv_pro_xies_address.getText().toString();
                    if (lat_point > 0) {
                        finishing_lat_point = String.valueOf(lat_point);
                        finishing_lng_point = String.valueOf(lng_point);
                    } else {
                        finishing_lat_point = "";
                        finishing_lng_point = "";
                    }
                }
            }
        }
    }

    /**
     * Keeps the full company entries and also collects each company's name into carList_project.
     */
    @Override
    public void getCarCompanyListData(ModelResponse<CompaniesCarBean> carListDataBean) {
        carListBean.clear();
        carListBean.addAll(carListDataBean.getData());
        for (CompaniesCarBean data : carListDataBean.getData()) {
            String formate_id = data.getCar_company_name();
            carList_project.add(formate_id);
        }
    }

    /**
     * On code 1 the price text is always set but shown only for service type "0"; any other code
     * hides the price and its label.
     */
    @Override
    public void getTaskCarPriceData(ResultBean<PriceBean> priceBean) {
        if (priceBean.getCode() == 1) {
            String price = priceBean.getData().getPrice();
            if (service_type.equals("0")) {
                auditedNum.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.VISIBLE);
            } else {
                auditedNum.setVisibility(View.GONE);
                tv_price.setVisibility(View.GONE);
            }
            tv_price.setText(price);
        } else {
            auditedNum.setVisibility(View.GONE);
            tv_price.setVisibility(View.GONE);
        }
    }

    /**
     * Called with no data; it hides the price and its label.
     */
    @Override
    public void getTaskCarPriceDatas() {
        auditedNum.setVisibility(View.GONE);
        tv_price.setVisibility(View.GONE);
    }

    /**
     * 选择跟车弹窗
     */
    private void showPopPersonNum() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_choose_person_num_catch_car, null);
        popupWindow.setContentView(view);
        View popParent = LayoutInflater.from(getContext()).inflate(R.layout.activity_need_to_release, null);
        RadioButton rbtnNoFollowing = view.findViewById(R.id.rbtn_no_following);
        RadioButton rbtnOneFollowing = view.findViewById(R.id.rbtn_one_following);
        RadioButton rbtnTwoFollowing = view.findViewById(R.id.rbtn_two_following);
        QMUIRoundButton qbtnCallCar = view.findViewById(R.id.qbtn_call_car);
        if (rbtnNoFollowing.getText().toString().equals(tvPersonNum.getText().toString())) {
            rbtnNoFollowing.setChecked(true);
        } else if (rbtnOneFollowing.getText().toString().equals(tvPersonNum.getText().toString())) {
            rbtnOneFollowing.setChecked(true);
        } else if (rbtnTwoFollowing.getText().toString().equals(tvPersonNum.getText().toString())) {
            rbtnTwoFollowing.setChecked(true);
        }
        // Debounced confirm: with no option checked it only shows a toast; otherwise it saves the
        // checked option, restores full opacity and dismisses.
        qbtnCallCar.setOnClickListener(new ClickUtils.OnDebouncingClickListener(true, 300L) {
            @Override
            public void onDebouncingClick(View v) {
                if (!rbtnNoFollowing.isChecked() && !rbtnOneFollowing.isChecked() && !rbtnTwoFollowing.isChecked()) {
                    showToast("请选择跟车类型");
                } else {
                    // All three buttons are passed through; only the checked one writes
                    // tvPersonNum and with_people.
                    getWorkTypetext(rbtnNoFollowing);
                    getWorkTypetext(rbtnOneFollowing);
                    getWorkTypetext(rbtnTwoFollowing);
                    PopBgUtils.darkenBackground(NeedToReleaseActivity.this, 1f);
                    popupWindow.dismiss();
                }
            }

            // Maps a checked label to the sent count: "不跟车" gives "0", "1人跟车" gives "1" and "2人跟车"
            // gives "2".
            private void getWorkTypetext(RadioButton rbtnNoFollowing) {
                if (rbtnNoFollowing.isChecked()) {
                    tvPersonNum.setText(rbtnNoFollowing.getText().toString());
                    if (rbtnNoFollowing.getText().toString().equals("不跟车")) {
                        with_people = "0";
                    } else if (rbtnNoFollowing.getText().toString().equals("1人跟车")) {
                        with_people = "1";
                    } else if (rbtnNoFollowing.getText().toString().equals("2人跟车")) {
                        with_people = "2";
                    }
                }
            }
        });
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Taps outside do not close the popup, so the confirm button is its only close path here.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        popupWindow.showAtLocation(popParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Layout inflated for this screen; the popups also inflate it to get the parent view passed to
     * showAtLocation.
     */
    @Override
    public int setContentLayout() {
        return R.layout.activity_need_to_release;
    }
}
