/*
 * Full-screen pager for a list of image URLs passed in the images intent extra, as CarActivity
 * does with car licence images. onCreate sets the layout, the status bar, the back button and a
 * page counter. getCarCategoryInfo then gives the list to a banner that does not autoplay and
 * updates the counter as pages change.
 */
package com.elvotec.androidcar.ui.main.order;

import android.content.Context;
import android.os.Bundle;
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
import com.elvotec.androidcar.utils.RoundedCornersTransform;
import com.vs.library.base.BaseActivity;
import com.vs.library.utils.DensityUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CarImageActivity extends BaseActivity {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    /**
     * Found with findViewById in onCreate rather than by annotation, like iv_back and tv_number.
     */
    Banner banner;
    ImageView iv_back;
    TextView tv_number;
    List<String> images = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_image);
        ImmersionBar.with(this)
                .statusBarColor(com.vs.library.R.color.black)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extra is cast unchecked to List<String>; CarActivity sends an ArrayList of URL
        // strings.
        images = (List<String>) getIntent().getSerializableExtra("images");
        tv_number = findViewById(R.id.tv_number);
        banner = findViewById(R.id.banner);
        // The counter starts at 1 over the list size, for example "1/3" for three images.
        String count = images.size() + "";
        tv_number.setText("1/" + count);
        getCarCategoryInfo();
    }


    public void getCarCategoryInfo() {
        banner.setIndicatorGravity(6);
        banner.setImageLoader(new GlideImageLoader());
        banner.setImages(images);
        // With autoplay off, the page changes only on a swipe, so the counter always matches the
        // user's position.
        banner.isAutoPlay(false);
        banner.setBannerStyle(1);
        banner.start();
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the second of three pages shows "2/3". Evaluation
                // runs left to right, so position + 1 is added as numbers before the string joins.
                tv_number.setText(position + 1 + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * The same Glide loader as CarActivity's: a bitmap with 2 dp rounded corners on all sides and
     * a transparent placeholder.
     */
    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RoundedCornersTransform transform = new RoundedCornersTransform(CarImageActivity.this, DensityUtils.dp2px(context, 2.0F));
            transform.setNeedCorner(true, true, true, true);
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(com.vs.library.R.color.transparent)
                    .transform(transform);
            Glide.with(CarImageActivity.this)
                    .asBitmap()
                    .load(path)
                    .apply(requestOptions)
                    .into(imageView);
        }
    }

}
