/*
 * Creates a project from a map-picked address, a project name and a company name, plus a city
 * chosen from a two-level province/city list loaded through the presenter. initData reads the user
 * name from the intent, sets up both lists and their adapters, and requests the city data.
 * updateData fills the province list and keeps it in district for later lookups. Tapping a
 * province finds it in district and shows its children as cities, and tapping a city stores its
 * id, coordinates and name in fields. The map picker returns an address through onActivityResult,
 * and submit sends address, names, city and that city's coordinates with the stored token.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.CityBean;
import com.elvotec.androidcar.model.bean.LevelBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.elvotec.androidcar.ui.main.map.ChooseTencentMapActivity;
import com.elvotec.androidcar.ui.main.workbench.pending.AddProjectPresenter;
import com.elvotec.androidcar.ui.main.workbench.view.AddProjectView;
import com.elvotec.androidcar.utils.NoDoubleClickListener;
import com.elvotec.androidcar.utils.TencentLocationUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.interfaces.OnDataResponseListener;
import com.vs.library.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class AddProjectActivity extends BaseMvpActivity<AddProjectPresenter > implements AddProjectView {

	@BindView(R.id.common_title_bar)
	Toolbar commonTitleBar;
	@BindView(R.id.province_recyclerView)
	RecyclerView province_recyclerView;
	@BindView(R.id.city_recyclerView)
	RecyclerView city_recyclerView;
	@BindView(R.id.tv_project_location)
	TextView tv_project_location;
	@BindView(R.id.et_project_name)
	EditText et_project_name;
	@BindView(R.id.et_company_name)
	EditText et_company_name;
	@BindView(R.id.ll_company_city)
	LinearLayout ll_company_city;
	@BindView(R.id.ll_city)
	LinearLayout ll_city;
	@BindView(R.id.tv_company_city)
	TextView tv_company_city;
	@BindView(R.id.tv_project_submit)
	TextView tv_project_submit;
	@BindView(R.id.tv_cancel)
	TextView tv_cancel;
	@BindView(R.id.tv_affirm)
	TextView tv_affirm;
	@BindView(R.id.tv_city_title)
	TextView tv_city_title;

	/**
	 * Province list as last delivered by updateData. Province taps search it by id, so no cities
	 * can appear until it has been filled.
	 */
	private List<CityBean> district = new ArrayList<>();
	/**
	 * Reused buffer that getBizDistricts2Selects clears and refills; every call returns this same
	 * list object.
	 */
	private List<LevelBean> bizDistrictsSelect2s = new ArrayList<>();
	private BaseQuickAdapter<CityBean, BaseViewHolder> provinceAdapter;
	private BaseQuickAdapter<LevelBean, BaseViewHolder> cityAdapter;

	private String token ;
	/**
	 * An empty string means "not chosen yet". Submit compares address, company, name and city
	 * against "" to decide which prompt to show.
	 */
	private String address = "";
	private String name ="";
	private String company ="";
	private String city = "";
	private String city_name = "";
	private String lat ="";
	private String lng ="";
	private String username = "";
	private TencentLocationUtils locationUtils;
	/**
	 * Map point from the picker, set in onActivityResult. It is not among the values submit sends.
	 */
	Double add_lat_point;
	Double add_lng_point;


	@Override
	public int setContentLayout() {
		return R.layout.activity_add_project;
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
		// The "name" extra is passed unchanged as the last argument of the add request.
		username = getIntent().getStringExtra("name");
		province_recyclerView.setLayoutManager(new LinearLayoutManager(this));
		city_recyclerView.setLayoutManager(new LinearLayoutManager(this));
		initListener();
		getCityProject();
	}

	private void initListener() {
		ll_company_city.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The city panel is only shown here; cancel, affirm and a city tap each hide it
				// again.
				ll_city.setVisibility(View.VISIBLE);
			}
		});
		tv_project_location.setOnClickListener(new NoDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View view) {
				// A new locator is built on each tap. Only a successful fix opens the map picker,
				// centred on the current position with an empty address, and a failed fix leaves
				// the screen unchanged.
				locationUtils = new TencentLocationUtils(getContext(), new OnDataResponseListener() {
					@Override
					public void onDataSuccess(Object object) {
						TencentLocation location = (TencentLocation) object;
						Intent intent = new Intent(getContext(), ChooseTencentMapActivity.class);
						intent.putExtra("goto_page",3);
						intent.putExtra("pos_type",1);
						intent.putExtra("lat_point",location.getLatitude());
						intent.putExtra("lng_point",location.getLongitude());
						intent.putExtra("address","");
						// Request code 1 is sent, but onActivityResult does not check it, so any
						// returned intent with extras updates the address.
						startActivityForResult(intent,1);//做跳转传回数据
					}

					@Override
					public void onDataFailed(Object object) {

					}
				});
				locationUtils.startLocation();
			}
		});
		tv_project_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				name =et_project_name.getText().toString();
				company =et_company_name.getText().toString();
				// Checks run in the order address, company, project name, city, and the first
				// empty one shows its prompt with nothing sent. For example, with an address set
				// but a blank company, only the company prompt appears.
				if(address.equals("")){
					showToast("请填写项目地点");
				}else if(company.equals("")){
					showToast("请填写公司名称");
				}else if(name.equals("")){
					showToast("请输入项目名称");
				}else if(city.equals("")){
					showToast("请选择省/市");
				}else {
					getAddProject(address,name,company,city,lat,lng,username);
				}
			}
		});
		tv_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ll_city.setVisibility(View.GONE);
			}
		});
		// city_name is already set by a city tap, so this repeats that label; with no city chosen
		// it writes the empty string.
		tv_affirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				tv_company_city.setText(city_name);
				ll_city.setVisibility(View.GONE);
			}
		});
		initAdapter();
	}

	private void initAdapter() {
		provinceAdapter = new BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.cityname_item) {
			@Override
			protected void convert(BaseViewHolder holder, CityBean item) {
				holder.setText(R.id.tv_city,""+item.getName());
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Linear search for the tapped province by id, stopping at the first
						// match. If its children map to an empty list, the city list is hidden so
						// the previous province's cities do not stay on screen.
						for (int i = 0; i < district.size(); i++) {
							if (district.get(i).getId().equals(item.getId())) {
								// getBizDistricts2Selects is called twice here. Both calls rebuild
								// and return the same buffer, so the list handed to cityAdapter is
								// that shared buffer.
								if (getBizDistricts2Selects(district.get(i).getChild()).size() > 0) {
									city_recyclerView.setVisibility(View.VISIBLE);
									cityAdapter.setNewData(getBizDistricts2Selects(district.get(i).getChild()));
									cityAdapter.notifyDataSetChanged();
								} else {
									city_recyclerView.setVisibility(View.GONE);
								}
								break;
							}
						}
					}
				});
			}
		};
		province_recyclerView.setAdapter(provinceAdapter);
		cityAdapter = new BaseQuickAdapter<LevelBean, BaseViewHolder>(R.layout.cityname_item) {
			@Override
			protected void convert(BaseViewHolder holder, LevelBean item) {
				holder.setText(R.id.tv_city,""+item.getName());
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The id is kept as a string. This city's lat and lng are what submit
						// later sends as the project coordinates.
						city= item.getId().toString();
						lat = item.getLat();
						lng = item.getLng();
						city_name = item.getName();
						tv_company_city.setText(item.getName());
						ll_city.setVisibility(View.GONE);
					}
				});
			}
		};
		((SimpleItemAnimator) city_recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
		// With change animations turned off on the line above, replacing the city data on a
		// province tap redraws rows without a change animation.
		cityAdapter.setHasStableIds(true);
		city_recyclerView.setAdapter(cityAdapter);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	private void getAddProject(String address,String name,String company,String city,String lat,String lng,String username) {
		// The token is read from "last_token" on each send rather than cached.
		token = SPUtils.getInstance(getContext()).getString("last_token");
		mPresenter.getAddProject(token,address,name,company,city,lat,lng,username);
	}

	private void getCityProject() {
		token = SPUtils.getInstance(getContext()).getString("last_token");
		// Runs once from initData; the province list stays empty until the presenter answers
		// through updateData.
		mPresenter.getCityListData(token);
	}

	@Override
	public void resultData(ResultBean result) {
		// Only code 1 is handled: the app goes to MainActivity and this screen closes, while other
		// codes give no feedback here.
		if(result.getCode()==1){
			startActivity(new Intent(getContext(), MainActivity.class));
			finish();
		}
	}

	@Override
	public void updateData(List<CityBean> result) {
		provinceAdapter.setEnableLoadMore(true);
		cityAdapter.setEnableLoadMore(true);
		// A null or empty result leaves both the province list and district unchanged. A non-empty
		// one replaces district with the same list given to the adapter.
		if (result != null && (result == null ? 0 : result.size()) > 0) {
			provinceAdapter.setNewData(result);
			district =result;
		}
	}
	private List<LevelBean> getBizDistricts2Selects(List<CityBean.ChildBean> child){
		// A null or empty child list leaves the buffer empty.
		bizDistrictsSelect2s.clear();
		if(child!=null && child.size() >0) {
			for (int i = 0; i < child.size(); i++) {
				// Each child becomes a LevelBean carrying its id, name, lat, lng and pid, in the
				// order of the server list.
				bizDistrictsSelect2s.add(new LevelBean(child.get(i).getId(), child.get(i).getName(),child.get(i).getLat(),child.get(i).getLng(),child.get(i).getPid()));
			}
		}
		return bizDistrictsSelect2s;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.d("resultCode",""+resultCode);
		if (data != null) {
			Bundle bundle = data.getExtras();
			if(bundle != null){
				// getDouble gives 0.0 for a missing key.
				Double lat_point =bundle.getDouble("lat_point");
				Double lng_point =bundle.getDouble("lng_point");
				address = bundle.getString("address");
				tv_project_location.setText(address);
				// Both coordinates are kept only when the latitude is positive. A latitude of zero
				// or below, for example -12.5, stores 0.0 for both.
				if(lat_point > 0){
					add_lng_point = lng_point;
					add_lat_point = lat_point;
				}else{
					add_lng_point = 0.0;
					add_lat_point = 0.0;
				}
			}

		}
	}
}
