/*
 * Connects CarActivity's view fields to the views in its layout and clears them again. The
 * one-argument constructor searches from the window's decor view. Each lookup casts the view to
 * the field's type and fails with the field name in the message if the view is missing or of the
 * wrong type. unbind sets every field to null so the activity no longer holds view references.
 */
package com.elvotec.androidcar.ui.main.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;
import com.youth.banner.Banner;

public class CarActivity_ViewBinding implements Unbinder {
  private CarActivity target;

  public CarActivity_ViewBinding(CarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarActivity_ViewBinding(CarActivity target, View source) {
    this.target = target;

    // All ten lookups run at construction, so every view must exist in the layout before
    // CarActivity uses any of these fields.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    target.tv_car_number = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
    target.tv_car_time = Utils.findRequiredViewAsType(source, R.id.tv_car_time, "field 'tv_car_time'", TextView.class);
    target.tv_car_more = Utils.findRequiredViewAsType(source, R.id.tv_car_more, "field 'tv_car_more'", TextView.class);
    target.iv_driver_image = Utils.findRequiredViewAsType(source, R.id.iv_driver_image, "field 'iv_driver_image'", ImageView.class);
    target.tv_driver_name = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tv_driver_name'", TextView.class);
    target.tv_driver_phone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tv_driver_phone'", TextView.class);
    target.tv_driver_more = Utils.findRequiredViewAsType(source, R.id.tv_driver_more, "field 'tv_driver_more'", TextView.class);
  }

  @Override
  public void unbind() {
    CarActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding drops its reference to the activity even
    // though the field clearing follows.
    this.target = null;

    target.commonTitleBar = null;
    target.banner = null;
    target.tv_car_type = null;
    target.tv_car_number = null;
    target.tv_car_time = null;
    target.tv_car_more = null;
    target.iv_driver_image = null;
    target.tv_driver_name = null;
    target.tv_driver_phone = null;
    target.tv_driver_more = null;
  }
}
