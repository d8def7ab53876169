/*
 * Lets the user pick a vehicle category, one of its sub-types and a work mode, then hands the
 * choice back to the activity that launched it. initData reads the caller's extras and the stored
 * token and project id, then asks the presenter for categories; getCarTypeList receives them and
 * rebuilds the vertical list adapter. Each row shows up to three sub-type chips, plus a more
 * button that opens an overlay grid with the rest. The chips and the grid both write into the
 * shared selection fields car_type, childName, childPid, childIcon and workload. A row's confirm
 * view checks those fields and, when they are filled, finishes with result code 2 carrying the
 * selection and every passed-through extra.
 */
package com.elvotec.androidcar.ui.main.home;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.CarTypeBean;
import com.elvotec.androidcar.model.result.ModelResponse;
import com.elvotec.androidcar.ui.main.home.presenter.CarChoosePresenter;
import com.elvotec.androidcar.ui.main.home.view.CarChooseView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP view: the presenter fetches categories and calls back getCarTypeList. All selection state
 * lives in this activity's fields, not in the adapters.
 */
public class CarChooseActivity extends BaseMvpActivity<CarChoosePresenter> implements CarChooseView {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Overlay that hosts rv_view_more. A row's more button shows it, and cancel, ok or a tap on
     * the overlay itself hides it.
     */
    @BindView(R.id.rl_view_more)
    RelativeLayout rl_view_more;
    @BindView(R.id.rv_view_more)
    RecyclerView rv_view_more;
    @BindView(R.id.ll_view_more)
    LinearLayout ll_view_more;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.car_item)
    RelativeLayout car_item;
    /**
     * Main list adapter; a new instance is built every time category data arrives.
     */
    private BaseQuickAdapter<CarTypeBean, BaseViewHolder> mAdapter;
    /**
     * Grid adapter for a row's children from the fourth onward. It is created once in initData so
     * any row's more button can refill it.
     */
    private BaseQuickAdapter<CarTypeBean.ChildBean,BaseViewHolder> eAdapter;

    /**
     * Read from shared preferences in initData and sent with every category request.
     */
    private String token;


    /**
     * Selection state shared by the click handlers of both adapters; an empty string means nothing
     * is chosen. car_type holds the chosen child's id, childPid its pid and childIcon its icon.
     */
    private String carName = "";
    private String childName = "";
    private String carId = "";
    private String workload = "";
    private String childPid = "";
    private String car_type = "";
    private String childIcon = "";
    /**
     * This field and the route and tv_pro fields below are copied from the launching intent and
     * put back into the result unchanged.
     */
    private String project_id = "";
    private String starting_id = "";
    private String starting_point = "";
    private String starting_lat_point_to_S = "";
    private String starting_lng_point_to_S = "";
    private String finishing_id = "";
    private String finishing_point = "";
    private String finishing_lat_point_to_s = "";
    private String finishing_lng_point_to_s = "";
    private String tvPro ="";



    private String tvProXie="";

    /**
     * Project id from preferences, used only for requests; the intent's project_id is the one
     * returned in the result.
     */
    private String proId="";

    @Override
    public int setContentLayout() {
        return R.layout.activity_car_choose;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    /**
     * Index of the active row. It starts at 0, so row 0 keeps its radio state on the first bind,
     * and every row-level switch moves it.
     */
    private int selectedPosition = 0;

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
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Four-column grid; the adapter must exist before any more button calls
        // eAdapter.replaceData.
        rv_view_more.setLayoutManager(new GridLayoutManager(getContext(),4));
        initCarGuigeDataAdapter();

        // Cancel, ok and a tap on the overlay all just hide it. A grid pick is already applied
        // when tapped, so cancel does not undo it.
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

        rl_view_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_view_more.setVisibility(View.GONE);
            }
        });
        // getStringExtra returns null for an absent key, so a caller that omits an extra replaces
        // the empty-string default with null.
        car_type = getIntent().getStringExtra("car_type");
        carName = getIntent().getStringExtra("carName");
        project_id = getIntent().getStringExtra("project_id");
        childName = getIntent().getStringExtra("childName");
        carId = getIntent().getStringExtra("carId");
        workload = getIntent().getStringExtra("workload");
        starting_id = getIntent().getStringExtra("starting_id");
        starting_point = getIntent().getStringExtra("starting_point");
        starting_lat_point_to_S = getIntent().getStringExtra("starting_lat_point");
        starting_lng_point_to_S = getIntent().getStringExtra("starting_lng_point");
        finishing_id = getIntent().getStringExtra("finishing_id");
        finishing_point = getIntent().getStringExtra("finishing_point");
        finishing_lat_point_to_s = getIntent().getStringExtra("finishing_lat_point");
        finishing_lng_point_to_s = getIntent().getStringExtra("finishing_lng_point");
        tvPro = getIntent().getStringExtra("tv_pro");
        tvProXie = getIntent().getStringExtra("tv_pro_xie");


        // Token and project id come from preferences under the keys last_token and project_id.
        token = SPUtils.getInstance(getContext()).getString("last_token");
        proId = SPUtils.getInstance(getContext()).getString("project_id");
        // proId + "" turns a null proId into the text "null" rather than passing null.
        mPresenter.getCarType(token,proId+"");

    }



    /**
     * Only a non-empty response replaces the rows; an empty one leaves the current list on screen.
     * Each call rebuilds the main adapter, so every reload triggered by a row switch rebinds all
     * rows.
     */
    @Override
    public void getCarTypeList(ModelResponse<CarTypeBean> mModelResponse) {
        if (mModelResponse.getData().size() > 0) {
            carTypeListBean.clear();
            carTypeListBean.addAll(mModelResponse.getData());
            if (carTypeListBean.isEmpty()) {
                return;
            }
            // The same list instance is handed to the adapter; the click handlers index into it by
            // position.
            initCarNameDataAdapter(carTypeListBean);

        }
    }


    /**
     * Child range currently shown in the grid. The grid's convert reads pressed state from it by
     * position, so it must stay the same list passed to eAdapter.replaceData.
     */
    List<CarTypeBean.ChildBean> listBean = new ArrayList<>();
    /**
     * Builds the main list. Each bind attaches fresh listeners that capture the row's position,
     * its item and its views. Every listener reads and writes the activity's selection fields
     * directly.
     */
    private void initCarNameDataAdapter(List<CarTypeBean> carTypeListBean) {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        mAdapter = new BaseQuickAdapter<CarTypeBean, BaseViewHolder>(R.layout.car_select_item) {
            private boolean myChecked = false;
            @Override
            protected void convert(BaseViewHolder helper, CarTypeBean item) {
                // Captured once per bind. The closures below use it for data lookups, but they
                // re-read helper.getAdapterPosition() when comparing against selectedPosition.
                int adapterPosition = helper.getAdapterPosition();
                RadioButton rbtn_tang = helper.getView(R.id.radioButton_tang);
                RadioButton rbtn_taiban = helper.getView(R.id.radioButton_taiban);
                RadioButton rbtn_half = helper.getView(R.id.radioButton_halftaiban);
                RadioButton rbtn_month = helper.getView(R.id.radioButton_month);
                // Only the active row keeps its radio state. Recycled views bound to other rows
                // are cleared so a check does not reappear on the wrong row.
                if (adapterPosition != selectedPosition) {
                    rbtn_tang.setChecked(false);
                    rbtn_taiban.setChecked(false);
                    rbtn_half.setChecked(false);
                    rbtn_month.setChecked(false);
                }
                // Tapping a work mode in another row makes that row active: it reloads categories,
                // rebinds so other rows' radios clear, and empties the whole selection. A chip
                // picked in the old row therefore does not carry over. In the already active row
                // nothing happens here; the mode is read from the radio state at confirm time.
                rbtn_tang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedPosition != helper.getAdapterPosition()) {
                            selectedPosition = helper.getAdapterPosition();
                            mPresenter.getCarType(token,proId+"");
                            mAdapter.notifyDataSetChanged();
                            car_type = "";
                            childName ="";
                            childPid = "";
                            childIcon = "";
                            workload ="";
                        }
                    }
                });
                // This listener and the two below repeat the same row switch for the other work
                // modes.
                rbtn_taiban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedPosition != helper.getAdapterPosition()) {
                            selectedPosition = helper.getAdapterPosition();
                            mPresenter.getCarType(token,proId+"");
                            mAdapter.notifyDataSetChanged();
                            car_type = "";
                            childName ="";
                            childPid = "";
                            childIcon = "";
                            workload ="";
                        }
                    }
                });
                rbtn_half.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedPosition != helper.getAdapterPosition()) {
                            selectedPosition = helper.getAdapterPosition();
                            mPresenter.getCarType(token,proId+"");
                            mAdapter.notifyDataSetChanged();
                            car_type = "";
                            childName ="";
                            childPid = "";
                            childIcon = "";
                            workload ="";
                        }
                    }
                });
                rbtn_month.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedPosition != helper.getAdapterPosition()) {
                            selectedPosition = helper.getAdapterPosition();
                            mPresenter.getCarType(token,proId+"");
                            mAdapter.notifyDataSetChanged();
                            car_type = "";
                            childName ="";
                            childPid = "";
                            childIcon = "";
                            workload ="";
                        }
                    }
                });
                // Three fixed chip slots show the first three children of the row.
                RadioButton tv_car_one = helper.getView(R.id.tv_car_one);
                RadioButton tv_car_two = helper.getView(R.id.tv_car_two);
                RadioButton tv_car_there = helper.getView(R.id.tv_car_there);




                TextView tv_more = helper.getView(R.id.tv_more);
                ImageView iv_car_icon = helper.getView(R.id.iv_car_icon);
                TextView tv_car = helper.getView(R.id.tv_car);
                tv_car.setText(item.getName());
                // This is undone further down, because setOnClickListener makes a view clickable
                // again.
                helper.getView(R.id.rbn_item).setClickable(false);
                // myChecked is set by this row's confirm click. On the next bind the row shows the
                // confirm image pressed and, if childName or workload is still empty, repeats the
                // matching toast.
                if (item.isMyChecked()){
                    if (TextUtils.isEmpty(childName)){
                        showToast("请选择车型");
                    }else if (TextUtils.isEmpty(workload)){
                        showToast("请选择工作类型");
                    }
                   ImageView view =  helper.getView(R.id.rbn_item);
                    view.setPressed(true);
                }else {
                    ImageView view =  helper.getView(R.id.rbn_item);
                    view.setPressed(false);
                }
                // Chip layout depends on child count. With 5 children it shows three chips plus
                // more, and the grid gets indices 3 and 4. With 1, 2 or 3 it shows that many chips
                // without more. The final else covers zero children and hides everything.
                if (carTypeListBean.get(adapterPosition).getChild().size() > 3) {
                    tv_more.setVisibility(View.VISIBLE);
                    tv_car_one.setVisibility(View.VISIBLE);
                    tv_car_two.setVisibility(View.VISIBLE);
                    tv_car_there.setVisibility(View.VISIBLE);
                    tv_car_one.setText(carTypeListBean.get(adapterPosition).getChild().get(0).getName());
                    tv_car_two.setText(carTypeListBean.get(adapterPosition).getChild().get(1).getName());
                    tv_car_there.setText(carTypeListBean.get(adapterPosition).getChild().get(2).getName());

                }else if (carTypeListBean.get(adapterPosition).getChild().size() ==1){
                    tv_car_one.setVisibility(View.VISIBLE);
                    tv_car_two.setVisibility(View.GONE);
                    tv_car_there.setVisibility(View.GONE);
                    tv_more.setVisibility(View.GONE);
                    tv_car_one.setText(carTypeListBean.get(adapterPosition).getChild().get(0).getName());

                }
                else if (carTypeListBean.get(adapterPosition).getChild().size() ==2){
                    tv_car_one.setVisibility(View.VISIBLE);
                    tv_car_two.setVisibility(View.VISIBLE);
                    tv_car_there.setVisibility(View.GONE);
                    tv_car_one.setText(carTypeListBean.get(adapterPosition).getChild().get(0).getName());
                    tv_car_two.setText(carTypeListBean.get(adapterPosition).getChild().get(1).getName());
                    tv_more.setVisibility(View.GONE);
                }else if (carTypeListBean.get(adapterPosition).getChild().size() ==3){
                    tv_car_one.setVisibility(View.VISIBLE);
                    tv_car_two.setVisibility(View.VISIBLE);
                    tv_car_there.setVisibility(View.VISIBLE);
                    tv_more.setVisibility(View.GONE);
                    tv_car_one.setText(carTypeListBean.get(adapterPosition).getChild().get(0).getName());
                    tv_car_two.setText(carTypeListBean.get(adapterPosition).getChild().get(1).getName());
                    tv_car_there.setText(carTypeListBean.get(adapterPosition).getChild().get(2).getName());

                }else {
                    tv_car_one.setVisibility(View.GONE);
                    tv_car_two.setVisibility(View.GONE);
                    tv_car_there.setVisibility(View.GONE);
                    tv_more.setVisibility(View.GONE);
                }
                // First chip: highlights it, greys the others and loads its icon into the row
                // image, with icon_bj shown on failure.
                tv_car_one.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        carTypeListBean.get(adapterPosition).getChild().get(0).setChecked(true);
                        carTypeListBean.get(adapterPosition).getChild().get(0).setChecked(false);
                        carTypeListBean.get(adapterPosition).getChild().get(0).setChecked(false);
                        Glide.with(getContext()).load(carTypeListBean.get(adapterPosition).getChild().get(0).getIcon()).error(R.mipmap.icon_bj).into(iv_car_icon);
                        tv_car_one.setBackground(getResources().getDrawable(R.drawable.bg_5_red));
                        tv_car_two.setBackground(getResources().getDrawable(R.drawable.bg_5_gray));
                        tv_car_there.setBackground(getResources().getDrawable(R.drawable.bg_5_gray));
                        tv_car_one.setTextColor(getResources().getColor(R.color.text_D9232E));
                        tv_car_two.setTextColor(getResources().getColor(com.vs.library.R.color.color_999999));
                        tv_car_there.setTextColor(getResources().getColor(com.vs.library.R.color.color_999999));
                        // The reset runs before the assignment below. So a chip tapped in a newly
                        // active row survives the switch, while workload stays empty until a mode
                        // is picked again.
                        if (selectedPosition != helper.getAdapterPosition()) {
                            selectedPosition = helper.getAdapterPosition();
                            mPresenter.getCarType(token,proId+"");
                            mAdapter.notifyDataSetChanged();
                            car_type = "";
                            childName ="";
                            childPid = "";
                            childIcon = "";
                            workload ="";
                        }
                        // The id and pid are turned into strings by concatenating with "".
                        car_type = carTypeListBean.get(adapterPosition).getChild().get(0).getId()+"";
                        childName = carTypeListBean.get(adapterPosition).getChild().get(0).getName();
                        childPid = carTypeListBean.get(adapterPosition).getChild().get(0).getPid()+"";
                        childIcon = carTypeListBean.get(adapterPosition).getChild().get(0).getIcon();

                    }
                });
                // Second chip: same steps as the first, using child index 1.
                View.OnClickListener carTwoClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_car_one.setBackground(getResources().getDrawable(R.drawable.bg_5_gray));
                        tv_car_two.setBackground(getResources().getDrawable(R.drawable.bg_5_red));
                        tv_car_there.setBackground(getResources().getDrawable(R.drawable.bg_5_gray));
                        tv_car_one.setTextColor(getResources().getColor(com.vs.library.R.color.color_999999));
                        tv_car_two.setTextColor(getResources().getColor(R.color.text_D9232E));
                        tv_car_there.setTextColor(getResources().getColor(com.vs.library.R.color.color_999999));
                        Glide.with(getContext()).load(carTypeListBean.get(adapterPosition).getChild().get(1).getIcon()).error(R.mipmap.icon_bj).into(iv_car_icon);

                        carTypeListBean.get(adapterPosition).getChild().get(1).setChecked(false);
                        carTypeListBean.get(adapterPosition).getChild().get(1).setChecked(true);
                        carTypeListBean.get(adapterPosition).getChild().get(1).setChecked(false);

                        if (selectedPosition != helper.getAdapterPosition()) {
                            selectedPosition = helper.getAdapterPosition();
                            mPresenter.getCarType(token,proId+"");
                            mAdapter.notifyDataSetChanged();
                            car_type = "";
                            childName ="";
                            childPid = "";
                            childIcon = "";
                            workload ="";
                        }
                        car_type = carTypeListBean.get(adapterPosition).getChild().get(1).getId()+"";
                        childName = carTypeListBean.get(adapterPosition).getChild().get(1).getName();
                        childPid = carTypeListBean.get(adapterPosition).getChild().get(1).getPid()+"";
                        childIcon = carTypeListBean.get(adapterPosition).getChild().get(1).getIcon();
                    }
                };
                tv_car_two.setOnClickListener(carTwoClickListener);
                // Third chip: selectedPosition is updated at once, so the later reset block cannot
                // run on this path. Picking this chip never reloads the list or clears workload.
                tv_car_there.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedPosition != helper.getAdapterPosition()) {
                            selectedPosition = helper.getAdapterPosition();
                        }
                        tv_car_one.setBackground(getResources().getDrawable(R.drawable.bg_5_gray));
                        tv_car_two.setBackground(getResources().getDrawable(R.drawable.bg_5_gray));
                        tv_car_there.setBackground(getResources().getDrawable(R.drawable.bg_5_red));
                        tv_car_one.setTextColor(getResources().getColor(com.vs.library.R.color.color_999999));
                        tv_car_two.setTextColor(getResources().getColor(com.vs.library.R.color.color_999999));
                        tv_car_there.setTextColor(getResources().getColor(R.color.text_D9232E));
                        // Copies child index 2 into the selection before the icon loads.
                        car_type = carTypeListBean.get(adapterPosition).getChild().get(2).getId()+"";
                        childName = carTypeListBean.get(adapterPosition).getChild().get(2).getName();
                        childPid = carTypeListBean.get(adapterPosition).getChild().get(2).getPid()+"";
                        childIcon = carTypeListBean.get(adapterPosition).getChild().get(2).getIcon();

                        carTypeListBean.get(adapterPosition).getChild().get(1).setChecked(false);
                        carTypeListBean.get(adapterPosition).getChild().get(1).setChecked(false);
                        carTypeListBean.get(adapterPosition).getChild().get(1).setChecked(true);
                        if (selectedPosition != helper.getAdapterPosition()) {
                            selectedPosition = helper.getAdapterPosition();
                            mPresenter.getCarType(token,proId+"");
                            mAdapter.notifyDataSetChanged();
                            car_type = "";
                            childName ="";
                            childPid = "";
                            childIcon = "";
                            workload ="";
                        }
                        Glide.with(getContext()).load(carTypeListBean.get(adapterPosition).getChild().get(2).getIcon()).error(R.mipmap.icon_bj).into(iv_car_icon);
                    }
                });
                // Unlike the chips, more always resets, even in the active row. It clears the
                // selection and reloads, then opens the overlay on this row's remaining children.
                tv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = helper.getAdapterPosition();
                        mPresenter.getCarType(token,proId+"");
                        mAdapter.notifyDataSetChanged();
                        car_type = "";
                        childName ="";
                        childPid = "";
                        childIcon = "";
                        workload ="";
                        rl_view_more.setVisibility(View.VISIBLE);
                        // tv_more is visible only with at least four children, so fromIndex 3
                        // never exceeds size. With 6 children the grid gets indices 3, 4 and 5.
                        // subList is a view backed by the row's child list, so setChecked on grid
                        // items changes the beans in carTypeListBean.
                        listBean = carTypeListBean.get(adapterPosition).getChild().subList(3, carTypeListBean.get(adapterPosition).getChild().size());
                        eAdapter.replaceData(listBean);
                    }
                });

                // Per-row confirm. It records the mode, marks the row as chosen, then either shows
                // a toast and stays or returns the result.
                helper.getView(R.id.rbn_item).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = helper.getAdapterPosition();
                        // The first checked button wins, tested in the order tang, month, taiban,
                        // half. If none is checked, workload keeps its current value.
                        if (rbtn_tang.isChecked()){
                            workload="趟";
                        } else if (rbtn_month.isChecked()){
                            workload="包月";
                        }else if (rbtn_taiban.isChecked()){
                            workload="台班";
                        }else if (rbtn_half.isChecked()){
                            workload="半台班";
                        }
                        // Clears every row's flag first, so at most one row is marked as
                        // confirmed.
                        for (CarTypeBean bean : carTypeListBean) {
                            bean.setMyChecked(false);
                        }
                        item.setMyChecked(true);
                        // Checks childPid and workload; if either is empty, a toast is shown and
                        // the activity stays open with nothing returned.
                        if (childPid.equals("")) {
                            showToast("请选择车辆类型！");
                        } else if (workload.equals("")) {
                            showToast("请选择工作类型！");
                        } else {
                            // The row name comes from selectedPosition, which the first line of
                            // this listener set to this row.
                            carName = carTypeListBean.get(selectedPosition).getName();
                            Intent intent = new Intent();
                            intent.putExtra("project_id", project_id);
                            intent.putExtra("carName", carName);
                            intent.putExtra("childName", childName);
                            intent.putExtra("childPid",childPid);
                            intent.putExtra("car_type", car_type);
                            intent.putExtra("iconCar", childIcon);
                            intent.putExtra("workload", workload);
                            intent.putExtra("starting_id", starting_id);
                            intent.putExtra("starting_point", starting_point);
                            intent.putExtra("starting_lat_point", starting_lat_point_to_S);
                            intent.putExtra("starting_lng_point", starting_lng_point_to_S);
                            intent.putExtra("finishing_id", finishing_id);
                            intent.putExtra("finishing_point", finishing_point);
                            intent.putExtra("finishing_lat_point", finishing_lat_point_to_s);
                            intent.putExtra("finishing_lng_point", finishing_lng_point_to_s);
                            intent.putExtra("tv_pro", tvPro);
                            intent.putExtra("tv_pro_xie", tvProXie);
                            // The caller receives result code 2 with the chosen values plus every
                            // passed-through extra.
                            setResult(2, intent);
                            finish();
                        }
                    }
                });

            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(carTypeListBean);
    }


    /**
     * The single category list, cleared and refilled by getCarTypeList and read by position in
     * every click handler.
     */
    private List<CarTypeBean> carTypeListBean = new ArrayList<>();

    /**
     * Builds the overflow grid. Its data is listBean, which a row's more button sets to that row's
     * children from index 3 on.
     */
    private void initCarGuigeDataAdapter() {

        eAdapter = new BaseQuickAdapter<CarTypeBean.ChildBean, BaseViewHolder>(R.layout.show_cars_item) {
            @Override
            protected void convert(BaseViewHolder helper, CarTypeBean.ChildBean item) {
                TextView checkBox = helper.getView(R.id.rbtn_car_kind);
                int position = helper.getAdapterPosition();
                if (!TextUtils.isEmpty(item.getName())) {
                    checkBox.setText(item.getName());
                }
                // Pressed state is read from listBean at the same position, so it matches the grid
                // only while eAdapter's data is listBean.
                checkBox.setPressed(listBean.get(position).isChecked());
                helper.getView(R.id.rbtn_car_kind).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the checked flag on every child of every category, so after this
                        // tap at most one child is checked in the whole list.
                        if (item != null) {
                            if (!carTypeListBean.isEmpty()) {
                                for (int i = 0; i < carTypeListBean.size(); i++) {
                                    CarTypeBean bean = carTypeListBean.get(i);
                                    if (carTypeListBean.get(i) != null && carTypeListBean.get(i).getChild() != null && !carTypeListBean.get(i).getChild().isEmpty()) {
                                        List<CarTypeBean.ChildBean> childList = bean.getChild();
                                        for (int j = 0; j < childList.size(); j++) {
                                            CarTypeBean.ChildBean carSDTypes = carTypeListBean.get(i).getChild().get(j);
                                            carSDTypes.setChecked(false);
                                        }
                                    }
                                }
                            }
                        }

                        // Marks only the tapped index and copies it into the selection. Example:
                        // grid position 1 of a row with 6 children is child index 4.
                        for (int i = 0; i < listBean.size(); i++) {
                            CarTypeBean.ChildBean bean = listBean.get(i);
                            if (position == i) {
                                bean.setChecked(true);
                            } else {
                                bean.setChecked(false);
                            }
                            if (bean.isChecked()) {
                                childName = TextUtils.isEmpty(bean.getName()) ? "" : bean.getName();
                                // Concatenating with "" never gives an empty string (null becomes
                                // "null"), so these fields always receive the value as text.
                                childPid = TextUtils.isEmpty(bean.getPid() + "") ? "" : bean.getPid() + "";
                                car_type = TextUtils.isEmpty(bean.getId() + "") ? "" : bean.getId() + "";
                                childIcon = TextUtils.isEmpty(bean.getIcon()) ? "" : bean.getIcon();
                            }
                        }
                        Log.e("CarChoose",listBean.toString());
                        // Rebinds the grid so only the tapped item is drawn pressed. Grid picks
                        // leave selectedPosition alone; the more button already set it to the
                        // owning row and cleared workload.
                        eAdapter.replaceData(listBean);
                    }
                });
            }
        };
        // Attached once; only its data changes later.
        rv_view_more.setAdapter(eAdapter);


    }
}
