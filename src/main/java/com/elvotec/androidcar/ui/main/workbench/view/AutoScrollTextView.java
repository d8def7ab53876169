package com.elvotec.androidcar.ui.main.workbench.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line notice text that scrolls sideways without end when it is too long to fit. Which notice
 * it shows is decided by WorkbenchFragment, which sets a new title every few seconds.
 */
public class AutoScrollTextView extends AppCompatTextView {

    public AutoScrollTextView(Context context) {
        this(context, null);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    // The marquee only runs on a focused view, so this view always reports focus.
    @Override
    public boolean isFocused() {
        return true;
    }
}
