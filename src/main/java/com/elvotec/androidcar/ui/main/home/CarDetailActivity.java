/*
 * Shows details of one car category. On start it sets a white status bar with dark icons, makes
 * the toolbar's navigation icon act as back, and asks the presenter for category info with the
 * saved last_token and the car_type intent extra. The presenter answers through
 * getCarCategoryInfo, which fills a banner with the pictures' titles and URLs and sets the load,
 * info and comment texts. The inner loader draws each banner image through Glide with rounded
 * corners, and an orientation label follows the shown page.
 */
package com.elvotec.androidcar.ui.main.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.CarCategoryInfoResult;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.main.home.presenter.CarDetailPresenter;
import com.elvotec.androidcar.ui.main.home.view.CarDetailView;
import com.elvotec.androidcar.utils.RoundedCornersTransform;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.DensityUtils;
import com.vs.library.utils.SPUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CarDetailActivity extends BaseMvpActivity<CarDetailPresenter> implements CarDetailView {


    /**
     * Filled by CarDetailActivity_ViewBinding; the fields are null before binding and again after
     * unbind.
     */
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_load)
    TextView tv_load;
    @BindView(R.id.tv_comments)
    TextView tv_comments;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.tv_orientation)
    TextView tv_orientation;
    @Override
    public void initInject() {
        // Injects this activity's dependencies through the app's activity component.
        App.getInstance().getActivityComponent().inject(this);

    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                //设置状态栏颜色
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

        // type stays "" when the extra is missing or empty, so the presenter always gets a
        // non-null string.
        String type="";
        if(!TextUtils.isEmpty(getIntent().getStringExtra("car_type")))
        {
            type = getIntent().getStringExtra("car_type");
        }
        // The token is read from shared preferences under the key last_token.
        String token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getCarCategoryInfo(token, type);
    }

    @Override
    public void getCarCategoryInfo(ResultBean<CarCategoryInfoResult> result) {
        CarCategoryInfoResult result1 =  result.getData();
        // Each picture gives one title and one URL, so names and picturs stay parallel by index.
        List<CarCategoryInfoResult.CarPicListBean> pics = result1.getCar_pic_list();
        List<String> picturs = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for(CarCategoryInfoResult.CarPicListBean bean:pics)
        {
            names.add(bean.getTitle());
            picturs.add(bean.getUrl());

            // The check runs once per picture, so the label ends hidden for one picture and
            // visible for two or more. For three pictures it is hidden after the first pass and
            // shown from the second pass on.
            if(names.size()>1){
                tv_orientation.setText("正面");
                tv_orientation.setVisibility(View.VISIBLE);
            }else {
                tv_orientation.setVisibility(View.INVISIBLE);
            }

        }
        // Titles must be set with the same order and count as the images given below.
        banner.setBannerTitles(names);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(picturs);

        //设置自动轮播，默认为true
        banner.isAutoPlay(false);
        //设置轮播样式
        banner.setBannerStyle(1);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
        // The three texts come straight from the same result object as the pictures.
        tv_load.setText(result1.getLoad());
        tv_info.setText(result1.getInfo());
        tv_comments.setText(result1.getComment());
        // The listener only updates the label when a page is selected.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                
            }

            @Override
            public void onPageSelected(int position) {
                // Only pages 0 and 1 set a label, so on a third page the label keeps the text of
                // the page shown before it.
                if(position==0){
                    tv_orientation.setText("正面");
                }else if (position ==1){
                    tv_orientation.setText("侧面");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    /**
     * The banner calls displayImage for each item, and path is one of the URL strings passed to
     * setImages.
     */
    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path,ImageView imageView) {
            // The radius is 2 dp turned into pixels for the screen density, and all four corners
            // are rounded.
            RoundedCornersTransform transform = new RoundedCornersTransform(CarDetailActivity.this, DensityUtils.dp2px(context,2));
            transform.setNeedCorner(true,true,true,true);
            // A transparent placeholder shows until the picture loads.
            RequestOptions requestOptions = new RequestOptions().placeholder(com.vs.library.R.color.transparent).transform(transform);
            // Glide.with(this activity) ties the request to the activity's lifecycle.
            Glide.with(CarDetailActivity.this).asBitmap().load(path).apply(requestOptions).into(imageView);
        }
    }

    @Override
    public int setContentLayout() {
        // Layout resource for this screen, given to the base activity.
        return R.layout.activity_car_detail;
    }
}
