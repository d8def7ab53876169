/*
 * Binds only CarImageActivity's title bar, searching from the decor view or a given root, and
 * clears it in unbind. The activity finds the banner, back button and counter itself.
 */
package com.elvotec.androidcar.ui.main.order;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class CarImageActivity_ViewBinding implements Unbinder {
  private CarImageActivity target;

  public CarImageActivity_ViewBinding(CarImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarImageActivity_ViewBinding(CarImageActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CarImageActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
  }
}
