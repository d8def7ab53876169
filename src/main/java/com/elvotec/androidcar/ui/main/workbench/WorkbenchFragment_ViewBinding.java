/*
 * Connects WorkbenchFragment's annotated view fields to views in its inflated layout and later
 * disconnects them. The constructor looks up each id under source, checks its type and writes the
 * result straight into the fragment's package-visible fields. unbind nulls the same fields, which
 * is why fragment code running after it, such as the notice runnable, has to check tv_tz for null.
 * The binding keeps a reference to the fragment until unbind clears it.
 */
package com.elvotec.androidcar.ui.main.workbench;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.ui.main.workbench.view.AutoScrollTextView;

public class WorkbenchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as a sign that it was already
   * called.
   */
  private WorkbenchFragment target;

  public WorkbenchFragment_ViewBinding(WorkbenchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so the layout and these fields must stay in step.
    target.ll_gzt_xqsh = Utils.findRequiredViewAsType(source, R.id.ll_gzt_xqsh, "field 'll_gzt_xqsh'", LinearLayout.class);
    target.ll_gzt_wgsh = Utils.findRequiredViewAsType(source, R.id.ll_gzt_wgsh, "field 'll_gzt_wgsh'", LinearLayout.class);
    target.ll_gzt_yyqr = Utils.findRequiredViewAsType(source, R.id.ll_gzt_yyqr, "field 'll_gzt_yyqr'", LinearLayout.class);
    target.ll_gzt_jbsh = Utils.findRequiredViewAsType(source, R.id.ll_gzt_jbsh, "field 'll_gzt_jbsh'", LinearLayout.class);
    target.ll_gzt_cmsh = Utils.findRequiredViewAsType(source, R.id.ll_gzt_cmsh, "field 'll_gzt_cmsh'", LinearLayout.class);
    target.ll_gzt_tjxm = Utils.findRequiredViewAsType(source, R.id.ll_gzt_tjxm, "field 'll_gzt_tjxm'", LinearLayout.class);
    target.ll_gzt_jrxm = Utils.findRequiredViewAsType(source, R.id.ll_gzt_jrxm, "field 'll_gzt_jrxm'", LinearLayout.class);
    target.ll_gzt_cygl = Utils.findRequiredViewAsType(source, R.id.ll_gzt_cygl, "field 'll_gzt_cygl'", LinearLayout.class);
    target.ll_gzt_spsz = Utils.findRequiredViewAsType(source, R.id.ll_gzt_spsz, "field 'll_gzt_spsz'", LinearLayout.class);
    target.ll_gzt_lsdd = Utils.findRequiredViewAsType(source, R.id.ll_gzt_lsdd, "field 'll_gzt_lsdd'", LinearLayout.class);
    target.ll_gzt_ckxq = Utils.findRequiredViewAsType(source, R.id.ll_gzt_ckxq, "field 'll_gzt_ckxq'", LinearLayout.class);
    target.ll_gzt_hxdz = Utils.findRequiredViewAsType(source, R.id.ll_gzt_hxdz, "field 'll_gzt_hxdz'", LinearLayout.class);
    target.rl_tz = Utils.findRequiredViewAsType(source, R.id.rl_tz, "field 'rl_tz'", RelativeLayout.class);
    target.tv_tz = Utils.findRequiredViewAsType(source, R.id.tv_tz, "field 'tv_tz'", AutoScrollTextView.class);
    target.btn_xqsh = Utils.findRequiredViewAsType(source, R.id.btn_xqsh, "field 'btn_xqsh'", QMUIRoundButton.class);
    target.btn_wgsh = Utils.findRequiredViewAsType(source, R.id.btn_wgsh, "field 'btn_wgsh'", QMUIRoundButton.class);
    target.btn_yyqr = Utils.findRequiredViewAsType(source, R.id.btn_yyqr, "field 'btn_yyqr'", QMUIRoundButton.class);
    target.btn_jbsh = Utils.findRequiredViewAsType(source, R.id.btn_jbsh, "field 'btn_jbsh'", QMUIRoundButton.class);
    target.btn_cmsh = Utils.findRequiredViewAsType(source, R.id.btn_cmsh, "field 'btn_cmsh'", QMUIRoundButton.class);
    target.btn_cygl = Utils.findRequiredViewAsType(source, R.id.btn_cygl, "field 'btn_cygl'", QMUIRoundButton.class);
    // view1 is looked up as a plain View, so only its presence is checked, not its type.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  public void unbind() {
    WorkbenchFragment target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the fragment.
    this.target = null;

    target.ll_gzt_xqsh = null;
    target.ll_gzt_wgsh = null;
    target.ll_gzt_yyqr = null;
    target.ll_gzt_jbsh = null;
    target.ll_gzt_cmsh = null;
    target.ll_gzt_tjxm = null;
    target.ll_gzt_jrxm = null;
    target.ll_gzt_cygl = null;
    target.ll_gzt_spsz = null;
    target.ll_gzt_lsdd = null;
    target.ll_gzt_ckxq = null;
    target.ll_gzt_hxdz = null;
    target.rl_tz = null;
    target.tv_tz = null;
    target.btn_xqsh = null;
    target.btn_wgsh = null;
    target.btn_yyqr = null;
    target.btn_jbsh = null;
    target.btn_cmsh = null;
    target.btn_cygl = null;
    target.view1 = null;
  }
}
