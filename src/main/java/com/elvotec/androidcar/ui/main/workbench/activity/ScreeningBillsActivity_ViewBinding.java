/*
 * Binds the views of ScreeningBillsActivity's layout to its annotated fields, and clears them
 * again. The one-argument constructor searches the activity window's decor view; the two-argument
 * one searches the given view. Utils.findRequiredViewAsType throws if an id is missing or has the
 * wrong type, and its message names the field. unbind nulls every field and may run only once.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class ScreeningBillsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private ScreeningBillsActivity target;

  public ScreeningBillsActivity_ViewBinding(ScreeningBillsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScreeningBillsActivity_ViewBinding(ScreeningBillsActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.e_recyclerView = Utils.findRequiredViewAsType(source, R.id.e_recyclerView, "field 'e_recyclerView'", RecyclerView.class);
    target.ll_enterprise = Utils.findRequiredViewAsType(source, R.id.ll_enterprise, "field 'll_enterprise'", LinearLayout.class);
    target.tv_project_submit = Utils.findRequiredViewAsType(source, R.id.tv_project_submit, "field 'tv_project_submit'", TextView.class);
    target.ll_selects_companies = Utils.findRequiredViewAsType(source, R.id.ll_selects_companies, "field 'll_selects_companies'", LinearLayout.class);
    target.ll_began_time = Utils.findRequiredViewAsType(source, R.id.ll_began_time, "field 'll_began_time'", LinearLayout.class);
    target.ll_end_time = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'll_end_time'", LinearLayout.class);
    target.tv_selects_companies = Utils.findRequiredViewAsType(source, R.id.tv_selects_companies, "field 'tv_selects_companies'", TextView.class);
    target.tv_began_time = Utils.findRequiredViewAsType(source, R.id.tv_began_time, "field 'tv_began_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    ScreeningBillsActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding keeps no reference to the activity afterwards.
    this.target = null;

    target.commonTitleBar = null;
    target.e_recyclerView = null;
    target.ll_enterprise = null;
    target.tv_project_submit = null;
    target.ll_selects_companies = null;
    target.ll_began_time = null;
    target.ll_end_time = null;
    target.tv_selects_companies = null;
    target.tv_began_time = null;
    target.tv_end_time = null;
    target.tv_cancel = null;
  }
}
