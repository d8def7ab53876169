/*
 * Looks up four views of ObjectionActivity (a toolbar, a tab segment, a list and its
 * swipe-to-refresh wrapper) in a view tree and stores them in the activity's fields; unbind later
 * sets the same fields to null and may run only once.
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

public class ObjectionActivity_ViewBinding implements Unbinder {
  private ObjectionActivity target;

  public ObjectionActivity_ViewBinding(ObjectionActivity target) {
    // With no source view given, the whole window's decor view is searched, so the layout must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ObjectionActivity_ViewBinding(ObjectionActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has a different type; the quoted
    // field name is used in that error.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.tabSegment = Utils.findRequiredViewAsType(source, R.id.segment, "field 'tabSegment'", QMUITabSegment.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ObjectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a second unbind call throw rather than
    // silently do nothing.
    this.target = null;

    target.commonTitleBar = null;
    target.tabSegment = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
