/*
 * Binds the activity's annotated view fields. The constructor looks up each id under the source
 * view and casts it to the field's type, and unbind clears them all. The lookups use required-view
 * helpers, so a layout that lacks one of these ids, or holds a view of another type, fails during
 * binding instead of leaving a null field.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class ModifyRoleActivity_ViewBinding implements Unbinder {
  private ModifyRoleActivity target;

  public ModifyRoleActivity_ViewBinding(ModifyRoleActivity target) {
    // With no source view given, it searches the whole window from its decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyRoleActivity_ViewBinding(ModifyRoleActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.iv_position = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'iv_position'", ImageView.class);
    target.ll_position = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'll_position'", LinearLayout.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyRoleActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first lets the activity be collected and marks this binding as used.
    this.target = null;

    target.commonTitleBar = null;
    target.tv_name = null;
    target.tv_contact = null;
    target.tv_position = null;
    target.iv_position = null;
    target.ll_position = null;
    target.tv_submit = null;
    target.tv_delete = null;
  }
}
