/*
 * Binds OrderMapActivity's view fields to views from its layout and clears them again. The
 * constructor looks up each id under a source view and writes the result straight into the
 * activity's package-visible fields. unbind later sets all of those fields to null and may run
 * only once per binding.
 */
package com.elvotec.androidcar.ui.main.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class OrderMapActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private OrderMapActivity target;

  public OrderMapActivity_ViewBinding(OrderMapActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderMapActivity_ViewBinding(OrderMapActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is not found or the view
    // has another type, so one bad id stops the whole binding.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.tv_driver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tv_driver'", TextView.class);
    target.tv_car_number = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    target.iv_car = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'iv_car'", ImageView.class);
    target.tv_car_detail = Utils.findRequiredViewAsType(source, R.id.tv_car_detail, "field 'tv_car_detail'", TextView.class);
    target.tv_cancel_order = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tv_cancel_order'", TextView.class);
    target.tv_connect_driver = Utils.findRequiredViewAsType(source, R.id.tv_connect_driver, "field 'tv_connect_driver'", TextView.class);
    target.iv_tb = Utils.findRequiredViewAsType(source, R.id.iv_tb, "field 'iv_tb'", ImageView.class);
    target.tv_ts_title = Utils.findRequiredViewAsType(source, R.id.tv_ts_title, "field 'tv_ts_title'", TextView.class);
    target.tv_ts_titles = Utils.findRequiredViewAsType(source, R.id.tv_ts_titles, "field 'tv_ts_titles'", TextView.class);
    target.tv_ts_content = Utils.findRequiredViewAsType(source, R.id.tv_ts_content, "field 'tv_ts_content'", TextView.class);
    target.tv_overtime_work = Utils.findRequiredViewAsType(source, R.id.tv_overtime_work, "field 'tv_overtime_work'", TextView.class);
    target.rl_pop = Utils.findRequiredViewAsType(source, R.id.rl_pop, "field 'rl_pop'", RelativeLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tv_evaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tv_evaluate'", TextView.class);
    target.ll_ratingBar = Utils.findRequiredViewAsType(source, R.id.ll_ratingBar, "field 'll_ratingBar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderMapActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; any later use of them in
    // the activity sees null.
    target.commonTitleBar = null;
    target.mMapView = null;
    target.tv_driver = null;
    target.tv_car_number = null;
    target.tv_car_type = null;
    target.iv_car = null;
    target.tv_car_detail = null;
    target.tv_cancel_order = null;
    target.tv_connect_driver = null;
    target.iv_tb = null;
    target.tv_ts_title = null;
    target.tv_ts_titles = null;
    target.tv_ts_content = null;
    target.tv_overtime_work = null;
    target.rl_pop = null;
    target.ratingBar = null;
    target.tv_evaluate = null;
    target.ll_ratingBar = null;
  }
}
