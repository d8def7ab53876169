/*
 * Binds DemandActivity's toolbar, tab segment, list and swipe-refresh layout from a root view into
 * the activity's fields, and nulls them on unbind. Each lookup is required, so a missing or
 * wrongly typed view fails while binding instead of surfacing later as a null field.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elvotec.admincar.R;

public class DemandActivity_ViewBinding implements Unbinder {
    private DemandActivity target;

    public DemandActivity_ViewBinding(DemandActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    public DemandActivity_ViewBinding(DemandActivity target, View source) {
        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
        target.tabSegment = Utils.findRequiredViewAsType(source, R.id.segment, "field 'tabSegment'", QMUITabSegment.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DemandActivity target = this.target;
        // Only the first unbind succeeds; later calls throw because target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitleBar = null;
        target.tabSegment = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
