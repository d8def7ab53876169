/*
 * Connects the seven view fields of ApplyWorkActivity to the views with the matching ids, and sets
 * them back to null on unbind. Each lookup uses ButterKnife's findRequiredViewAsType, which throws
 * if the id is missing or the view has another type, so layout and field types must stay in step.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class ApplyWorkActivity_ViewBinding implements Unbinder {
  private ApplyWorkActivity target;

  public ApplyWorkActivity_ViewBinding(ApplyWorkActivity target) {
    // The window's decor view is the root, so lookups search the whole content the activity has
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyWorkActivity_ViewBinding(ApplyWorkActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.tv_over = Utils.findRequiredViewAsType(source, R.id.tv_over, "field 'tv_over'", TextView.class);
    target.tv_vehicles = Utils.findRequiredViewAsType(source, R.id.tv_vehicles, "field 'tv_vehicles'", TextView.class);
    target.tv_locations = Utils.findRequiredViewAsType(source, R.id.tv_locations, "field 'tv_locations'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.tv_submission = Utils.findRequiredViewAsType(source, R.id.tv_submission, "field 'tv_submission'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyWorkActivity target = this.target;
    // Unbinding works once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields stops a later unbind from touching the
    // activity again.
    this.target = null;

    target.commonTitleBar = null;
    target.tv_over = null;
    target.tv_vehicles = null;
    target.tv_locations = null;
    target.tv_time = null;
    target.ll_time = null;
    target.tv_submission = null;
  }
}
