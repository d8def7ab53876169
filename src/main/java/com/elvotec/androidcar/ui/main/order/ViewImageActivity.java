/*
 * Shows a list of images passed in by the caller as a swipeable pager with a "current/total"
 * counter. onCreate styles the status bar, wires the back icon to finish(), reads the string list
 * from the intent extra "images" and writes "1/N" before any page is shown. getCarCategoryInfo
 * then hands the same list to the Banner with auto-play off and rewrites the counter on every page
 * change. Each page is drawn by the inner GlideImageLoader, which loads the entry as a bitmap with
 * all four corners rounded.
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

public class ViewImageActivity extends BaseActivity {
    ImageView iv_back;
    TextView tv_number;
    Banner banner;
    /**
     * Filled by ViewImageActivity_ViewBinding; the three views above are instead looked up with
     * findViewById in onCreate.
     */
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;

    /**
     * Starts empty, but onCreate replaces it with the list from the intent, so later code sees the
     * caller's list.
     */
    List<String> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);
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
        // Unchecked cast: the caller must put a Serializable List<String> under "images", or
        // images is null and the images.size() call below throws a NullPointerException.
        images = (List<String>) getIntent().getSerializableExtra("images");
        tv_number = findViewById(R.id.tv_number);
        banner = findViewById(R.id.banner);
        // The banner opens on index 0, so the first label is fixed at "1/N"; for three images it
        // reads "1/3".
        String  str_index = images.size()+"";
        tv_number.setText("1/" +str_index);

        getCarCategoryInfo();
    }

    /**
     * The loader and the image list must be set before banner.start(), which builds the pages from
     * them. The page listener is attached after start() and keeps tv_number in step with the page
     * shown.
     */
    public void getCarCategoryInfo() {
        //设置指示器的位置
        banner.setIndicatorGravity(6);
        //设置图片加载器，图片加载器在下方
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //关闭自动轮播
        banner.isAutoPlay(false);
        //设置指示器样式
        banner.setBannerStyle(1);
        //启动轮播图
        banner.start();

        //翻页时更新页码显示
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is 0-based, so it is shifted by one: with 3 images, position 2 gives
                // "3/3".
                String  str_index = images.size()+"";
                tv_number.setText((position+1) +"/" +str_index);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * 轮播图片加载器
     */
    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, final ImageView imageView) {
            // The 2dp radius is converted to pixels for the current screen density before the
            // transform is built.
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(ViewImageActivity.this, DensityUtils.dp2px(context, 2.0F));
            //设置哪个需要圆角(图片左上角，左下角，右下角，右上角)，这里四个角都需要。
            roundedCornersTransform.setNeedCorner(true,true, true, true);

            RequestOptions options = new RequestOptions()
                    .placeholder(com.vs.library.R.color.transparent)
                    .transform(roundedCornersTransform);

             // path is one element of images as passed by the Banner; the transparent placeholder
             // keeps the view blank until the bitmap arrives.
             Glide.with(ViewImageActivity.this).asBitmap()
                    .load(path)
                    .apply(options)
                     .into(imageView);


        }
    }
}
