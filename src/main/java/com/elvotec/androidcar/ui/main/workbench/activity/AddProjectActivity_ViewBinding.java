/*
 * Connects AddProjectActivity's thirteen view fields to the views of its layout and clears them
 * again. The constructor looks up each id under the given root and casts it to the field's type.
 * unbind sets every field and the stored target to null, and can succeed only once per binding.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class AddProjectActivity_ViewBinding implements Unbinder {
  private AddProjectActivity target;

  @UiThread
  public AddProjectActivity_ViewBinding(AddProjectActivity target) {
    // With no root given, lookups run in the window's decor view, so the content layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddProjectActivity_ViewBinding(AddProjectActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type fails at once with an exception naming the field, so
    // the layout must contain every view listed here.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    // Both lists must be bound before initData runs, because it sets their layout managers and
    // adapters.
    target.province_recyclerView = Utils.findRequiredViewAsType(source, R.id.province_recyclerView, "field 'province_recyclerView'", RecyclerView.class);
    target.city_recyclerView = Utils.findRequiredViewAsType(source, R.id.city_recyclerView, "field 'city_recyclerView'", RecyclerView.class);
    target.tv_project_location = Utils.findRequiredViewAsType(source, R.id.tv_project_location, "field 'tv_project_location'", TextView.class);
    target.et_project_name = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'et_project_name'", EditText.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.ll_company_city = Utils.findRequiredViewAsType(source, R.id.ll_company_city, "field 'll_company_city'", LinearLayout.class);
    // ll_city is the panel that the activity shows and hides for city selection, so it must exist
    // even while hidden.
    target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    target.tv_company_city = Utils.findRequiredViewAsType(source, R.id.tv_company_city, "field 'tv_company_city'", TextView.class);
    target.tv_project_submit = Utils.findRequiredViewAsType(source, R.id.tv_project_submit, "field 'tv_project_submit'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_affirm = Utils.findRequiredViewAsType(source, R.id.tv_affirm, "field 'tv_affirm'", TextView.class);
    target.tv_city_title = Utils.findRequiredViewAsType(source, R.id.tv_city_title, "field 'tv_city_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddProjectActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so activity code that
    // touches these views after unbind finds null fields.
    target.commonTitleBar = null;
    target.province_recyclerView = null;
    target.city_recyclerView = null;
    target.tv_project_location = null;
    target.et_project_name = null;
    target.et_company_name = null;
    target.ll_company_city = null;
    target.ll_city = null;
    target.tv_company_city = null;
    target.tv_project_submit = null;
    target.tv_cancel = null;
    target.tv_affirm = null;
    target.tv_city_title = null;
  }
}
