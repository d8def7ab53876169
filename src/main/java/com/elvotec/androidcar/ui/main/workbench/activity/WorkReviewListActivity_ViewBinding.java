/*
 * Connects WorkReviewListActivity's three view fields to views in its layout and disconnects them
 * again. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * looks up each id and casts the view to the field's type.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class WorkReviewListActivity_ViewBinding implements Unbinder {
    private WorkReviewListActivity target;

    public WorkReviewListActivity_ViewBinding(WorkReviewListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WorkReviewListActivity_ViewBinding(WorkReviewListActivity target, View source) {
        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WorkReviewListActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds these views.
        target.commonTitleBar = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
