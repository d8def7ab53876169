/*
 * Binds WaitVehicleActivity's eleven view fields: the constructor looks up each id in the source
 * view and assigns the result to the matching field, and unbind() sets every one back to null.
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type, and the field
 * description passed to it is used in that error message. The binding keeps the activity in target
 * only until unbind() runs.
 */
package com.elvotec.androidcar.ui.main.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class WaitVehicleActivity_ViewBinding implements Unbinder {
  private WaitVehicleActivity target;

  public WaitVehicleActivity_ViewBinding(WaitVehicleActivity target) {
    // With no source given, the views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of lookups does not matter, because each field is assigned independently from its
   * own id.
   */
  public WaitVehicleActivity_ViewBinding(WaitVehicleActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    target.tv_car_number = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
    target.iv_car = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'iv_car'", ImageView.class);
    target.tv_cancel_order = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tv_cancel_order'", TextView.class);
    target.tv_connect_driver = Utils.findRequiredViewAsType(source, R.id.tv_connect_driver, "field 'tv_connect_driver'", TextView.class);
    target.iv_tb = Utils.findRequiredViewAsType(source, R.id.iv_tb, "field 'iv_tb'", ImageView.class);
    target.tv_ts_title = Utils.findRequiredViewAsType(source, R.id.tv_ts_title, "field 'tv_ts_title'", TextView.class);
    target.tv_ts_content = Utils.findRequiredViewAsType(source, R.id.tv_ts_content, "field 'tv_ts_content'", TextView.class);
    target.rl_pop = Utils.findRequiredViewAsType(source, R.id.rl_pop, "field 'rl_pop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WaitVehicleActivity target = this.target;
    // unbind() works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    target.commonTitleBar = null;
    target.mMapView = null;
    target.tv_driver = null;
    target.tv_car_number = null;
    target.iv_car = null;
    target.tv_cancel_order = null;
    target.tv_connect_driver = null;
    target.iv_tb = null;
    target.tv_ts_title = null;
    target.tv_ts_content = null;
    target.rl_pop = null;
  }
}
