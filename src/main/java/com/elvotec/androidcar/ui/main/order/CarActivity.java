/*
 * Shows a car and its driver. onResume reads the saved token and the intent's id and asks
 * CarPresenter for details; onCarDetail then fills the text views, the driver avatar and the image
 * lists. Car licence and driver licence image URLs are kept in carList and driverList, which the
 * two "more" links pass to image screens, showing a toast when a list is empty. The car photo list
 * drives a Glide-backed banner. Because loading runs in onResume, coming back from an image screen
 * fetches and redraws everything again.
 */
package com.elvotec.androidcar.ui.main.order;

import android.content.Context;
import android.content.Intent;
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
import com.elvotec.androidcar.ui.main.order.bean.CarDetBean;
import com.elvotec.androidcar.ui.main.order.presenter.CarPresenter;
import com.elvotec.androidcar.ui.main.order.view.CarView;
import com.elvotec.androidcar.utils.GlideUtils;
import com.elvotec.androidcar.utils.RoundedCornersTransform;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.DensityUtils;
import com.vs.library.utils.SPUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarActivity extends BaseMvpActivity<CarPresenter> implements CarView {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.tv_car_number)
    TextView tv_car_number;
    @BindView(R.id.tv_car_time)
    TextView tv_car_time;
    @BindView(R.id.tv_car_more)
    TextView tv_car_more;
    @BindView(R.id.iv_driver_image)
    ImageView iv_driver_image;
    @BindView(R.id.tv_driver_name)
    TextView tv_driver_name;
    @BindView(R.id.tv_driver_phone)
    TextView tv_driver_phone;
    @BindView(R.id.tv_driver_more)
    TextView tv_driver_more;
    /**
     * Read again from preferences on each resume, so a token saved while another screen was open
     * is picked up.
     */
    String token;
    /**
     * Car licence image URLs, rebuilt on every onCarDetail and sent as the images extra to
     * CarImageActivity.
     */
    List<String> carList = new ArrayList<>();
    /**
     * Driver licence image URLs, rebuilt on every onCarDetail and sent as the images extra to
     * ViewImageActivity.
     */
    List<String> driverList = new ArrayList<>();
    /**
     * Car photo URLs shown in the banner; replaced by the response's list, or set to null when the
     * response has no car.
     */
    List<String> carimage = new ArrayList<>();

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
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tv_car_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast to Serializable succeeds because the field holds an ArrayList, which
                // implements Serializable.
                if (carList.size()>0){
                    Intent intent = new Intent(getContext(), CarImageActivity.class);
                    intent.putExtra("images", (Serializable) carList);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    showToast("未上传相关证照");
                }
            }
        });
        tv_driver_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (driverList.size()>0){
                    Intent intent = new Intent(getContext(), ViewImageActivity.class);
                    intent.putExtra("images", (Serializable) driverList);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }else {
                    showToast("未上传相关证照");
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        token = SPUtils.getInstance(getContext()).getString("last_token");
        // A missing id extra falls back to 0, and that value is still sent to the presenter.
        Integer id = getIntent().getIntExtra("id", 0);
        mPresenter.carDetail(token, id);
    }

    @Override
    public void onCarDetail(CarDetBean carDetBean) {
        // details are reloaded on every resume, so start from empty lists
        carList.clear();
        driverList.clear();
        // When getCar returns null this block is skipped, and the car text views keep whatever
        // they showed before.
        if (carDetBean.getCar() != null && !carDetBean.getCar().equals("")) {
            tv_car_type.setText(carDetBean.getCar().getCar_category_text());
            tv_car_number.setText(carDetBean.getCar().getCar_number());
            tv_car_time.setText(carDetBean.getCar().getCheckertime_text());
            // The banner is rebuilt here only when at least one licence image exists. With an
            // empty list, carList stays empty and tapping the more link shows the toast.
            if (carDetBean.getCar().getCar_license() != null && carDetBean.getCar().getCar_license().size() > 0) {
                for (int i = 0; i < carDetBean.getCar().getCar_license().size(); i++) {
                    carList.add(carDetBean.getCar().getCar_license().get(i).getValue());
                }
                getCarCategoryInfo();
            }
        }
        if (carDetBean.getDrive() != null && !carDetBean.getDrive().equals("")) {
            // A null or empty avatar URL skips the Glide load, so the view keeps its current
            // image.
            if (!TextUtils.isEmpty(carDetBean.getDrive().getAvatar())){
                GlideUtils.loadImageCrop(getContext(),carDetBean.getDrive().getAvatar(),iv_driver_image);
            }

            tv_driver_name.setText(carDetBean.getDrive().getName());
            tv_driver_phone.setText(carDetBean.getDrive().getMobile());
            if (carDetBean.getDrive().getDriver_license() != null && carDetBean.getDrive().getDriver_license().size() > 0) {
                for (int i = 0; i < carDetBean.getDrive().getDriver_license().size(); i++) {
                    driverList.add(carDetBean.getDrive().getDriver_license().get(i).getValue());
                }
                getCarCategoryInfo();
            }
        }
        // The banner always shows this photo list, never the licence lists. With car licences,
        // driver licences and photos all present, getCarCategoryInfo runs three times for one
        // response, and each run applies the same carimage.
        carimage = carDetBean.getCar() != null ? carDetBean.getCar().getCar_pic_list() : null;
        if (carimage != null && carimage.size() > 0) {
            getCarCategoryInfo();
        }

    }

    public void getCarCategoryInfo() {
        // The indicator gravity and banner style are passed to the banner library as raw integers;
        // autoplay advances every 3000 ms.
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(carimage);
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setBannerStyle(1);
        banner.start();
        //页面变化
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Loads each banner entry with Glide as a bitmap, with rounded corners on all four sides and a
     * transparent placeholder. path is whatever the banner holds, here a URL string from carimage.
     */
    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The 2 dp radius is converted to pixels so the corners look the same at every screen
            // density.
            RoundedCornersTransform transform = new RoundedCornersTransform(CarActivity.this, DensityUtils.dp2px(context, 2.0F));
            transform.setNeedCorner(true, true, true, true);
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(com.vs.library.R.color.transparent)
                    .transform(transform);
            Glide.with(CarActivity.this)
                    .asBitmap()
                    .load(path)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_car;
    }
}
