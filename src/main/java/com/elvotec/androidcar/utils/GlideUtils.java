package com.elvotec.androidcar.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.vs.library.utils.DensityUtils;

/**
 * Glide shortcuts for avatars, car icons and pictures.
 */
public class GlideUtils {

    //居中裁剪加载
    public static void loadImageCrop(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    //圆形裁剪加载
    public static void loadImageViewCircleCropN(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    //圆形裁剪加载，加载中和失败时显示 placeholder
    public static void loadImageViewCircleCropM(Context context, String url, ImageView imageView, Drawable placeholder) {
        Glide.with(context).load(url).circleCrop().placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * Centre-cropped with corners rounded by radius dp (0 keeps them square). placeholder also
     * shows when the url is empty or fails, which is how callers show a default icon with "".
     */
    public static void loadImageViewTransform(Context context, String url, ImageView imageView, Drawable placeholder, int radius) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder).fallback(placeholder);
        if (radius > 0) {
            options = options.transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(context, radius)));
        } else {
            options = options.centerCrop();
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
