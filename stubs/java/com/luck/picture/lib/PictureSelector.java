// Stand-in for PictureSelector v2 (not served by any registry): only the members this app calls.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a full-screen preview of pictures: a pager of images loaded through the image engine,
 * under a title bar with a back button and "n/total". Tapping a picture or back closes it.
 */
public class PictureSelector {

    private final Activity activity;
    private int themeStyleId;
    private PictureParameterStyle style = new PictureParameterStyle();
    private ImageEngine imageEngine;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * Theme of the library's own picture screens; the preview here is drawn without it.
     */
    public PictureSelector themeStyle(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelector setPictureStyle(PictureParameterStyle style) {
        if (style != null) {
            this.style = style;
        }
        return this;
    }

    public PictureSelector loadImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    /**
     * Shows the pictures full screen, starting at the given index.
     */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        final List<LocalMedia> list = medias == null ? new ArrayList<LocalMedia>() : new ArrayList<>(medias);
        if (list.isEmpty()) {
            return;
        }
        // In this stub the preview is a full-screen dialog over the calling activity, whereas the
        // library starts its own preview activity. This stub also never reads the style's
        // delete-button flag, so no delete button is drawn.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Window window = dialog.getWindow();
        if (window != null && style.pictureStatusBarColor != 0) {
            window.setStatusBarColor(style.pictureStatusBarColor);
        }

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);

        FrameLayout titleBar = new FrameLayout(activity);
        titleBar.setBackgroundColor(style.pictureTitleBarBackgroundColor != 0
                ? style.pictureTitleBarBackgroundColor : Color.BLACK);
        int barHeight = dp(48);
        ImageView back = new ImageView(activity);
        back.setScaleType(ImageView.ScaleType.CENTER);
        if (style.pictureLeftBackIcon != 0) {
            back.setImageResource(style.pictureLeftBackIcon);
        }
        back.setContentDescription("返回");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        titleBar.addView(back, new FrameLayout.LayoutParams(barHeight, barHeight, Gravity.START | Gravity.CENTER_VERTICAL));
        final TextView title = new TextView(activity);
        title.setTextColor(style.pictureTitleTextColor != 0 ? style.pictureTitleTextColor : Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleBar.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        ViewPager pager = new ViewPager(activity);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (imageEngine != null) {
                    imageEngine.loadImage(activity, list.get(index).getPath(), image);
                }
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                title.setText((index + 1) + "/" + list.size());
            }
        });
        int start = Math.max(0, Math.min(position, list.size() - 1));
        pager.setCurrentItem(start, false);
        title.setText((start + 1) + "/" + list.size());
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        dialog.setContentView(root);
        dialog.show();
    }

    private int dp(int value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }
}
