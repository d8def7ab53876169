/*
 * Binds the exit permit details screen's views to fields on ExitPermitDetailsActivity and later
 * releases them, using ButterKnife's Unbinder contract. The constructor looks up each required
 * view by id under a root view and assigns it to the activity's matching field. unbind() nulls
 * those fields and can run only once.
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

public class ExitPermitDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled; set to null by unbind(), which is how a second unbind()
   * call is detected.
   */
  private ExitPermitDetailsActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content layout must already
   * be set or the required lookups below will fail.
   */
  public ExitPermitDetailsActivity_ViewBinding(ExitPermitDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required: if a view id is absent under source, or the view has another
   * type, ButterKnife throws, and the quoted field description appears in the error message.
   */
  public ExitPermitDetailsActivity_ViewBinding(ExitPermitDetailsActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.iv_ysh = Utils.findRequiredViewAsType(source, R.id.iv_ysh, "field 'iv_ysh'", ImageView.class);
    // The tv_picture_one and tv_picture_two fields are looked up as ImageView, so the layout must
    // hold image views under those ids.
    target.tv_picture_one = Utils.findRequiredViewAsType(source, R.id.tv_picture_one, "field 'tv_picture_one'", ImageView.class);
    target.tv_picture_two = Utils.findRequiredViewAsType(source, R.id.tv_picture_two, "field 'tv_picture_two'", ImageView.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", TextView.class);
    target.tv_license_number = Utils.findRequiredViewAsType(source, R.id.tv_license_number, "field 'tv_license_number'", TextView.class);
    target.tv_contact_name = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tv_contact_name'", TextView.class);
    target.tv_start_name = Utils.findRequiredViewAsType(source, R.id.tv_start_name, "field 'tv_start_name'", TextView.class);
    target.tv_end_name = Utils.findRequiredViewAsType(source, R.id.tv_end_name, "field 'tv_end_name'", TextView.class);
    target.tv_contents_name = Utils.findRequiredViewAsType(source, R.id.tv_contents_name, "field 'tv_contents_name'", TextView.class);
    target.tv_turn = Utils.findRequiredViewAsType(source, R.id.tv_turn, "field 'tv_turn'", TextView.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    target.ll_turn_pass = Utils.findRequiredViewAsType(source, R.id.ll_turn_pass, "field 'll_turn_pass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExitPermitDetailsActivity target = this.target;
    // Clearing this.target before nulling the fields means a repeated unbind() always hits this
    // exception instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the activity from holding references to its views after
    // unbind().
    target.commonTitleBar = null;
    target.iv_ysh = null;
    target.tv_picture_one = null;
    target.tv_picture_two = null;
    target.tv_project_name = null;
    target.tv_driver_name = null;
    target.tv_license_number = null;
    target.tv_contact_name = null;
    target.tv_start_name = null;
    target.tv_end_name = null;
    target.tv_contents_name = null;
    target.tv_turn = null;
    target.tv_pass = null;
    target.ll_turn_pass = null;
  }
}
