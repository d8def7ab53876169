/*
 * Connects OnceAgainActivity's toolbar and its two text buttons to the activity's fields, routes
 * both buttons' clicks to onViewsClickeed, and undoes this in unbind. The constructor resolves
 * every id under the given root view and fails immediately if one is missing or of the wrong type.
 * The two clicked views are also kept here so that unbind can remove their listeners after
 * clearing the activity's fields; unbind may run only once.
 */
package com.elvotec.androidcar.ui.main.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class OnceAgainActivity_ViewBinding implements Unbinder {
  private OnceAgainActivity target;

  private View tvBackHomeView;
  private View tvAnotherListView;

  public OnceAgainActivity_ViewBinding(OnceAgainActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OnceAgainActivity_ViewBinding(final OnceAgainActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tv_back_home' and method 'onViewsClickeed'");
    target.tv_back_home = Utils.castView(view, R.id.tv_back_home, "field 'tv_back_home'", TextView.class);
    tvBackHomeView = view;
    // Both buttons share onViewsClickeed, which switches on the view id; the debouncing wrapper
    // collapses rapid repeat taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClickeed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_another_list, "field 'tv_another_list' and method 'onViewsClickeed'");
    target.tv_another_list = Utils.castView(view, R.id.tv_another_list, "field 'tv_another_list'", TextView.class);
    tvAnotherListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewsClickeed(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnceAgainActivity target = this.target;
    // Nulling target right after the check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.tv_back_home = null;
    target.tv_another_list = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    tvBackHomeView.setOnClickListener(null);
    tvBackHomeView = null;
    tvAnotherListView.setOnClickListener(null);
    tvAnotherListView = null;
  }
}
