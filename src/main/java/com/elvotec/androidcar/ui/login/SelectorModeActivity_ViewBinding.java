/*
 * Binds SelectorModeActivity's toolbar and its two project rows from the window's decor view and
 * routes clicks on both rows to onViewsClickeed. Each clickable row is also kept in its own field,
 * so unbind can null the activity's fields and then remove the listeners. A second unbind throws,
 * because the stored target is cleared by the first.
 */
package com.elvotec.androidcar.ui.login;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class SelectorModeActivity_ViewBinding implements Unbinder {
  private SelectorModeActivity target;

  /**
   * Held only so that unbind can clear this view's click listener.
   */
  private View createProjectViewRef;
  private View joinProjectViewRef;

  public SelectorModeActivity_ViewBinding(SelectorModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners below capture it.
   */
  public SelectorModeActivity_ViewBinding(final SelectorModeActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    // A missing id throws here, and the message names both the field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.rl_create_project, "field 'rl_create_project' and method 'onViewsClickeed'");
    target.rl_create_project = Utils.castView(view, R.id.rl_create_project, "field 'rl_create_project'", RelativeLayout.class);
    createProjectViewRef = view;
    // Both rows call the same onViewsClickeed, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewsClickeed(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_join_project, "field 'rl_join_project' and method 'onViewsClickeed'");
    target.rl_join_project = Utils.castView(view, R.id.rl_join_project, "field 'rl_join_project'", RelativeLayout.class);
    joinProjectViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewsClickeed(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectorModeActivity target = this.target;
    // Guards against a second unbind, since target is set to null just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.rl_create_project = null;
    target.rl_join_project = null;

    // The stored view references are still valid here, because only the activity's fields were
    // cleared above.
    createProjectViewRef.setOnClickListener(null);
    createProjectViewRef = null;
    joinProjectViewRef.setOnClickListener(null);
    joinProjectViewRef = null;
  }
}
