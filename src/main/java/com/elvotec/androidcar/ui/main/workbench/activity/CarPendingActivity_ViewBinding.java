/*
 * Attaches CarPendingActivity's toolbar, list and refresh layout to the views with matching ids
 * under a root view, which defaults to the window's decor view. unbind() nulls them again. Every
 * lookup is required, so a missing id or a view of the wrong class throws during binding. Because
 * unbind() clears target first, a second call throws.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class CarPendingActivity_ViewBinding implements Unbinder {
  private CarPendingActivity target;

  public CarPendingActivity_ViewBinding(CarPendingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarPendingActivity_ViewBinding(CarPendingActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The id swipeLayout differs from the field name, and both must stay in step with the
    // activity's layout.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CarPendingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
