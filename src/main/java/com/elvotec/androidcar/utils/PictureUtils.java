/*
 * Builds a new picture selector style object from this app's colors and drawables, so each caller
 * gets its own copy to adjust before passing it on. The status, title and navigation bars use the
 * primary color, the title and cancel text are white, and both bottom bars are grey. The preview
 * and complete labels use one accent color when active and white when not. Numbered badges for
 * checks and for the completed count are switched off, and the status bar font color is left
 * unchanged.
 */
package com.elvotec.androidcar.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.style.PictureParameterStyle;
import com.elvotec.admincar.R;

public class PictureUtils {
    /**
     * Returns a fresh instance on every call. The context is used only to resolve color resources,
     * so it must be able to reach this app's resources.
     */
    public static PictureParameterStyle getDefaultStyle(Context context) {
        PictureParameterStyle mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        // Resources.getColor and ContextCompat.getColor both turn a color resource id into the
        // packed int that these style fields hold.
        mPictureParameterStyle.pictureStatusBarColor = context.getResources().getColor(R.color.colorPrimary);
        mPictureParameterStyle.pictureTitleBarBackgroundColor = context.getResources().getColor(R.color.colorPrimary);
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // The back icon comes from a separate library module's resource class, not from the app's
        // own R.
        mPictureParameterStyle.pictureLeftBackIcon = com.vs.library.R.mipmap.ic_back_white;
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(context,R.color.picture_color_white);
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(context,R.color.picture_color_white);
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(context,R.color.picture_color_grey);
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(context,R.color.picture_color_fa632d);
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(context,R.color.picture_color_white);
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(context,R.color.picture_color_fa632d);
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(context,R.color.picture_color_white);
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(context,R.color.picture_color_grey);
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(context,R.color.white);
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        mPictureParameterStyle.pictureNavBarColor = context.getResources().getColor(R.color.colorPrimary);
        return mPictureParameterStyle;
    }
}
