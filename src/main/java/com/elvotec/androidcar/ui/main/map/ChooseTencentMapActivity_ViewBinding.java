/*
 * Binds the six annotated view fields of ChooseTencentMapActivity by looking up each view id in a
 * source view. unbind sets those fields back to null so the views are no longer held.
 */
package com.elvotec.androidcar.ui.main.map;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.admincar.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.vs.library.widget.ClearEditText;

public class ChooseTencentMapActivity_ViewBinding implements Unbinder {
  private ChooseTencentMapActivity target;

  public ChooseTencentMapActivity_ViewBinding(ChooseTencentMapActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing or the view has the wrong type, so the
   * layout must hold all six views.
   */
  public ChooseTencentMapActivity_ViewBinding(ChooseTencentMapActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.rvNear = Utils.findRequiredViewAsType(source, R.id.rv_near, "field 'rvNear'", RecyclerView.class);
    target.choosebtn = Utils.findRequiredViewAsType(source, R.id.choosebtn, "field 'choosebtn'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    ChooseTencentMapActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.mMapView = null;
    target.etSearch = null;
    target.rvSearch = null;
    target.rvNear = null;
    target.choosebtn = null;
  }
}
