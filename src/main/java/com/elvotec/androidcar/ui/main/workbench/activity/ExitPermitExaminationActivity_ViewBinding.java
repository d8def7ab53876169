/*
 * Binds the exit permit review screen's title bar, list and swipe-refresh container to
 * ExitPermitExaminationActivity's fields through ButterKnife's Unbinder contract, and clears them
 * again on unbind().
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class ExitPermitExaminationActivity_ViewBinding implements Unbinder {
  private ExitPermitExaminationActivity target;

  public ExitPermitExaminationActivity_ViewBinding(ExitPermitExaminationActivity target) {
    // The lookup root is the window's decor view, so the activity's content layout must be set
    // before this runs or the required lookups will throw.
    this(target, target.getWindow().getDecorView());
  }

  public ExitPermitExaminationActivity_ViewBinding(ExitPermitExaminationActivity target,
      View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExitPermitExaminationActivity target = this.target;
    // this.target is cleared right after this check, so only the first unbind() call succeeds; any
    // later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
