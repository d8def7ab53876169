/*
 * Lets the user pick a location on a Tencent map and returns it to the calling screen. onResume
 * reads the start point from the launching intent, or from coordinates saved in SPUtils, then
 * centres the map, places one marker and reverse-geocodes the point. Nearby POIs fill rvNear, and
 * the first POI becomes the current title, address and coordinates. Typing in etSearch switches to
 * rvSearch and asks for keyword suggestions in the current city. Tapping a row or long-pressing
 * the map moves the marker and updates the shared fields, which the choose button returns with
 * result code 1.
 */
package com.elvotec.androidcar.ui.main.map;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.ui.main.home.HomeNewFragment;
import com.elvotec.androidcar.ui.main.home.NeedToReleaseActivity;
import com.elvotec.androidcar.ui.main.map.presenter.ChoosePresenter;
import com.elvotec.androidcar.ui.main.workbench.activity.AddProjectActivity;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;
import com.vs.library.utils.StringUtils;
import com.vs.library.widget.ClearEditText;

import java.util.List;

/**
 * 腾讯地图新版选择地图
 */
public class ChooseTencentMapActivity extends BaseMvpActivity<ChoosePresenter> {
    /**
     * Injects this activity's dependencies through the application's activity component.
     */
    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }


    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    /**
     * Name and address of the selected place, returned as extras; set by reverse geocoding, by a
     * nearby-POI tap and from the intent's "address" extra.
     */
    String title="",address="";
    @BindView(R.id.bmapView)
    MapView mMapView;
    /**
     * The single movable marker, created by addMarker on the first resume and only repositioned
     * afterwards.
     */
    private Marker mMarker;
    /**
     * Icon for mMarker, loaded in onResume before addMarker needs it.
     */
    private BitmapDescriptor bitmapA = null; // 标记图标
    boolean isFirstLoc = true;
    @BindView(R.id.et_search)
    ClearEditText etSearch;

    private Intent intent;
    /**
     * Read from the intent; values 1, 2 and 3 choose the class named in the result intent, and the
     * value is echoed back.
     */
    private int goto_page = 0;
    Integer pos_type;
    /**
     * Current selection; a non-positive value means no usable point has been chosen yet.
     */
    Double  lng_point, lat_point;

    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.rv_near)
    RecyclerView rvNear;
    BaseQuickAdapter<SuggestionResultObject.SuggestionData, BaseViewHolder> mSearchAdapter;

    BaseQuickAdapter<Poi, BaseViewHolder> mNearAdapter;
    /**
     * Region for suggestion searches, replaced by the reverse-geocoded city and by a tapped
     * suggestion's city.
     */
    String city="西安";
    /**
     * A new TencentSearch is created for every request and stored here.
     */
    TencentSearch mSearch,suggestionSearch;
    @BindView(R.id.choosebtn)
    QMUIRoundButton choosebtn;

    /**
     * Sets up the status bar and the listeners; the list adapters are built later in onResume.
     */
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

        tencentMap = mMapView.getMap();
        tencentMap.addOnMapLoadedCallback(new TencentMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
            }
        });
        choosebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Zero is the default coordinate when nothing was chosen, so only positive
                // latitude and longitude count as a selection.
                if(lat_point>0&&lng_point>0) {
                if(goto_page==1){
                    intent = new Intent(getContext(), HomeNewFragment.class);
                }else if(goto_page==2) {
                    intent = new Intent(getContext(), NeedToReleaseActivity.class);
                }
                else if(goto_page==3) {
                    intent = new Intent(getContext(), AddProjectActivity.class);
                }
                intent.putExtra("goto_page",goto_page);
                intent.putExtra("pos_type",pos_type);
                intent.putExtra("lat_point",lat_point);
                intent.putExtra("lng_point",lng_point);
                // Concatenating with "" sends a null title or address as the text "null".
                intent.putExtra("title",""+title);
                intent.putExtra("address",""+address);
                // Callers must test for result code 1, not RESULT_OK.
                setResult(1, intent);
                finish();
            }else{
                showToast("地址坐标未选择成功，请重新选择");
                }
            }
        });
        tencentMap.setOnMapLongClickListener(new TencentMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                // These raw coordinates are kept only until the reverse-geocoding callback
                // replaces them with the first nearby POI's coordinates.
                lng_point = latLng.longitude;
                lat_point = latLng.latitude;
                if (mMarker != null) mMarker.setPosition(latLng);
                else mMarker.setPosition(latLng);
                setCenter(latLng, 14);
                latlngToAddress(latLng);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows the nearby list; any other text shows suggestions and sends one
                // request per edit.
                if(s.length()==0||"".equals(s.toString())){
                    rvSearch.setVisibility(View.GONE);
                    rvNear.setVisibility(View.VISIBLE);
                }else{
                    rvSearch.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps rvNear's layout space while suggestions are shown.
                    rvNear.setVisibility(View.INVISIBLE);
                    searchResult(s.toString());
                }

            }
        });
    }
    /**
     * Queries keyword suggestions limited to the current city and shows them in rvSearch.
     */
    private void searchResult(String keyword){
        suggestionSearch=new TencentSearch(this);
        SuggestionParam suggestionParam=new SuggestionParam().keyword(keyword).region(city);

        suggestionSearch.suggestion(suggestionParam, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int statusCode, BaseObject result) {
                if(result == null) {
                    return;
                }
                SuggestionResultObject resultObject = (SuggestionResultObject) result;
                if (resultObject.data == null){
                    return;
                }
                List<SuggestionResultObject.SuggestionData> list=resultObject.data;
                // An empty result keeps the previous suggestions on screen.
                if(list.size()>0) {
                    mSearchAdapter.setNewData(list);
                }
            }

            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                // Failures are only logged; the list is left unchanged.
                Log.e("test" , "error code:" + statusCode + ", msg:" + responseString);
            }
        });
    }

    /**
     * Runs on every onResume, building a fresh suggestion adapter each time.
     */
    private void initSearchAdapter(){
        rvSearch.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rvSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        mSearchAdapter = new BaseQuickAdapter<SuggestionResultObject.SuggestionData, BaseViewHolder>(R.layout.map_search_layout) {

            @Override
            protected void convert(BaseViewHolder helper, SuggestionResultObject.SuggestionData item) {
                helper.setText(R.id.tv_name,item.title);
                helper.setText(R.id.tv_address,""+item.address);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rvSearch.setVisibility(View.GONE);
                        // Clearing the text fires afterTextChanged with an empty string, which
                        // brings rvNear back into view.
                        etSearch.setText("");

                        etSearch.setHint(item.title);
                        city=item.city;
                        if(mMarker != null) mMarker.setPosition(item.latLng);
                        setCenter(item.latLng, 14);
                        // The selection itself is not set here: the reverse-geocoding callback
                        // sets it from the first POI near the suggestion's point.
                        latlngToAddress(item.latLng);
                    }
                });
            }
        };
        rvSearch.setAdapter( mSearchAdapter );
    }

    /**
     * Builds the nearby-POI list, marking the row whose coordinates equal the current selection.
     */
    private void initNearAdapter(){
        rvNear.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        rvNear.setLayoutManager(new LinearLayoutManager(getContext()));
        mNearAdapter = new BaseQuickAdapter<Poi, BaseViewHolder>(R.layout.map_search_layout) {

            @Override
            protected void convert(BaseViewHolder helper, Poi item) {
                helper.setText(R.id.tv_name,""+item.title);
                helper.setText(R.id.tv_address,""+item.address);
                ImageView iv_selector=helper.itemView.findViewById(R.id.iv_selector);
                // Right after reverse geocoding, the selection equals the first POI's coordinates,
                // so the first row shows the check mark.
                if(StringUtils.eq(lng_point,item.latLng.longitude)&&StringUtils.eq(lat_point,item.latLng.latitude)){
                    iv_selector.setVisibility(View.VISIBLE);
                }else {
                    iv_selector.setVisibility(View.GONE);
                }
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tapped POI becomes the selection directly, without another
                        // reverse-geocoding request.
                        if(mMarker != null) mMarker.setPosition(item.latLng);
                        setCenter(item.latLng, 14);
                        title=item.title;
                        address=item.address;
                        etSearch.setHint(address);
                        lng_point = item.latLng.longitude;
                        lat_point = item.latLng.latitude;
                        // Rebinds every row so the check mark moves to the tapped POI.
                        mNearAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        rvNear.setAdapter( mNearAdapter );
    }


    @Override
    public int setContentLayout() {
        return R.layout.activity_choose_tencent_new_map;
    }


    TencentMap tencentMap;
    /**
     * Removes every overlay and draws a flat marker at latLng; mMarker is not updated.
     */
    protected void addmarks(LatLng latLng) {
        //清除所有覆盖物
        tencentMap.clearAllOverlays();
        //绘制Marker
        MarkerOptions overlayOptions = new MarkerOptions(latLng)
                .flat(true) //设置是否平贴地图
                .clockwise(false);
        tencentMap.addMarker(overlayOptions);
    }
    /**
     * Animates the camera to the point at the given zoom; every caller passes 14.
     */
    public void setCenter(LatLng lng, float level) {
        // 设置中心点坐标
        LatLng location = lng;
        // 设置地图zoom级别
        float zoom = level;
        // 创建移动地图的级别信息
        CameraUpdate updateZoom = CameraUpdateFactory.newLatLngZoom(location,zoom);
        // 移动地图
        tencentMap.animateCamera(updateZoom);
    }

    @Override
    protected void onResume() {
        super.onResume();
        bitmapA = BitmapDescriptorFactory.fromResource(R.mipmap.resizeapi);
        mMapView.onResume();
        // Each resume resets the address, target page and coordinates to the intent's extras.
        address=getIntent().getStringExtra("address");
        etSearch.setHint(address);
        goto_page=getIntent().getIntExtra("goto_page",0);
        pos_type=getIntent().getIntExtra("pos_type",0);
        lng_point=getIntent().getDoubleExtra("lng_point",0);
        // getDoubleExtra falls back to 0, so a missing extra leads to the saved-preference
        // fallback below.
        lat_point=getIntent().getDoubleExtra("lat_point",0);
        LatLng latLng;
        if(lat_point!=null&&lat_point>0){
            latLng= new LatLng(lat_point, lng_point);
        }else {
            // Saved coordinates are parsed only when non-empty; otherwise they stay 0 and the map
            // centres on (0, 0).
            String lng=SPUtils.getInstance(getContext()).getString("lng_point");
            String lat=SPUtils.getInstance(getContext()).getString("lat_point");
            if(!TextUtils.isEmpty(lat))lat_point= Double.parseDouble(lat);
            if(!TextUtils.isEmpty(lng))lng_point= Double.parseDouble(lng);
            latLng= new LatLng(lat_point, lng_point);
        }
        setCenter(latLng,14);
        // The marker is created on the first resume and moved on later ones.
        if (mMarker != null) mMarker.setPosition(latLng); else addMarker(latLng);

        // Both adapters must exist before the reverse-geocoding callback calls mNearAdapter.
        initSearchAdapter();
        initNearAdapter();
        latlngToAddress(latLng);
    }

    /**
     * Adds the marker with bitmapA as its icon and keeps it in mMarker.
     */
    public void addMarker(LatLng point) {
        MarkerOptions options = new MarkerOptions(point)
                .icon(bitmapA);
        mMarker =tencentMap.addMarker(options);
    }

    /**
     * Reverse-geocodes location with POIs requested; on success the first POI becomes the selected
     * title, address and coordinates.
     */
    private void latlngToAddress(LatLng location){
         mSearch = new TencentSearch(this);
        Geo2AddressParam geo2AddressParam = new Geo2AddressParam(location)
                .getPoi(true)
                .setPoiOptions(new Geo2AddressParam.PoiOptions().setPolicy(2));
        mSearch.geo2address(geo2AddressParam, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int statusCode, BaseObject result) {
                if ( result == null ) {
                    return;
                }
                // The cast assumes a geo2address call always yields a Geo2AddressResultObject.
                Geo2AddressResultObject obj = ((Geo2AddressResultObject) result);
                List<Poi> data = obj.result.pois;
                if(data!=null&&data.size()>0) {
                    mNearAdapter.setNewData(null);
                    mNearAdapter.setNewData(data);
                    Poi nearPoi = data.get(0);
                    address=nearPoi.address;
                    title=nearPoi.title;
                    TextUtils.isEmpty(address);
                    lng_point = nearPoi.latLng.longitude;
                    lat_point = nearPoi.latLng.latitude;
                }
                // The city is updated even when no POIs came back.
                city=obj.result.ad_info.city;
            }

            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
            }
        });

    }

    /**
     * These lifecycle methods forward each activity stage to the MapView.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mMapView.onStart();
    }

    @Override
    protected void onPause() {
        // The map pauses and stops before the activity's own super call.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mMapView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if(mMapView != null) mMapView.onDestroy();
        // The map cache is cleared only if the map was obtained.
        if(tencentMap != null) tencentMap.clearCache();
        super.onDestroy();
    }
}
