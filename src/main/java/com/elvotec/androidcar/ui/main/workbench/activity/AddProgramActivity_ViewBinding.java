/*
 * Fills AddProgramActivity's five view fields from its layout and clears them again in unbind,
 * which may run only once per binding.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class AddProgramActivity_ViewBinding implements Unbinder {
  private AddProgramActivity target;

  @UiThread
  public AddProgramActivity_ViewBinding(AddProgramActivity target) {
    // This form searches the activity's decor view, so the content layout must already be set when
    // it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProgramActivity_ViewBinding(AddProgramActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the layout must contain every view listed.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.et_program_code = Utils.findRequiredViewAsType(source, R.id.et_program_code, "field 'et_program_code'", EditText.class);
    target.et_program_name = Utils.findRequiredViewAsType(source, R.id.et_program_name, "field 'et_program_name'", EditText.class);
    target.tv_program_submit = Utils.findRequiredViewAsType(source, R.id.tv_program_submit, "field 'tv_program_submit'", TextView.class);
    target.ll_add_item = Utils.findRequiredViewAsType(source, R.id.ll_add_item, "field 'll_add_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProgramActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.et_program_code = null;
    target.et_program_name = null;
    target.tv_program_submit = null;
    target.ll_add_item = null;
  }
}
