/*
 * Connects each view field of ExaminationSetActivity to the view with the matching id, and later
 * clears those fields. The one-argument constructor looks under the window's decor view; the
 * two-argument one searches any given root. Each lookup casts to the field's declared type and
 * throws if the view is absent or of another type, so the layout must contain all thirteen ids.
 * unbind can run only once per binding.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class ExaminationSetActivity_ViewBinding implements Unbinder {
  private ExaminationSetActivity target;

  public ExaminationSetActivity_ViewBinding(ExaminationSetActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationSetActivity_ViewBinding(ExaminationSetActivity target, View source) {
    this.target = target;

    // The quoted field name is only used in the error message when a lookup fails.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.tv_set_name = Utils.findRequiredViewAsType(source, R.id.tv_set_name, "field 'tv_set_name'", TextView.class);
    target.tv_set_level = Utils.findRequiredViewAsType(source, R.id.tv_set_level, "field 'tv_set_level'", TextView.class);
    target.tv_one_approver = Utils.findRequiredViewAsType(source, R.id.tv_one_approver, "field 'tv_one_approver'", TextView.class);
    target.tv_two_approver = Utils.findRequiredViewAsType(source, R.id.tv_two_approver, "field 'tv_two_approver'", TextView.class);
    target.ll_one_approver = Utils.findRequiredViewAsType(source, R.id.ll_one_approver, "field 'll_one_approver'", LinearLayout.class);
    target.ll_two_approver = Utils.findRequiredViewAsType(source, R.id.ll_two_approver, "field 'll_two_approver'", LinearLayout.class);
    target.pos = Utils.findRequiredViewAsType(source, R.id.pos, "field 'pos'", Switch.class);
    target.name_recyclerView = Utils.findRequiredViewAsType(source, R.id.name_recyclerView, "field 'name_recyclerView'", RecyclerView.class);
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_affirm = Utils.findRequiredViewAsType(source, R.id.tv_affirm, "field 'tv_affirm'", TextView.class);
    target.tv_approver = Utils.findRequiredViewAsType(source, R.id.tv_approver, "field 'tv_approver'", TextView.class);
  }

  /**
   * Clearing the references drops the binding's hold on the views, for example when the activity
   * is destroyed.
   */
  @Override
  public void unbind() {
    ExaminationSetActivity target = this.target;
    // The target is set to null before the fields are cleared, so a second call fails with this
    // exception instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.tv_set_name = null;
    target.tv_set_level = null;
    target.tv_one_approver = null;
    target.tv_two_approver = null;
    target.ll_one_approver = null;
    target.ll_two_approver = null;
    target.pos = null;
    target.name_recyclerView = null;
    target.ll_name = null;
    target.tv_cancel = null;
    target.tv_affirm = null;
    target.tv_approver = null;
  }
}
