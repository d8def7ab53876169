/*
 * Binds eight views of CarChooseActivity by id into its fields and clears them again on unbind.
 * The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any root view it is given. Every lookup is required, so a missing id or a view of the
 * wrong class throws while binding, and the quoted field name appears in the error message.
 */
package com.elvotec.androidcar.ui.main.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class CarChooseActivity_ViewBinding implements Unbinder {
  private CarChooseActivity target;

  public CarChooseActivity_ViewBinding(CarChooseActivity target) {
    // The decor view is the window's top view, so every view in the activity's content layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public CarChooseActivity_ViewBinding(CarChooseActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.car_item = Utils.findRequiredViewAsType(source, R.id.car_item, "field 'car_item'", RelativeLayout.class);
    target.rl_view_more = Utils.findRequiredViewAsType(source, R.id.rl_view_more, "field 'rl_view_more'", RelativeLayout.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.ll_view_more = Utils.findRequiredViewAsType(source, R.id.ll_view_more, "field 'll_view_more'", LinearLayout.class);
    target.rv_view_more = Utils.findRequiredViewAsType(source, R.id.rv_view_more, "field 'rv_view_more'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CarChooseActivity target = this.target;
    // unbind works only once, because the first call nulls target and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, so nothing in the activity
    // can reach them after unbind.
    target.commonTitleBar = null;
    target.recyclerView = null;
    target.car_item = null;
    target.rl_view_more = null;
    target.tv_cancel = null;
    target.tv_ok = null;
    target.ll_view_more = null;
    target.rv_view_more = null;
  }
}
