/*
 * Looks up the nine views of the offline signing form (toolbar, project name label, four text
 * inputs, the time row with its label, and the submit button) in a view tree and stores them in
 * the activity's fields. The one-argument constructor searches the window's decor view. unbind
 * sets each field back to null and throws if called a second time.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class OfflineSigningActivity_ViewBinding implements Unbinder {
  private OfflineSigningActivity target;

  public OfflineSigningActivity_ViewBinding(OfflineSigningActivity target) {
    // The decor view covers the whole window, so the content layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public OfflineSigningActivity_ViewBinding(OfflineSigningActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is absent or the view is not of the given type; the
    // quoted field name goes into that error.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.et_company_address = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'et_company_address'", EditText.class);
    target.et_contact_information = Utils.findRequiredViewAsType(source, R.id.et_contact_information, "field 'et_contact_information'", EditText.class);
    target.et_contacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'et_contacts'", EditText.class);
    target.ll_company_time = Utils.findRequiredViewAsType(source, R.id.ll_company_time, "field 'll_company_time'", LinearLayout.class);
    target.tv_company_time = Utils.findRequiredViewAsType(source, R.id.tv_company_time, "field 'tv_company_time'", TextView.class);
    target.tv_project_submit = Utils.findRequiredViewAsType(source, R.id.tv_project_submit, "field 'tv_project_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    OfflineSigningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind throws instead of clearing
    // twice.
    this.target = null;

    // After this, the activity must not touch any of these views, because every field below is
    // null.
    target.commonTitleBar = null;
    target.tv_project_name = null;
    target.et_company_name = null;
    target.et_company_address = null;
    target.et_contact_information = null;
    target.et_contacts = null;
    target.ll_company_time = null;
    target.tv_company_time = null;
    target.tv_project_submit = null;
  }
}
