package com.elvotec.androidcar.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that adjusts its bounds to the picture, so setMaxWidth and setMaxHeight take
 * effect.
 */
public class BoundsImageView extends AppCompatImageView {

    public BoundsImageView(Context context) {
        this(context, null);
    }

    public BoundsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
    }
}
