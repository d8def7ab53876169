/*
 * Builds its tab views in code from a list of CustomTabEntity and keeps three parallel lists of
 * entities, icon views and title views, indexed by position. updateTabStyles walks them and gives
 * each tab its selected or unselected icon and colour, depending on whether its index equals
 * mCurrentPosition. Tab clicks go through setCurrentItem, which is also the public way to change
 * tabs, so code and taps raise the same listener calls. setTabEntities may be called again to
 * rebuild the bar.
 */
package com.vs.library.widget.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vs.library.R;
import com.vs.library.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of equal-width tabs, each an icon above a title. Tapping a tab, or setCurrentItem, makes
 * it current and tells the listener.
 */
public class BottomBar extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int currentPosition, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    /**
     * Parallel lists: index i of each refers to the same tab, and setTabEntities keeps all three
     * the same length.
     */
    private final List<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final List<ImageView> mIcons = new ArrayList<>();
    private final List<TextView> mTitles = new ArrayList<>();
    /**
     * Set to 0 by each setTabEntities, even when the list is empty.
     */
    private int mCurrentPosition;
    private OnTabSelectedListener mListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabEntities(List<? extends CustomTabEntity> tabEntities) {
        // Clearing the views and all three lists before rebuilding keeps positions from an earlier
        // call from mixing with the new ones.
        removeAllViews();
        mTabEntities.clear();
        mIcons.clear();
        mTitles.clear();
        // Copies the references into the bar's own list, so later adds or removes on the caller's
        // list do not change the tabs.
        mTabEntities.addAll(tabEntities);
        Context context = getContext();
        int iconSize = DensityUtils.dp2px(context, 24);
        for (int i = 0; i < mTabEntities.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(context);
            tab.addView(icon, new LayoutParams(iconSize, iconSize));
            TextView title = new TextView(context);
            title.setText(mTabEntities.get(i).getTabTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the bar evenly, e.g. four tabs on 1080 px get 270 px
            // each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mIcons.add(icon);
            mTitles.add(title);
        }
        // Reset without calling the listener, so a rebuilt bar shows tab 0 silently.
        mCurrentPosition = 0;
        updateTabStyles();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.mListener = listener;
    }

    /**
     * Makes the tab at position current. The listener hears onTabReselected if it already was,
     * otherwise onTabUnselected(old) and onTabSelected(new, old).
     */
    public void setCurrentItem(int position) {
        // Out-of-range positions are ignored with no callback, which covers any position while the
        // bar has no tabs.
        if (position < 0 || position >= mTabEntities.size()) {
            return;
        }
        int pre = mCurrentPosition;
        if (position == pre) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        mCurrentPosition = position;
        // Styles change before the listener runs, so it sees the new tab already highlighted.
        updateTabStyles();
        if (mListener != null) {
            mListener.onTabUnselected(pre);
            mListener.onTabSelected(position, pre);
        }
    }

    private void updateTabStyles() {
        int selectedColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int unselectedColor = ContextCompat.getColor(getContext(), R.color.color_999999);
        for (int i = 0; i < mTabEntities.size(); i++) {
            boolean selected = i == mCurrentPosition;
            CustomTabEntity entity = mTabEntities.get(i);
            mIcons.get(i).setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            mTitles.get(i).setTextColor(selected ? selectedColor : unselectedColor);
        }
    }
}
