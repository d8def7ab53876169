/*
 * Builds its whole view in code in onCreate, so no layout resource is involved: a vertical
 * container with the message above a row of two buttons aligned to the end. The message and
 * listener are fixed at construction. Each button's handler dismisses before it calls the
 * listener, and a null listener only closes the dialog.
 */
package com.vs.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vs.library.R;
import com.vs.library.utils.DensityUtils;

/**
 * A message with 取消 and 确定 buttons. Either button closes the dialog and then tells the
 * listener.
 */
public class PromptDialog extends Dialog {

    public interface OnDialogClickListener {
        void onConfirmClick(View v);

        void onCancelClick(View v);
    }

    private final String mMessage;
    private final OnDialogClickListener mListener;

    public PromptDialog(Context context, String message, OnDialogClickListener listener) {
        super(context);
        this.mMessage = message;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // 16 dp in pixels, e.g. 32 at density 2; the root's bottom padding and the message's top
        // padding use half of it.
        int pad = DensityUtils.dp2px(context, 16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);

        TextView message = new TextView(context);
        message.setText(mMessage);
        message.setTextSize(16);
        message.setTextColor(ContextCompat.getColor(context, R.color.text_common));
        message.setPadding(0, pad / 2, 0, pad);
        root.addView(message);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Gravity END pushes both buttons to the trailing side of the row.
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button confirm = new Button(context);
        confirm.setText("确定");
        // Cancel is added first, so in a left-to-right layout confirm sits last, at the edge.
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener != null) {
                    mListener.onCancelClick(v);
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the listener runs with the dialog already closed and may
                // open another one.
                dismiss();
                if (mListener != null) {
                    mListener.onConfirmClick(v);
                }
            }
        });
        setContentView(root);
    }
}
