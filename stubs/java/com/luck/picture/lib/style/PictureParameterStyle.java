// Stand-in for PictureSelector v2 (not served by any registry): only the members this app calls.
package com.luck.picture.lib.style;

/**
 * Colours and drawables of the picture screens. Colour fields hold colour values, the others
 * resource ids; 0 means the default.
 */
public class PictureParameterStyle {
    public boolean isChangeStatusBarFontColor;
    public boolean isOpenCompletedNumStyle;
    public boolean isOpenCheckNumStyle;
    /** Whether the external preview offers a delete button (the app always turns it off). */
    public boolean pictureExternalPreviewGonePreviewDelete;

    public int pictureStatusBarColor;
    public int pictureTitleBarBackgroundColor;
    public int pictureTitleTextColor;
    public int pictureCancelTextColor;
    public int pictureBottomBgColor;
    public int picturePreviewTextColor;
    public int pictureUnPreviewTextColor;
    public int pictureCompleteTextColor;
    public int pictureUnCompleteTextColor;
    public int picturePreviewBottomBgColor;
    public int pictureOriginalFontColor;
    public int pictureNavBarColor;

    public int pictureTitleUpResId;
    public int pictureTitleDownResId;
    public int pictureFolderCheckedDotStyle;
    public int pictureLeftBackIcon;
    public int pictureCheckedStyle;
    public int pictureCheckNumBgStyle;
    public int pictureExternalPreviewDeleteStyle;
    public int pictureOriginalControlStyle;
}
