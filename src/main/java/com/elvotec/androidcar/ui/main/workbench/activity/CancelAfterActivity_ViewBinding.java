/*
 * Attaches the views of a CancelAfterActivity screen to the activity's fields and detaches them
 * again. The two constructors differ only in which root view they search. The one-argument form
 * searches the activity window's decor view. Each field is filled by looking up its resource id
 * under that root and checking the view's class. unbind() reverses this by nulling the same
 * fields, and it can succeed only once per binding.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class CancelAfterActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(). Null afterwards marks the binding as cleared and makes any later
   * unbind() call throw.
   */
  private CancelAfterActivity target;

  /**
   * Searches the whole window, so it must run after the activity's content view has been set.
   * Otherwise the required lookups below find nothing and fail.
   */
  public CancelAfterActivity_ViewBinding(CancelAfterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view that contains all the listed ids. Every lookup is required, so one
   * missing id or a view of another class stops binding with an exception whose message uses the
   * quoted field description.
   */
  public CancelAfterActivity_ViewBinding(CancelAfterActivity target, View source) {
    this.target = target;

    // Each lookup is independent, so the order of these lines does not matter. A field added to
    // the activity needs a matching line here and a matching null assignment in unbind().
    target.tv_statement = Utils.findRequiredViewAsType(source, R.id.tv_statement, "field 'tv_statement'", TextView.class);
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.car_mRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_recyclerView, "field 'car_mRecyclerView'", RecyclerView.class);
    target.enterprise_recyclerView = Utils.findRequiredViewAsType(source, R.id.enterprise_recyclerView, "field 'enterprise_recyclerView'", RecyclerView.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    target.rl_type_work = Utils.findRequiredViewAsType(source, R.id.rl_type_work, "field 'rl_type_work'", RelativeLayout.class);
    target.rl_car = Utils.findRequiredViewAsType(source, R.id.rl_car, "field 'rl_car'", RelativeLayout.class);
    target.rl_car_enterprise = Utils.findRequiredViewAsType(source, R.id.rl_car_enterprise, "field 'rl_car_enterprise'", RelativeLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_type_work = Utils.findRequiredViewAsType(source, R.id.tv_type_work, "field 'tv_type_work'", TextView.class);
    target.tv_car = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tv_car'", TextView.class);
    target.tv_car_enterprise = Utils.findRequiredViewAsType(source, R.id.tv_car_enterprise, "field 'tv_car_enterprise'", TextView.class);
    target.iv_time = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'iv_time'", ImageView.class);
    target.iv_type_work = Utils.findRequiredViewAsType(source, R.id.iv_type_work, "field 'iv_type_work'", ImageView.class);
    target.iv_car = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'iv_car'", ImageView.class);
    target.iv_car_enterprise = Utils.findRequiredViewAsType(source, R.id.iv_car_enterprise, "field 'iv_car_enterprise'", ImageView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rl_type'", RelativeLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.tv_time_all = Utils.findRequiredViewAsType(source, R.id.tv_time_all, "field 'tv_time_all'", TextView.class);
    target.tv_time_one = Utils.findRequiredViewAsType(source, R.id.tv_time_one, "field 'tv_time_one'", TextView.class);
    target.tv_time_two = Utils.findRequiredViewAsType(source, R.id.tv_time_two, "field 'tv_time_two'", TextView.class);
    target.tv_time_three = Utils.findRequiredViewAsType(source, R.id.tv_time_three, "field 'tv_time_three'", TextView.class);
    target.ll_vehicle_class = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_class, "field 'll_vehicle_class'", LinearLayout.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.ll_car_type = Utils.findRequiredViewAsType(source, R.id.ll_car_type, "field 'll_car_type'", LinearLayout.class);
    target.ll_car_enterprise = Utils.findRequiredViewAsType(source, R.id.ll_car_enterprise, "field 'll_car_enterprise'", LinearLayout.class);
    // The layout id is swipeLayout while the field is mSwipeRefreshLayout, so renaming either one
    // means updating this pairing by hand.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before the views are cleared. A second call
    // therefore sees null and throws instead of clearing twice.
    CancelAfterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must mirror the constructor field for field. Nulling each one leaves the activity
    // holding no reference to any view found at bind time.
    target.tv_statement = null;
    target.commonTitleBar = null;
    target.mRecyclerView = null;
    target.car_mRecyclerView = null;
    target.enterprise_recyclerView = null;
    target.rl_time = null;
    target.rl_type_work = null;
    target.rl_car = null;
    target.rl_car_enterprise = null;
    target.tv_time = null;
    target.tv_type_work = null;
    target.tv_car = null;
    target.tv_car_enterprise = null;
    target.iv_time = null;
    target.iv_type_work = null;
    target.iv_car = null;
    target.iv_car_enterprise = null;
    target.tv_amount = null;
    target.tv_number = null;
    target.rl_type = null;
    target.ll_time = null;
    target.tv_time_all = null;
    target.tv_time_one = null;
    target.tv_time_two = null;
    target.tv_time_three = null;
    target.ll_vehicle_class = null;
    target.tv_all = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.ll_car_type = null;
    target.ll_car_enterprise = null;
    target.mSwipeRefreshLayout = null;
  }
}
