/*
 * Home screen that loads the user's current project, the project list, banners, the latest
 * notices, user info, weather and car types through the presenter, and lets the user put together
 * a car request. refresh() starts the presenter calls, and each result comes back through a
 * HomeNewView callback on this fragment. getProjectInfoBean stores proId and only then asks for
 * weather and car types, so the car type tabs follow project info. Tab selection, the two car
 * model grids, the work type popup and the map picker results all write into shared fields such as
 * car_type, iconCar, childInfo, childName and the four coordinates. onValidationSucceeded reads
 * those fields and sends them as extras to NeedToReleaseActivity, and choosing another project
 * clears the form and reloads it.
 */
package com.elvotec.androidcar.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.BannerBean;
import com.elvotec.androidcar.model.bean.CarTypeBean;
import com.elvotec.androidcar.model.bean.MessageListBean;
import com.elvotec.androidcar.model.bean.MyProjectInfoBean;
import com.elvotec.androidcar.model.bean.MyProjectListBean;
import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.elvotec.androidcar.model.bean.WeatherBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.model.result.ResultDataBean;
import com.elvotec.androidcar.model.result.ResultListDataBean;
import com.elvotec.androidcar.ui.login.LoginActivity;
import com.elvotec.androidcar.ui.main.home.presenter.HomeNewPresenter;
import com.elvotec.androidcar.ui.main.home.view.HomeNewView;
import com.elvotec.androidcar.ui.main.map.ChooseTencentMapActivity;
import com.elvotec.androidcar.ui.main.message.MessageActivity;
import com.elvotec.androidcar.utils.JudgeNetAndGPS;
import com.elvotec.androidcar.utils.NoDoubleClickListener;
import com.elvotec.androidcar.utils.PopBgUtils;
import com.elvotec.androidcar.utils.RoundedCornersTransform;
import com.elvotec.androidcar.utils.TencentLocationUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.vs.library.base.BaseMvpFragment;
import com.vs.library.interfaces.OnDataResponseListener;
import com.vs.library.utils.ActivityManager;
import com.vs.library.utils.DensityUtils;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class HomeNewFragment extends BaseMvpFragment<HomeNewPresenter> implements HomeNewView {
    @BindView(R.id.tv_temp)
    TextView tvTemp;
    @BindView(R.id.iv_weather)
    ImageView ivWeather;
    @BindView(R.id.segment)
    QMUITabSegment tabSegment;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_zhuang)
    ImageView ivZhuang;
    @BindView(R.id.iv_xie)
    ImageView ivXie;
    @BindView(R.id.iv_car_picture)
    ImageView iv_car_picture;
    @BindView(R.id.rv_car_gg)
    RecyclerView rv_car_gg;
    @BindView(R.id.rv_view_more)
    RecyclerView rv_view_more;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.ll_message)
    LinearLayout ll_message;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_notice_2)
    TextView tvNotice_2;
    @BindView(R.id.tv_notice_time)
    TextView tvNoticetime;
    @BindView(R.id.tv_notice_2_time)
    TextView tvNotice_2time;
    @BindView(R.id.qbtn_call_car)
    Button qbtn_call_car;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tv_pro_xie)
    TextView tv_pro_xie;
    @BindView(R.id.tv_pro_xie_address)
    TextView tv_pro_xie_address;
    @BindView(R.id.tv_type_work)
    TextView tv_type_work;
    @BindView(R.id.ll_project_choose)
    LinearLayout ll_project_choose;
    @BindView(R.id.tv_project_name)
    TextView tv_project_name;
    @BindView(R.id.tv_pro)
    TextView tv_pro;
    @BindView(R.id.tv_project_zhuang)
    TextView tv_project_zhuang;
    @BindView(R.id.tv_pro_xies)
    TextView tv_pro_xies;
    @BindView(R.id.tv_pro_xies_address)
    TextView tv_pro_xies_address;
    @BindView(R.id.rl_ranks)
    LinearLayout rl_ranks;
    @BindView(R.id.rl_project_zhuang)
    RelativeLayout rl_project_zhuang;
    @BindView(R.id.rl_pro_xie_address)
    RelativeLayout rl_pro_xie_address;
    @BindView(R.id.rl_type)
    RelativeLayout rl_type;
    @BindView(R.id.ll_car)
    LinearLayout ll_car;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.rl_zw)
    RelativeLayout rl_zw;
    @BindView(R.id.tv_show_businessman)
    TextView tv_show_businessman;
    @BindView(R.id.rl_gone_businessman)
    RelativeLayout rl_gone_businessman;
    @BindView(R.id.rl_two_message)
    RelativeLayout rl_two_message;
    @BindView(R.id.rl_view_more)
    RelativeLayout rl_view_more;
    @BindView(R.id.tv_bus)
    TextView tv_bus;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_call)
    TextView tv_call;
    @BindView(R.id.tv_offer)
    TextView tv_offer;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.iv_certificate_logo)
    ImageView iv_certificate_logo;
    /**
     * Child models of the category selected in the tabs, taken from getChild() in initTabAndPager
     * and again on each tab selection; null or empty means the category has no models and the
     * grids are left as they were.
     */
    List<CarTypeBean.ChildBean> child;
    /**
     * Coordinates of the loading point (starting) and of the unloading or work point (finishing),
     * filled in by onActivityResult from the map picker. 0.0 stands for "not chosen", and
     * getChangeProject sets all four back to 0.0; they are boxed Doubles, so onValidationSucceeded
     * guards against null before formatting them.
     */
    Double starting_lat_point = 0.0, starting_lng_point = 0.0, finishing_lat_point = 0.0, finishing_lng_point = 0.0;
    String lng_point = "", lat_point = "";

    private QMUITabBuilder tabBuilder;
    /**
     * token comes from the "last_token" preference in initData and goes into every presenter
     * request; user_phone is the business contact's number from getProjectInfoBean, dialled by
     * tv_bus.
     */
    String user_phone = "", token = "", project_name = "";
    /**
     * mShowCarAdapter shows up to four models in a horizontal row and eAdapter shows any models
     * past the fourth in the four-column "more" grid; initCarAdapter builds both again each time a
     * category is shown.
     */
    private BaseQuickAdapter<CarTypeBean.ChildBean, BaseViewHolder> mShowCarAdapter, eAdapter;
    private PopupWindow popupWindow;
    /**
     * Id of the current project, set by getProjectInfoBean and by the project picker; it is used
     * for the car type request, for getChangeProject, for the "project_id" preference and for the
     * "project_id" extra.
     */
    private int proId = 0;
    /**
     * Projects offered by the picker, in the same order as str_project, so the picker's first
     * option index maps straight back to an element here.
     */
    List<MyProjectListBean> dataListBean = new ArrayList<>();
    /**
     * Top-level car categories from getCarTypeList; tab index i in tabSegment is always element i
     * here, because initTabAndPager adds exactly one tab per element.
     */
    List<CarTypeBean> carTypeListBean = new ArrayList<>();//获取车辆类型list
    /**
     * Models shown in the horizontal row: the whole child list, or its first four entries when
     * there are more than four.
     */
    List<CarTypeBean.ChildBean> carTypeNameListBean = new ArrayList<>();
    /**
     * Models past the fourth, shown in rv_view_more; initCarAdapter only reassigns it when a
     * category has more than four models.
     */
    List<CarTypeBean.ChildBean> listBean = new ArrayList<>();
    /**
     * Index of the selected tab; onTabSelected stores it, onResume puts it back to 0 and
     * initTabAndPager selects it after rebuilding the tabs.
     */
    private int carType = 0;
    /**
     * workload is the chosen work type label and workloadId its numeric code; childName,
     * childInfo, iconCar and car_type describe the highlighted model and carId and carName its
     * category.
     */
    private String starting_pointvalue = "", finishing_pointvalue = "", childInfo = "", childName = "", iconCar = "",
            car_type = "", carId = "", carName = "", workloadId = "", workload = "", project_user_name = "";

    /**
     * Project names for the picker, rebuilt by getProjectListBean; until that response arrives it
     * is null and onProjectPicker shows the picker with no items.
     */
    private ArrayList<String> str_project;
    private Intent intent;
    /**
     * Location helper created again on each click of an address row, so only the latest request's
     * callback opens the map picker.
     */
    private TencentLocationUtils locationUtils;
    /**
     * finishing_point and pro_xie are copied from the trip or non-trip rows just before
     * NeedToReleaseActivity starts; title is also written by onActivityResult with the picked
     * place's title.
     */
    String finishing_point = "", pro_xie = "", title = "";

    /**
     * Hooks this fragment into the App's fragment component so its injected members are filled in.
     */
    @Override
    public void initInject() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    /**
     * Wires every click and refresh listener first and calls refresh() last, so the views are
     * ready before any presenter response can touch them.
     */
    @Override
    public void initData() {
        // Read before refresh(), because every presenter call in this class passes token.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        /*下拉刷新*/
        mSwipeRefreshLayout.setColorSchemeResources(com.vs.library.R.color.text_common);
        mSwipeRefreshLayout.setRefreshing(false);
        // The "more" models grid lays out four per row.
        rv_view_more.setLayoutManager(new GridLayoutManager(getActivity(), 4));//给RecyclerView设置布局管理器
        // Pull to refresh runs the same five requests as the first load; the response handlers
        // turn the spinner off again.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // Kept so initTabAndPager can build one tab per car category with a shared style.
        tabBuilder = tabSegment.tabBuilder();
        // The business contact entry and its expanded panel swap visibility, so only one of the
        // two shows at a time.
        tv_show_businessman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_gone_businessman.setVisibility(View.VISIBLE);
                tv_show_businessman.setVisibility(View.GONE);
            }
        });
        rl_gone_businessman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_gone_businessman.setVisibility(View.GONE);
                tv_show_businessman.setVisibility(View.VISIBLE);
            }
        });
        // Collapses the panel and opens the dialer with user_phone filled in; ACTION_DIAL only
        // shows the number and places no call. With an empty phone nothing opens.
        tv_bus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_gone_businessman.setVisibility(View.GONE);
                tv_show_businessman.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(user_phone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + user_phone);
                    intent.setData(data);
                    startActivity(intent);
                }
            }
        });
        // Tapping the overlay, its cancel button or its OK button only hides it; the model chosen
        // in the grid was already stored by eAdapter's click handler.
        rl_view_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_view_more.setVisibility(View.GONE);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_view_more.setVisibility(View.GONE);
            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_view_more.setVisibility(View.GONE);
            }
        });
        // Shows the overlay holding rv_view_more; tv_more is only visible when the category has
        // more than four models.
        tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rl_view_more.setVisibility(View.VISIBLE);
            }
        });

        // Gets the current position first and only then opens the map picker with pos_type 1, that
        // position and the current loading address text. The result comes back to onActivityResult
        // under request code 1; if locating fails, onDataFailed does nothing and no picker opens.
        rl_project_zhuang.setOnClickListener(new NoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
                locationUtils = new TencentLocationUtils(getContext(), new OnDataResponseListener() {
                    @Override
                    public void onDataSuccess(Object data) {
                        TencentLocation location = (TencentLocation) data;
                        intent = new Intent(getContext(), ChooseTencentMapActivity.class);
                        intent.putExtra("goto_page", 1);
                        intent.putExtra("pos_type", 1);
                        intent.putExtra("lat_point", location.getLatitude());
                        intent.putExtra("lng_point", location.getLongitude());
                        starting_pointvalue = tv_project_zhuang.getText().toString();
                        intent.putExtra("address", starting_pointvalue);
                        startActivityForResult(intent, 1);
                    }

                    @Override
                    public void onDataFailed(Object data) {

                    }
                });
                locationUtils.startLocation();


            }
        });
        // The unloading address requires a work type first; the picker is opened with pos_type 2
        // and the current unloading address text.
        rl_pro_xie_address.setOnClickListener(new NoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(tv_type_work.getText().toString())) {
                    showToast("请先选择工作类型！");
                } else {
                    locationUtils = new TencentLocationUtils(getContext(), new OnDataResponseListener() {
                        @Override
                        public void onDataSuccess(Object data) {
                            TencentLocation location = (TencentLocation) data;
                            intent = new Intent(getContext(), ChooseTencentMapActivity.class);
                            intent.putExtra("goto_page", 1);
                            intent.putExtra("pos_type", 2);
                            intent.putExtra("lat_point", location.getLatitude());
                            intent.putExtra("lng_point", location.getLongitude());
                            finishing_pointvalue = tv_pro_xie_address.getText().toString();
                            intent.putExtra("address", finishing_pointvalue);
                            startActivityForResult(intent, 1);
                        }

                        @Override
                        public void onDataFailed(Object data) {

                        }
                    });
                    locationUtils.startLocation();
                }
            }
        });
        // The work address row opens the picker with pos_type 3; onActivityResult treats any
        // pos_type other than 1 or 2 as this row.
        rl_type.setOnClickListener(new NoDoubleClickListener() {

            @Override
            protected void onNoDoubleClick(View v) {
                if (TextUtils.isEmpty(tv_type_work.getText().toString())) {
                    showToast("请先选择工作类型！");
                } else {
                    locationUtils = new TencentLocationUtils(getContext(), new OnDataResponseListener() {
                        @Override
                        public void onDataSuccess(Object data) {
                            TencentLocation location = (TencentLocation) data;
                            intent = new Intent(getContext(), ChooseTencentMapActivity.class);
                            intent.putExtra("goto_page", 1);
                            intent.putExtra("pos_type", 3);
                            intent.putExtra("lat_point", location.getLatitude());
                            intent.putExtra("lng_point", location.getLongitude());
                            finishing_pointvalue = tv_pro_xies_address.getText().toString();
                            intent.putExtra("address", finishing_pointvalue);
                            startActivityForResult(intent, 1);
                        }

                        @Override
                        public void onDataFailed(Object data) {

                        }
                    });
                    locationUtils.startLocation();
                }
            }
        });
        //选择项目点击事件
        ll_project_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the picker opens, so it does not cover the wheel.
                hideKeyboard();
                onProjectPicker();
            }
        });
        // A stored service type of "0" hides the business contact entry and shows one certificate
        // icon; any other value shows the entry and the other icon. getProjectInfoBean and
        // getChangeProject store this value again.
        if (SPUtils.getInstance(getContext()).getString("project_service_type").equals("0")) {
            tv_show_businessman.setVisibility(View.GONE);
            Glide.with(getContext()).load(R.mipmap.icon_my_wqy).into(iv_certificate_logo);
        } else {
            tv_show_businessman.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.mipmap.icon_my_yqy).into(iv_certificate_logo);
        }

        // First load; refresh() reads token, which was set at the top of this method.
        refresh();

    }

    /**
     * Starts five separate presenter requests and does not wait for any of them.
     * getProjectInfoBean goes on to request weather and car types, and getNotice shows no more
     * than the first two notices it receives.
     */
    private void refresh() {
        mPresenter.getMyProjectInfo(token);
        mPresenter.getMyProjectList(token);
        mPresenter.getBannerProject(token, "project_focus");
        mPresenter.getNoticeProject(token, 1, 2, "all");
        mPresenter.UserInfo(token);
    }

    /**
     * 初始化tabBar
     */
    private void initTabAndPager() {
        // Sets the normal and selected text colours on the builder before any tab is built from
        // it.
        tabBuilder.setColor(0xFF333333, 0xFFD9232E);
        // Drops the tabs of the previous load, because this method runs again on every car type
        // response.
        tabSegment.reset();//清除Segment内部的所有Tab
        for (int i = 0; i < carTypeListBean.size(); i++) {
            String name = carTypeListBean.get(i).getName();
            // A category without a name gets a blank tab, so tab indexes match list indexes.
            tabSegment.addTab(tabBuilder.setText(TextUtils.isEmpty(name) ? "" : name).build(getContext()));
        }
        // Seeds category and model fields from the first category, marks its first child checked
        // and shows that category's models; if it has no children, car_type, iconCar and the grids
        // keep their previous values.
        carName = carTypeListBean.get(0).getName();
        carId = carTypeListBean.get(0).getId() + "";
        child = carTypeListBean.get(0).getChild();
        if (child != null && !child.isEmpty()) {
            child.get(0).setChecked(true);
            car_type = child.get(0).getId() + "";//获取子类车辆ID
            iconCar = child.get(0).getBanner();
            initCarAdapter(child);
            childInfo = TextUtils.isEmpty(carTypeListBean.get(0).getChild().get(0).getInfo()) ? "" : carTypeListBean.get(0).getChild().get(0).getInfo();//获取子类车辆信息
            tv_weight.setText(childInfo);
        }

        // The same 20 dp is used for the gap between tabs and for the left and right padding of
        // the strip.
        int space = QMUIDisplayHelper.dp2px(getContext(), 20);
        tabSegment.setItemSpaceInScrollMode(space);
        tabSegment.setPadding(space, 0, space, 0);

        //选中当前分类
        tabSegment.selectTab(carType);

        // Removes the listener added by the previous call; without this, each reload would add one
        // more listener and every selection would run the handler several times.
        tabSegment.clearOnTabSelectedListeners();
        tabSegment.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Points the selection at the tapped category: it shows the first child's banner
                // (or the default car image), shows or hides the info line, checks the first child
                // and rebuilds both grids. It then hides the overlay and clears the checks on the
                // models past the fourth.
                carType = index;
                if (carTypeListBean == null) {
                    return;
                }
                CarTypeBean carTypeBean = carTypeListBean.get(index);
                carName = carTypeBean.getName();//获取车辆名称
                carId = carTypeBean.getId() + "";//获取车辆ID
                if (carTypeBean.getChild() != null && !carTypeBean.getChild().isEmpty()
                        && !TextUtils.isEmpty(carTypeBean.getChild().get(0).getBanner())) {
                    Glide.with(getContext()).load(carTypeBean.getChild().get(0).getBanner()).error(R.mipmap.car_png).into(iv_car_picture);
                    iconCar = carTypeBean.getChild().get(0).getBanner();
                } else {
                    // An empty path falls through to the error drawable, so the default car image
                    // shows.
                    Glide.with(getContext()).load("").error(R.mipmap.car_png).into(iv_car_picture);
                }
                if (carTypeBean.getChild() != null && !carTypeBean.getChild().isEmpty()
                        && !TextUtils.isEmpty(carTypeBean.getChild().get(0).getInfo())) {
                    tv_weight.setText(carTypeBean.getChild().get(0).getInfo());
                    tv_weight.setVisibility(View.VISIBLE);
                } else {
                    tv_weight.setVisibility(View.GONE);
                }
                child = carTypeBean.getChild();
                if (child != null && !child.isEmpty()) {
                    // Clears the checks on the row being replaced before initCarAdapter points
                    // carTypeNameListBean at the new category.
                    for (int j = 0; j < carTypeNameListBean.size(); j++) {
                        carTypeNameListBean.get(j).setChecked(false);
                    }
                    child.get(0).setChecked(true);
                    car_type = child.get(0).getId() + "";
                    iconCar = child.get(0).getBanner();
                    initCarAdapter(child);


                }
                rl_view_more.setVisibility(View.GONE);

                // Leaves every model in the "more" grid unchecked after a category change, so the
                // only highlighted model is the new category's first child.
                if (listBean.size() > 0) {
                    for (int i = 0; i < listBean.size(); i++) {
                        listBean.get(i).setChecked(false);
                    }
                    eAdapter.setNewData(listBean);
                }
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

        // Applies the tabs added above to the segment view.
        tabSegment.notifyDataChanged();
    }

    @OnClick({R.id.ll_message, R.id.qbtn_call_car, R.id.tv_offer, R.id.tv_detail, R.id.tv_type_work})
    void onViewsClickeed(View view) {
        switch (view.getId()) {
            case R.id.ll_message://消息列表
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.qbtn_call_car://呼车
                // Only roles "1" and "3" may go on to the request form; the role is the one stored
                // by getProjectInfoBean or getChangeProject for the current project.
                String role = SPUtils.getInstance(getContext()).getString("project_user_role");
                if (role.equals("1") || role.equals("3")) {
                    onValidationSucceeded();
                } else {
                    showToast("暂无权限");
                }
                break;
            case R.id.tv_detail://车辆详情
                // CarDetailActivity gets the id of the model highlighted at the moment.
                startActivity(new Intent(getActivity(), CarDetailActivity.class).putExtra("car_type", car_type));
                break;
            case R.id.tv_offer://点击弹出工作类型框
            case R.id.tv_type_work://点击弹出工作类型框
                // Dims the activity to 0.6 before the popup opens; every way of closing the popup
                // sets it back to 1.
                PopBgUtils.darkenBackground(getActivity(), 0.6f);
                showPop();
                break;
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first gap with a toast. A trip ("趟") needs
     * both the loading and the unloading address, and any other work type needs the work address.
     * Only then are the values gathered and NeedToReleaseActivity started.
     */
    private void onValidationSucceeded() {
        workload = tv_type_work.getText().toString();
        if (TextUtils.isEmpty(String.valueOf(proId))) {
            showToast("项目不能为空");
        } else if (TextUtils.isEmpty(carName)) {
            showToast("车辆不能为空");
        } else if (TextUtils.isEmpty(car_type)) {
            showToast("车辆类型型号不能为空");
        } else if (TextUtils.isEmpty(tv_type_work.getText().toString().trim())) {
            showToast("工作类型不能为空");
        } else {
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
            // Maps the label to its code: "趟" to 1, "台班" to 2, "包月" to 3, "半台班" to 4. Any other
            // label leaves workloadId at its previous value. For example, "台班" gives "2", and the
            // destination then comes from the work address row.
            if (workload.equals("趟")) {
                workloadId = "1";
            } else if (workload.equals("台班")) {
                workloadId = "2";
            } else if (workload.equals("包月")) {
                workloadId = "3";
            } else if (workload.equals("半台班")) {
                workloadId = "4";
            }
            // A trip sends the unloading row as the destination; other types send the work address
            // row in the same extras.
            if (workload.equals("趟")) {
                finishing_point = tv_pro_xie_address.getText().toString();
                pro_xie = tv_pro_xie.getText().toString();
            } else {
                finishing_point = tv_pro_xies_address.getText().toString();
                pro_xie = tv_pro_xies.getText().toString();
            }
            project_name = tv_project_name.getText().toString();
            title = tv_pro.getText().toString();
            starting_pointvalue = tv_project_zhuang.getText().toString();
            // Coordinates are sent as strings. A null field gives "0.0", because the conditional's
            // int and Double operands are promoted to double, and a set value such as 0.0 also
            // gives "0.0".
            Intent intent = new Intent(getActivity(), NeedToReleaseActivity.class)
                    .putExtra("project_id", proId + "")
                    .putExtra("project_name", project_name)
                    .putExtra("car_type", car_type + "")
                    .putExtra("carName", carName)
                    .putExtra("iconCar", iconCar)
                    .putExtra("childName", childName)
                    .putExtra("info", childInfo)
                    .putExtra("workload", workload)
                    .putExtra("workloadId", workloadId)
                    .putExtra("project_user_name", project_user_name)
                    .putExtra("tv_pro", title)
                    .putExtra("starting_point", starting_pointvalue)
                    .putExtra("starting_lat_point", String.valueOf(starting_lat_point == null ? 0 : starting_lat_point))
                    .putExtra("starting_lng_point", String.valueOf(starting_lng_point == null ? 0 : starting_lng_point))
                    .putExtra("tv_pro_xie", pro_xie)
                    .putExtra("finishing_point", finishing_point)
                    .putExtra("finishing_lat_point", String.valueOf(finishing_lat_point == null ? 0 : finishing_lat_point))
                    .putExtra("finishing_lng_point", String.valueOf(finishing_lng_point == null ? 0 : finishing_lng_point));
            startActivity(intent);
        }
    }

    /**
     * 弹出框方式
     */
    private void showPop() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
        }
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_choose_type, null);
        popupWindow.setContentView(popupView);
        View rootview = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home_new, null);

        TextView cancelBtn = (TextView) popupView.findViewById(R.id.tv_cancelBtn);
        TextView sureBtn = (TextView) popupView.findViewById(R.id.tv_sureBtn);

        RadioButton rbtnTang = (RadioButton) popupView.findViewById(R.id.rbtn_tang);
        RadioButton rbtnBtb = (RadioButton) popupView.findViewById(R.id.rbtn_btb);
        RadioButton rbtnTb = (RadioButton) popupView.findViewById(R.id.rbtn_tb);
        RadioButton rbtnBy = (RadioButton) popupView.findViewById(R.id.rbtn_by);
        // Pre-checks the radio button whose label equals the current work type; with no work type
        // chosen, none is checked.
        if (rbtnTang.getText().toString().equals(tv_type_work.getText().toString())) {
            rbtnTang.setChecked(true);
        } else if (rbtnBtb.getText().toString().equals(tv_type_work.getText().toString())) {
            rbtnBtb.setChecked(true);
        } else if (rbtnTb.getText().toString().equals(tv_type_work.getText().toString())) {
            rbtnTb.setChecked(true);
        } else if (rbtnBy.getText().toString().equals(tv_type_work.getText().toString())) {
            rbtnBy.setChecked(true);
        }

        // Clicks closer together than 300 ms are ignored; cancel closes the popup and restores the
        // background without changing the work type.
        cancelBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener(true, 300L) {
            @Override
            public void onDebouncingClick(View view) {
                popupWindow.dismiss();
                PopBgUtils.darkenBackground(getActivity(), 1f);
            }


        });
        sureBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener(true, 300L) {
            @Override
            public void onDebouncingClick(View view) {
                // Each call writes the label only when its button is checked, so tv_type_work ends
                // up with the checked label, or keeps its old text if none is checked.
                getWorkTypetext(rbtnTang);
                getWorkTypetext(rbtnBtb);
                getWorkTypetext(rbtnTb);
                getWorkTypetext(rbtnBy);

                SpannableString ss = new SpannableString("请选择装货地址");
                SpannableString ss2 = new SpannableString("请选择卸货地址");
                SpannableString ss3 = new SpannableString("请选择工作地点");
                // Hints are set to 15 dp (the true flag means density-independent pixels); the
                // same span object is applied to all three strings.
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
                ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss2.setSpan(ass, 0, ss2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss3.setSpan(ass, 0, ss3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // A trip shows the loading and unloading rows and hides the work address row;
                // every other type does the reverse. The new text is compared, because
                // tv_type_work was just updated above.
                if (rbtnTang.getText().toString().equals(tv_type_work.getText().toString())) {
                    rl_ranks.setVisibility(View.VISIBLE);
                    rl_type.setVisibility(View.GONE);
                    SpannedString s1 = new SpannedString(ss);
                    tv_project_zhuang.setHint(s1);
                    SpannedString s2 = new SpannedString(ss2);
                    tv_pro_xie_address.setHint(s2);
                } else {
                    rl_type.setVisibility(View.VISIBLE);
                    rl_ranks.setVisibility(View.GONE);
                    SpannedString s3 = new SpannedString(ss3);
                    tv_pro_xies_address.setHint(s3);
                }
                PopBgUtils.darkenBackground(getActivity(), 1f);
                popupWindow.dismiss();
            }

            private void getWorkTypetext(RadioButton rbtnTang) {
                if (rbtnTang.isChecked()) {
                    tv_type_work.setText(rbtnTang.getText().toString());
                }
            }
        });

        // Full-screen popup. setBackgroundDrawable together with setOutsideTouchable lets a touch
        // outside the content dismiss it.
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // Restores full brightness whichever way the popup closes, including a touch outside it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopBgUtils.darkenBackground(getActivity(), 1f);
            }
        });
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        carType = 0;
        SPUtils sp = new SPUtils(getContext());
        boolean SystemOpen = JudgeNetAndGPS.isLocationEnabled(getContext());
        if (!SystemOpen) {//为true是打开了GPS，为false代表没有打开GPS
            sp.putBoolean("IsPos", false);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getBanner(List<BannerBean> data) {
        List<String> list = new ArrayList<>();
        for (BannerBean bannerBean : data) {
            list.add(bannerBean.getImage());
        }
        banner.setIndicatorGravity(6);
        banner.setClipToOutline(true);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(list);
        banner.isAutoPlay(true);
        banner.setBannerStyle(1);
        banner.start();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A URL of "/" means the banner has no page; any other URL opens WebViewActivity
                // with that URL and the banner title.
                if (!StringUtils.eq("/", data.get(position).getUrl())) {
                    Intent intent = new Intent(getContext(), WebViewActivity.class);
                    intent.putExtra("url", data.get(position).getUrl());
                    intent.putExtra("title", data.get(position).getTitle() + "");
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Loads each banner image as a bitmap with 10 dp rounded corners on all four corners and a
     * transparent placeholder, stretched to the view with FIT_XY.
     */
    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DensityUtils.dp2px(context, 10));
            transform.setNeedCorner(true, true, true, true);
            RequestOptions options = new RequestOptions().placeholder(com.vs.library.R.color.transparent).transform(transform);
            Glide.with(mContext).asBitmap().centerInside().load(path).apply(options).into(imageView);
        }

    }


    @Override
    public void getNotice(ResultListDataBean<MessageListBean> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        List<MessageListBean> list = data.getData();
        if (list.size() > 0) {
            ll_message.setVisibility(View.VISIBLE);
            List<String> contents = new ArrayList<>();
            List<String> times = new ArrayList<>();
            List<String> types = new ArrayList<>();
            List<Integer> action_ids = new ArrayList<>();
            for (MessageListBean bean : list) {
                contents.add(bean.getContent());
                times.add(bean.getSend_time());
                types.add(bean.getType() + "");
                action_ids.add(bean.getAction_id());
            }
            if (contents.size() == 0) {
                //没有消息提醒时，写死了
                tvNotice.setText("恭喜您注册成功，成为示例平台的一员！");
                tvNotice_2.setText("您可以进行具体内容操作啦！");
            } else if (contents.size() == 1) {
                tvNotice.setText(contents.get(0));
                tvNoticetime.setText(times.get(0));
                tvNotice_2.setText("您可以进行具体内容操作啦！");
            } else if (contents.size() >= 2) {
                tvNotice.setText(contents.get(0));
                tvNoticetime.setText(times.get(0));
                tvNotice_2.setText(contents.get(1));
                tvNotice_2time.setText(times.get(1));
            }
        } else {
            ll_message.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle bd = data.getExtras();
            if (bd != null) {
                // getDouble gives 0.0 for a missing key, so a result without coordinates leads to
                // the 0.0 branches below.
                Integer posType = bd.getInt("pos_type", 0);
                Double lat_value = bd.getDouble("lat_point");
                Double lng_value = bd.getDouble("lng_point");
                title = bd.getString("title");
                starting_pointvalue = bd.getString("address");
                if (posType == 1) {
                    // A non-empty title replaces the row's label; an empty or missing one leaves
                    // the previous label.
                    if (!TextUtils.isEmpty(title)) {
                        tv_pro.setText(title);
                    }
                    tv_project_zhuang.setText(starting_pointvalue);
                    // Coordinates are kept only when the latitude is above zero; otherwise both go
                    // back to 0.0, the value the form reads as "not chosen".
                    if (lat_value > 0) {
                        starting_lng_point = lng_value;
                        starting_lat_point = lat_value;
                    } else {
                        starting_lng_point = 0.0;
                        starting_lat_point = 0.0;
                    }

                } else if (posType == 2) {
                    if (!TextUtils.isEmpty(title)) {
                        tv_pro_xie.setText(title);
                    }
                    tv_pro_xie_address.setText(starting_pointvalue);
                    if (lat_value > 0) {
                        finishing_lat_point = lat_value;
                        finishing_lng_point = lng_value;
                    } else {
                        finishing_lat_point = 0.0;
                        finishing_lng_point = 0.0;
                    }
                } else {
                    if (!TextUtils.isEmpty(title)) {
                        tv_pro_xies.setText(title);
                    }
                    tv_pro_xies_address.setText(starting_pointvalue);
                    if (lat_value > 0) {
                        finishing_lat_point = lat_value;
                        finishing_lng_point = lng_value;
                    } else {
                        finishing_lat_point = 0.0;
                        finishing_lng_point = 0.0;
                    }
                }
            }
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // Uses the decor view's window token, so the keyboard closes without knowing which view
        // holds focus.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 选择项目
     */
    public void onProjectPicker() {
        // options1 indexes dataListBean, which has the same order as the str_project list the
        // picker shows. The name and proId change at once, and getChangeProject is posted 500 ms
        // later on a Handler tied to the looper of the creating thread.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String name = dataListBean.get(options1).getName();
                tv_project_name.setText(name);
                tv_project_name.setTextColor(getResources().getColor(R.color.white));
                proId = dataListBean.get(options1).getId();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.getChangeProject(token, proId + "");
                    }
                }, 500);

            }
        }).setSubmitColor(getResources().getColor(R.color.text_D9232E))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.picture_color_light_grey))//取消按钮文字颜色
                .setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content))//设置显示的布局
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .build();
        pvOptions.setTitleText("切换项目");
        // With no project list loaded yet, the picker is shown without items.
        if (str_project != null) {
            pvOptions.setPicker(str_project);
        }
        pvOptions.show();
    }

    @Override
    public void getChangeProject(ResultBean<MyProjectListBean> data) {
        // Switching project clears the work type and every address, title and coordinate. It then
        // shows the non-trip address row, because no work type is chosen, and reloads project
        // info, the project list and notices. The project info response in turn reloads car types.
        mSwipeRefreshLayout.setRefreshing(false);
        // Stores the new project's role and service type, so the call-car permission check and the
        // certificate logic in initData use the switched project.
        String role = data.getData().getRole();
        String ser = data.getData().getService_type() + "";
        SPUtils.getInstance(getActivity()).putString("project_user_role", role);
        SPUtils.getInstance(getActivity()).putString("project_service_type", ser);
        if (data.getData().getService_type() == 0) {
            tv_show_businessman.setVisibility(View.GONE);
            Glide.with(getContext()).load(R.mipmap.icon_my_wqy).into(iv_certificate_logo);
        } else {
            tv_show_businessman.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(R.mipmap.icon_my_yqy).into(iv_certificate_logo);
        }
        // Clearing the work type also makes onValidationSucceeded refuse the form until a new type
        // is picked.
        tv_type_work.setText("");
        SpannableString ss = new SpannableString("请选择装货地址");
        SpannableString ss2 = new SpannableString("请选择卸货地址");
        SpannableString ss3 = new SpannableString("请选择工作地点");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        ss.setSpan(ass, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(ass, 0, ss2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss3.setSpan(ass, 0, ss3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannedString s1 = new SpannedString(ss);
        tv_project_zhuang.setHint(s1);
        SpannedString s2 = new SpannedString(ss2);
        tv_pro_xie_address.setHint(s2);
        SpannedString s3 = new SpannedString(ss3);
        tv_pro_xies_address.setHint(s3);
        tv_pro_xies.setText("");
        tv_pro_xie.setText("");
        tv_pro.setText("");
        tv_project_zhuang.setText("");
        tv_pro_xie_address.setText("");
        tv_pro_xies_address.setText("");
        rl_type.setVisibility(View.VISIBLE);
        rl_ranks.setVisibility(View.GONE);
        starting_lat_point = 0.0;
        starting_lng_point = 0.0;
        finishing_lat_point = 0.0;
        finishing_lng_point = 0.0;
        lng_point = "";
        lat_point = "";
        mPresenter.getMyProjectInfo(token);
        mPresenter.getMyProjectList(token);
        mPresenter.getNoticeProject(token, 1, 2, "all");

    }

    /**
     * 请求当前项目信息数据
     */
    @Override
    public void getProjectInfoBean(MyProjectInfoBean data) {
        // Fills the project name, the business contact card and the phone used by tv_bus, and
        // stores project id, name, role and service type in preferences. It then requests the
        // weather for the project's city id and the car types for proId. The avatar is only loaded
        // when the URL is not empty, so an empty one leaves the previous image.
        mSwipeRefreshLayout.setRefreshing(false);
        tv_project_name.setText(data.getName());
        proId = data.getId();
        String role = data.getRole() + "";
        if (!TextUtils.isEmpty(data.getBusiness_user_avatar())) {
            Glide.with(getContext()).load(data.getBusiness_user_avatar()).centerCrop().placeholder(R.mipmap.bus_photo).into(iv_photo);
        }
        user_phone = data.getBusiness_user_phone();
        tv_name.setText(data.getBusiness_user_name());
        tv_call.setText(data.getBusiness_user_phone());
        String ser = data.getService_type() + "";
        SPUtils.getInstance(getActivity()).putString("project_user_role", role);
        SPUtils.getInstance(getActivity()).putString("project_service_type", ser);
        tv_project_name.setTextColor(getResources().getColor(R.color.white));
        SPUtils.getInstance(getActivity()).putString("project_id", data.getId() + "");
        SPUtils.getInstance(getActivity()).putString("project_name", data.getName());
        mPresenter.getCityWeather(token, data.getWeather_city_id() + "");
        mPresenter.getCarType(token, proId + "");


    }

    /**
     * 请求项目列表数据
     */
    @Override
    public void getProjectListBean(ResultDataBean<MyProjectListBean> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        // The list is cleared and refilled, and str_project rebuilt, so repeated refreshes do not
        // duplicate projects and picker indexes stay aligned.
        dataListBean.clear();
        dataListBean.addAll(data.getData().getData());
        str_project = new ArrayList<>();
        for (MyProjectListBean result1 : dataListBean) {
            str_project.add(result1.getName());
        }
        // proId is whatever the field holds when this response arrives. It is set by
        // getProjectInfoBean or by the picker. Car types are requested from getProjectInfoBean.
        SPUtils.getInstance(getActivity()).putString("project_id", proId + "");

    }

    @Override
    public void getCarTypeList(ModelResponse<CarTypeBean> data) {
        carTypeListBean.clear();
        carTypeListBean.addAll(data.getData());
        if (carTypeListBean.size() > 0) {
            initTabAndPager();
            rl_zw.setVisibility(View.GONE);
            ll_car.setVisibility(View.VISIBLE);
            qbtn_call_car.setVisibility(View.VISIBLE);
        } else {
            ll_car.setVisibility(View.GONE);
            rl_zw.setVisibility(View.VISIBLE);
            qbtn_call_car.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCarTypeLists() {
        qbtn_call_car.setVisibility(View.GONE);
    }

    @Override
    public void getCityWeatherTomorrow(ResultBean<WeatherBean> data) {
        WeatherBean weatherBean = data.getData();
        if (!TextUtils.isEmpty(weatherBean.getCity().getName())) {
            tvLocation.setText(weatherBean.getCity().getName());
        }
        if (!TextUtils.isEmpty(weatherBean.getCondition().getTempDay())) {
            tvTemp.setText(weatherBean.getCondition().getTempDay());
        }
        if (StringUtils.isNotNull(weatherBean.getCondition().getIcon())) {
            Glide.with(getActivity()).asBitmap().load(weatherBean.getCondition().getIcon()).into(ivWeather);
        }
    }

    @Override
    public void onUserInfo(UserinfoBean bean) throws JSONException {
        project_user_name = bean.getProject_user_name();
    }

    @Override
    public void onUserInfot() throws JSONException {
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord("账户异常，请重新登录！")
                .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                .create();
        tipDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tipDialog.dismiss();
                SPUtils.getInstance(mContext).clear();//清除本地数据，销毁所有页面，跳转登录界面
                ActivityManager.getInstance().finishAllActivity();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        }, 3000);
    }

    /**
     * 车辆类型列表
     */
    private void initCarAdapter(List<CarTypeBean.ChildBean> data) {
        if (data.size() > 4) {
            carTypeNameListBean = data.subList(0, 4);
            listBean = data.subList(4, data.size());
            tv_more.setVisibility(View.VISIBLE);
        } else {
            tv_more.setVisibility(View.GONE);
            carTypeNameListBean = data;
        }
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_car_gg.setLayoutManager(mLinearLayoutManager);
        mShowCarAdapter = new BaseQuickAdapter<CarTypeBean.ChildBean, BaseViewHolder>(R.layout.show_car_item) {
            @Override
            protected void convert(final BaseViewHolder holder, final CarTypeBean.ChildBean item) {
                // The adapter position indexes carTypeNameListBean, the list this adapter was
                // given.
                int position = holder.getAdapterPosition();
                final TextView rbtn_car_kind = holder.getView(R.id.rbtn_car_kind);
                if (!TextUtils.isEmpty(item.getName())) {
                    rbtn_car_kind.setText(item.getName());
                }

                final CarTypeBean.ChildBean islist = carTypeNameListBean.get(position);

                // A checked model gets red text and the red background; all others get the grey
                // pair.
                if (islist.isChecked()) {
                    rbtn_car_kind.setTextColor(getResources().getColor(R.color.text_D9232E));
                    rbtn_car_kind.setBackground(getResources().getDrawable(R.drawable.bg_5_red));
                } else {
                    rbtn_car_kind.setTextColor(getResources().getColor(R.color.color_333333));
                    rbtn_car_kind.setBackground(getResources().getDrawable(R.drawable.bg_5_gray));
                }

                // When the bound item is checked, binding also shows its banner (or the default
                // image) and copies its info and name into childInfo and childName, so these
                // fields follow the highlighted model after each rebind.
                for (int i = 0; i < carTypeNameListBean.size(); i++) {
                    if (islist.isChecked()) {
                        if (!TextUtils.isEmpty(islist.getBanner().trim())) {
                            Glide.with(getContext()).load(islist.getBanner()).error(R.mipmap.car_png).into(iv_car_picture);
                        } else {
                            Glide.with(getContext()).load(R.mipmap.car_png).into(iv_car_picture);
                        }
                        childInfo = TextUtils.isEmpty(islist.getInfo()) ? "" : islist.getInfo();//获取子类车辆信息
                        childName = TextUtils.isEmpty(islist.getName()) ? "" : islist.getName();//获取子类车辆名称
                    }
                }
                rbtn_car_kind.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap clears the check on every model of every category and on every
                        // "more" model, then checks only the tapped row position. For example,
                        // tapping the third chip checks carTypeNameListBean[2] and sets car_type,
                        // iconCar, childInfo, childName and the info line from it; both adapters
                        // then rebind.
                        car_type = item.getId() + "";//获取子类车辆ID
                        if (carTypeListBean != null && !carTypeListBean.isEmpty()) {
                            for (int j = 0; j < carTypeListBean.size(); j++) {
                                if (carTypeListBean.get(j) != null && carTypeListBean.get(j).getChild() != null && !carTypeListBean.get(j).getChild().isEmpty()) {
                                    List<CarTypeBean.ChildBean> childList = carTypeListBean.get(j).getChild();
                                    for (int k = 0; k < childList.size(); k++) {
                                        childList.get(k).setChecked(false);
                                    }
                                }
                            }
                        }
                        for (int t = 0; t < listBean.size(); t++) {
                            listBean.get(t).setChecked(false);
                        }
                        for (int i = 0; i < carTypeNameListBean.size(); i++) {
                            CarTypeBean.ChildBean childBean = carTypeNameListBean.get(i);
                            if (position == i) {
                                childBean.setChecked(true);
                            } else {
                                childBean.setChecked(false);
                            }
                            if (childBean.isChecked()) {
                                if (!TextUtils.isEmpty(childBean.getBanner().trim())) {
                                    Glide.with(getContext()).load(childBean.getBanner()).error(R.mipmap.car_png).into(iv_car_picture);
                                    iconCar = childBean.getBanner();
                                } else {
                                    Glide.with(getContext()).load(R.mipmap.car_png).into(iv_car_picture);
                                    iconCar = "";
                                }
                                childInfo = TextUtils.isEmpty(childBean.getInfo()) ? "" : childBean.getInfo();//获取子类车辆信息
                                tv_weight.setText(childInfo);
                                childName = TextUtils.isEmpty(childBean.getName()) ? "" : childBean.getName();//获取子类车辆名称
                            }
                        }
                        // Both grids rebind so the old highlight disappears from whichever grid
                        // held it.
                        eAdapter.replaceData(listBean);
                        mShowCarAdapter.setNewData(carTypeNameListBean);
                    }
                });

            }
        };

        // Same as the row adapter, but for the models past the fourth: its position indexes
        // listBean. Tapping the first chip in the grid of a six-model category selects data index
        // 4.
        eAdapter = new BaseQuickAdapter<CarTypeBean.ChildBean, BaseViewHolder>(R.layout.show_cars_item) {
            @Override
            protected void convert(final BaseViewHolder holder, final CarTypeBean.ChildBean item) {
                final TextView rbtn_car_kind = holder.getView(R.id.rbtn_car_kind);
                int position = holder.getAdapterPosition();
                if (!TextUtils.isEmpty(item.getName())) {
                    rbtn_car_kind.setText(item.getName());
                }
                final CarTypeBean.ChildBean islist = listBean.get(position);

                if (islist.isChecked()) {
                    rbtn_car_kind.setTextColor(getResources().getColor(R.color.text_D9232E));
                    rbtn_car_kind.setBackground(getResources().getDrawable(R.drawable.bg_5_red));
                } else {
                    rbtn_car_kind.setTextColor(getResources().getColor(R.color.color_333333));
                    rbtn_car_kind.setBackground(getResources().getDrawable(R.drawable.bg_5_gray));
                }

                for (int i = 0; i < listBean.size(); i++) {
                    if (islist.isChecked()) {
                        if (!TextUtils.isEmpty(islist.getBanner().trim())) {
                            Glide.with(getContext()).load(islist.getBanner()).error(R.mipmap.car_png).into(iv_car_picture);
                        } else {
                            Glide.with(getContext()).load(R.mipmap.car_png).into(iv_car_picture);
                        }
                        childInfo = TextUtils.isEmpty(islist.getInfo()) ? "" : islist.getInfo();//获取子类车辆信息
                        childName = TextUtils.isEmpty(islist.getName()) ? "" : islist.getName();//获取子类车辆名称
                    }
                }
                holder.getView(R.id.rbtn_car_kind).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        car_type = item.getId() + "";//获取子类车辆ID
                        // A tap here clears all category children and every row model, then checks
                        // only the tapped grid position and copies its id, banner, info and name
                        // into the selection fields.
                        if (item != null && !carTypeListBean.isEmpty()) {
                            for (int j = 0; j < carTypeListBean.size(); j++) {
                                if (carTypeListBean.get(j) != null && carTypeListBean.get(j).getChild() != null && !carTypeListBean.get(j).getChild().isEmpty()) {
                                    List<CarTypeBean.ChildBean> childList = carTypeListBean.get(j).getChild();
                                    for (int k = 0; k < childList.size(); k++) {
                                        childList.get(k).setChecked(false);
                                    }
                                }
                            }
                        }
                        for (int i = 0; i < carTypeNameListBean.size(); i++) {
                            carTypeNameListBean.get(i).setChecked(false);
                        }
                        for (int t = 0; t < listBean.size(); t++) {
                            CarTypeBean.ChildBean childBean = listBean.get(t);
                            if (position == t) {
                                childBean.setChecked(true);
                            } else {
                                childBean.setChecked(false);
                            }
                            if (childBean.isChecked()) {
                                if (!TextUtils.isEmpty(childBean.getBanner().trim())) {
                                    Glide.with(getContext()).load(childBean.getBanner()).error(R.mipmap.car_png).into(iv_car_picture);
                                    iconCar = childBean.getBanner();
                                } else {
                                    Glide.with(getContext()).load(R.mipmap.car_png).into(iv_car_picture);
                                    iconCar = "";
                                }
                                childInfo = TextUtils.isEmpty(childBean.getInfo()) ? "" : childBean.getInfo();//获取子类车辆信息
                                tv_weight.setText(childInfo);
                                childName = TextUtils.isEmpty(childBean.getName()) ? "" : childBean.getName();//获取子类车辆名称
                            }
                        }
                        eAdapter.replaceData(listBean);
                        mShowCarAdapter.setNewData(carTypeNameListBean);
                    }
                });
            }
        };

        // Adapters are attached before their data is set, so each grid shows its list as soon as
        // setNewData runs.
        rv_car_gg.setAdapter(mShowCarAdapter);
        mShowCarAdapter.setNewData(carTypeNameListBean);
        rv_view_more.setAdapter(eAdapter);
        eAdapter.setNewData(listBean);
    }

    @Override
    public int setContentLayout() {
        return R.layout.fragment_home_new;
    }
}
