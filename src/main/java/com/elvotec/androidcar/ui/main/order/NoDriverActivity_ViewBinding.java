/*
 * Binds the toolbar field of NoDriverActivity from the window's decor view or a given root and
 * nulls it on unbind; because the target is cleared first, a second unbind throws
 * IllegalStateException.
 */
package com.elvotec.androidcar.ui.main.order;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class NoDriverActivity_ViewBinding implements Unbinder {
  private NoDriverActivity target;

  public NoDriverActivity_ViewBinding(NoDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoDriverActivity_ViewBinding(NoDriverActivity target, View source) {
    this.target = target;

    // Throws if the layout has no common_title_bar view of Toolbar class.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NoDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
  }
}
