/*
 * Binds ViewImageActivity's toolbar: the constructor finds the view with id common_title_bar in
 * the source view and stores it in commonTitleBar, and unbind() clears it again.
 */
package com.elvotec.androidcar.ui.main.order;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class ViewImageActivity_ViewBinding implements Unbinder {
  private ViewImageActivity target;

  public ViewImageActivity_ViewBinding(ViewImageActivity target) {
    // With no source given, the view is searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ViewImageActivity_ViewBinding(ViewImageActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ViewImageActivity target = this.target;
    // unbind() works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
  }
}
