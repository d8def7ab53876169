/*
 * Runs a first-launch guide that shows banner images from the presenter as pages of a ViewPager.
 * initData reads the saved last_token and requests banners, and the presenter's getBanner callback
 * inflates one page per banner and installs an adapter over that list. Tapping the last page, or
 * getting no banners at all, opens LoginActivity, stores isFirstOpen as true and closes this
 * screen.
 */
package com.elvotec.androidcar.ui.login;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.BannerBean;
import com.elvotec.androidcar.ui.login.presenter.WelcomeGuidePresenter;
import com.elvotec.androidcar.ui.login.view.WelcomeGuideView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.SPUtils;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * introduction: 欢迎页面
 *              点击最后一页后，会进入登录页面，并保存一个状态
 *
 */

public class WelcomeGuideActivity extends BaseMvpActivity<WelcomeGuidePresenter> implements WelcomeGuideView {
    /**
     * Page views in banner order; filled in getBanner and then served by the adapter by position.
     */
    private List<View> tabViews = new ArrayList<>();
    @BindView(R.id.view_page)
    ViewPager viewPager;

    @Override
    public int setContentLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(com.vs.library.R.color.transparent)
                .statusBarDarkFont(true)
                .init();

        // Banner loading starts here; pages appear only after the presenter calls getBanner back.
        String last_token = SPUtils.getInstance(getContext()).getString("last_token");
        mPresenter.getBanner(last_token);
    }

    @Override
    public void getBanner(List<BannerBean> bannerBeans) {
        List<Object> imageUrls = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(this);
        // One page is built per banner, in the order returned. An empty list has no last page to
        // tap, so login opens directly and isFirstOpen is stored as true.
        if (bannerBeans.isEmpty()) {
            startActivity(new Intent(getContext(), LoginActivity.class));
            SPUtils.getInstance(getContext()).putBoolean("isFirstOpen", true);
            finish();
            return;
        }
        for (BannerBean bannerBean : bannerBeans) {
            imageUrls.add(bannerBean.getImage());
            // Inflating with a null parent leaves the page unattached, so instantiateItem can add
            // it to the pager later.
            View view = inflater.inflate(R.layout.activity_welcome_item, null);
            ImageView iv_tejiaTag = (ImageView) view.findViewById(R.id.imageview);
            // Glide loads each banner image into the ImageView of its own page.
            Glide.with(getContext()).load(bannerBean.getImage()).into(iv_tejiaTag);
            tabViews.add(view);
        }

        // The adapter reads tabViews directly, so its page count and pages follow the list built
        // above.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return tabViews.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // The same View object is added and returned, which is why isViewFromObject can
                // compare by identity.
                container.addView(tabViews.get(position));
                // Only the last page gets a click listener; with three banners that is position 2.
                if(position==tabViews.size()-1){
                    tabViews.get(position).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent  loginIntent = new Intent(getContext(), LoginActivity.class);
                            startActivity(loginIntent);
                            // Both exits from this screen store the same isFirstOpen value before
                            // calling finish.
                            SPUtils.getInstance(getContext()).putBoolean("isFirstOpen", true);
                            finish();
                        }
                    });
                }
                return tabViews.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page from the container but keeps it in tabViews, so it can be added
                // again when the user pages back.
                container.removeView(tabViews.get(position));
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }
        });
    }

    /**
     * Banner-library image loader that hands loading to Glide, using the activity's context rather
     * than the one passed in.
     */
    class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(getContext()).load(path).into(imageView);
        }
    }
}
