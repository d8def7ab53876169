/*
 * Binds WorkReviewActivity's layout views to its annotated fields through ButterKnife and nulls
 * them again on unbind(). The constructor must run after the content view is set, and unbind() may
 * be called only once.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class WorkReviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the views are bound.
   */
  private WorkReviewActivity target;

  @UiThread
  public WorkReviewActivity_ViewBinding(WorkReviewActivity target) {
    // The decor view is the search root, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkReviewActivity_ViewBinding(WorkReviewActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the quoted field, if the id is
    // missing or the view has another class. A layout change that drops or retypes any of these
    // fifteen views therefore fails at bind time.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.order_no = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'order_no'", TextView.class);
    target.plate_number_text = Utils.findRequiredViewAsType(source, R.id.plate_number_text, "field 'plate_number_text'", TextView.class);
    target.workload_text = Utils.findRequiredViewAsType(source, R.id.workload_text, "field 'workload_text'", TextView.class);
    target.tv_arrive = Utils.findRequiredViewAsType(source, R.id.tv_arrive, "field 'tv_arrive'", TextView.class);
    target.tv_loading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tv_loading'", TextView.class);
    target.tv_unload = Utils.findRequiredViewAsType(source, R.id.tv_unload, "field 'tv_unload'", TextView.class);
    target.ll_arrive = Utils.findRequiredViewAsType(source, R.id.ll_arrive, "field 'll_arrive'", LinearLayout.class);
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_unload = Utils.findRequiredViewAsType(source, R.id.ll_unload, "field 'll_unload'", LinearLayout.class);
    target.work_starttime = Utils.findRequiredViewAsType(source, R.id.work_starttime, "field 'work_starttime'", TextView.class);
    target.work_endtime = Utils.findRequiredViewAsType(source, R.id.work_endtime, "field 'work_endtime'", TextView.class);
    target.work_hourstime = Utils.findRequiredViewAsType(source, R.id.work_hourstime, "field 'work_hourstime'", TextView.class);
    target.tv_rejected = Utils.findRequiredViewAsType(source, R.id.tv_rejected, "field 'tv_rejected'", TextView.class);
    target.tv_passed = Utils.findRequiredViewAsType(source, R.id.tv_passed, "field 'tv_passed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkReviewActivity target = this.target;
    // target doubles as the bound flag: null means unbind() already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards every field is null. A field added to the constructor needs a matching line here,
    // or the activity keeps holding that view.
    target.commonTitleBar = null;
    target.order_no = null;
    target.plate_number_text = null;
    target.workload_text = null;
    target.tv_arrive = null;
    target.tv_loading = null;
    target.tv_unload = null;
    target.ll_arrive = null;
    target.ll_loading = null;
    target.ll_unload = null;
    target.work_starttime = null;
    target.work_endtime = null;
    target.work_hourstime = null;
    target.tv_rejected = null;
    target.tv_passed = null;
  }
}
