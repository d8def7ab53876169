package com.elvotec.androidcar.utils;

import android.content.Context;

import com.vs.library.widget.PromptDialog;

/**
 * Shows the app's standard prompt dialogs.
 */
public class DialogHelper {

    //确认提示框：message 加 取消/确定 两个按钮
    public static void showPromptDiolag(Context context, String message, PromptDialog.OnDialogClickListener listener) {
        PromptDialog dialog = new PromptDialog(context, message, listener);
        dialog.show();
    }
}
