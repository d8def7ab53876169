/*
 * Binds the views of ShowDemandActivity's layout to its fields through ButterKnife, and later
 * clears them. The constructor looks up each view id in a source view, checks its type and writes
 * it into the activity's package-visible field. unbind() then nulls those same fields. The
 * activity has to create the binding after its content view is set, and call unbind() only once.
 * After that, every bound field is null.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.admincar.R;

public class ShowDemandActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(). A null value marks the binding as cleared, which is how a second unbind()
   * call is detected.
   */
  private ShowDemandActivity target;

  @UiThread
  public ShowDemandActivity_ViewBinding(ShowDemandActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole content
    // layout. The content view must already be inflated, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowDemandActivity_ViewBinding(ShowDemandActivity target, View source) {
    // Stored before the lookups so that unbind() can reach the same activity later.
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field description, when the id
    // is not in the tree or the view is not of the requested class. A layout change that drops or
    // retypes any of these views therefore fails here at bind time rather than later, when the
    // field is used.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.tvTaskNo = Utils.findRequiredViewAsType(source, R.id.tv_task_no, "field 'tvTaskNo'", TextView.class);
    // The field name does not follow the id here (cancel to cancelView), and the same holds for
    // content_work, xiangmupos, mudipos and stnartingpos below. Renaming an id or a field means
    // changing both this line and the matching null assignment in unbind().
    target.cancelView = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancelView'", QMUIRoundButton.class);
    target.bt_pass = Utils.findRequiredViewAsType(source, R.id.bt_pass, "field 'bt_pass'", QMUIRoundButton.class);
    target.bt_reject = Utils.findRequiredViewAsType(source, R.id.bt_reject, "field 'bt_reject'", QMUIRoundButton.class);
    target.jinchangFeild = Utils.findRequiredViewAsType(source, R.id.jinchangFeild, "field 'jinchangFeild'", TextView.class);
    target.ll_assigned_vehicle = Utils.findRequiredViewAsType(source, R.id.ll_assigned_vehicle, "field 'll_assigned_vehicle'", LinearLayout.class);
    target.tv_assigned_vehicle = Utils.findRequiredViewAsType(source, R.id.tv_assigned_vehicle, "field 'tv_assigned_vehicle'", TextView.class);
    target.status_text = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'status_text'", TextView.class);
    target.jinchang_time_text = Utils.findRequiredViewAsType(source, R.id.jinchang_time_text, "field 'jinchang_time_text'", TextView.class);
    target.car_type_text = Utils.findRequiredViewAsType(source, R.id.car_type_text, "field 'car_type_text'", TextView.class);
    target.workload_text = Utils.findRequiredViewAsType(source, R.id.workload_text, "field 'workload_text'", TextView.class);
    target.start_point = Utils.findRequiredViewAsType(source, R.id.start_point, "field 'start_point'", TextView.class);
    target.tvFinishingName = Utils.findRequiredViewAsType(source, R.id.tv_finishing_name, "field 'tvFinishingName'", TextView.class);
    target.finishing_point = Utils.findRequiredViewAsType(source, R.id.finishing_point, "field 'finishing_point'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content_work, "field 'content'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.gongzhang = Utils.findRequiredViewAsType(source, R.id.gongzhang, "field 'gongzhang'", TextView.class);
    target.gongzhang_phone = Utils.findRequiredViewAsType(source, R.id.gongzhang_phone, "field 'gongzhang_phone'", TextView.class);
    target.linkman = Utils.findRequiredViewAsType(source, R.id.linkman, "field 'linkman'", TextView.class);
    target.contentFeild = Utils.findRequiredViewAsType(source, R.id.contentFeild, "field 'contentFeild'", TextView.class);
    target.linkman_phone = Utils.findRequiredViewAsType(source, R.id.linkman_phone, "field 'linkman_phone'", TextView.class);
    target.ll_approval_process = Utils.findRequiredViewAsType(source, R.id.ll_approval_process, "field 'll_approval_process'", LinearLayout.class);
    target.addressPosmageView = Utils.findRequiredViewAsType(source, R.id.xiangmupos, "field 'addressPosmageView'", ImageView.class);
    target.addresxposView = Utils.findRequiredViewAsType(source, R.id.mudipos, "field 'addresxposView'", ImageView.class);
    target.stnartingView = Utils.findRequiredViewAsType(source, R.id.stnartingpos, "field 'stnartingView'", ImageView.class);
    target.assignment_order = Utils.findRequiredViewAsType(source, R.id.assignment_order, "field 'assignment_order'", QMUIRoundButton.class);
    target.startshow = Utils.findRequiredViewAsType(source, R.id.startshow, "field 'startshow'", LinearLayout.class);
    target.reasonShow = Utils.findRequiredViewAsType(source, R.id.reasonShow, "field 'reasonShow'", LinearLayout.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    // bt_one and bt_two are bound as TextView, so the layout may use any TextView subclass for
    // them.
    target.bt_one = Utils.findRequiredViewAsType(source, R.id.bt_one, "field 'bt_one'", TextView.class);
    target.bt_two = Utils.findRequiredViewAsType(source, R.id.bt_two, "field 'bt_two'", TextView.class);
    target.ll_cancel_pos = Utils.findRequiredViewAsType(source, R.id.ll_cancel_pos, "field 'll_cancel_pos'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowDemandActivity target = this.target;
    // A second unbind() throws instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so this binding stops referencing the activity; the local copy is used for the
    // nulling below.
    this.target = null;

    // Nulling every field releases the activity's references to its views. Activity code that
    // reads any of these fields after unbind() gets null. A field added to the constructor must
    // also be added here.
    target.commonTitleBar = null;
    target.tvTaskNo = null;
    target.cancelView = null;
    target.bt_pass = null;
    target.bt_reject = null;
    target.jinchangFeild = null;
    target.ll_assigned_vehicle = null;
    target.tv_assigned_vehicle = null;
    target.status_text = null;
    target.jinchang_time_text = null;
    target.car_type_text = null;
    target.workload_text = null;
    target.start_point = null;
    target.tvFinishingName = null;
    target.finishing_point = null;
    target.content = null;
    target.remark = null;
    target.num = null;
    target.name = null;
    target.address = null;
    target.gongzhang = null;
    target.gongzhang_phone = null;
    target.linkman = null;
    target.contentFeild = null;
    target.linkman_phone = null;
    target.ll_approval_process = null;
    target.addressPosmageView = null;
    target.addresxposView = null;
    target.stnartingView = null;
    target.assignment_order = null;
    target.startshow = null;
    target.reasonShow = null;
    target.reason = null;
    target.tv_one = null;
    target.tv_two = null;
    target.bt_one = null;
    target.bt_two = null;
    target.ll_cancel_pos = null;
  }
}
