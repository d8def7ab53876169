/*
 * Sets 38 view fields of OrderHistoryActivity to views found by ID in its layout, and releases
 * them again. The constructor looks up each required view under a source view and writes it
 * directly into the activity's field, so those fields cannot be private and every listed ID must
 * exist with a matching view type. unbind sets the same fields back to null and drops the activity
 * reference. It is meant to run once, and after it the activity must not use these views.
 */
package com.elvotec.androidcar.ui.main.member;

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

public class OrderHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards means the bindings are cleared.
   */
  private OrderHistoryActivity target;

  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when its ID is absent or the view is not of the given
   * class. A failure stops the constructor at the first bad ID, and the fields after it stay
   * unset.
   */
  public OrderHistoryActivity_ViewBinding(OrderHistoryActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    // The two lists are bound separately: mRecyclerView from recyclerView and car_mRecyclerView
    // from car_recyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.car_mRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_recyclerView, "field 'car_mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // rl_all, rl_vehicle, rl_type_work and rl_time are cast to RelativeLayout; changing one of
    // those layout elements to another ViewGroup type breaks this cast.
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.rl_vehicle = Utils.findRequiredViewAsType(source, R.id.rl_vehicle, "field 'rl_vehicle'", RelativeLayout.class);
    target.rl_type_work = Utils.findRequiredViewAsType(source, R.id.rl_type_work, "field 'rl_type_work'", RelativeLayout.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    // The tv_ fields are cast to TextView, so each matching layout element must be a TextView or a
    // subclass of it.
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_type_work = Utils.findRequiredViewAsType(source, R.id.tv_type_work, "field 'tv_type_work'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_vehicle = Utils.findRequiredViewAsType(source, R.id.tv_vehicle, "field 'tv_vehicle'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    // The iv_ fields are cast to ImageView; changing a widget's type in the layout also requires
    // changing the class argument here.
    target.iv_vehicle = Utils.findRequiredViewAsType(source, R.id.iv_vehicle, "field 'iv_vehicle'", ImageView.class);
    target.iv_type_work = Utils.findRequiredViewAsType(source, R.id.iv_type_work, "field 'iv_type_work'", ImageView.class);
    target.iv_time = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'iv_time'", ImageView.class);
    target.rl_vehicle_class = Utils.findRequiredViewAsType(source, R.id.rl_vehicle_class, "field 'rl_vehicle_class'", RelativeLayout.class);
    // rl_one to rl_four, tv_one to tv_four and iv_one to iv_four are bound as three matching sets
    // of four views.
    target.rl_one = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    target.rl_two = Utils.findRequiredViewAsType(source, R.id.rl_two, "field 'rl_two'", RelativeLayout.class);
    target.rl_three = Utils.findRequiredViewAsType(source, R.id.rl_three, "field 'rl_three'", RelativeLayout.class);
    target.rl_four = Utils.findRequiredViewAsType(source, R.id.rl_four, "field 'rl_four'", RelativeLayout.class);
    target.rl_type = Utils.findRequiredViewAsType(source, R.id.rl_type, "field 'rl_type'", RelativeLayout.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_four = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'tv_four'", TextView.class);
    target.iv_one = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'iv_one'", ImageView.class);
    target.iv_two = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'iv_two'", ImageView.class);
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
    target.iv_four = Utils.findRequiredViewAsType(source, R.id.iv_four, "field 'iv_four'", ImageView.class);
    // ll_vehicle_class and ll_time are the only LinearLayout bindings in this class.
    target.ll_vehicle_class = Utils.findRequiredViewAsType(source, R.id.ll_vehicle_class, "field 'll_vehicle_class'", LinearLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    // tv_start_time and tv_end_time come before address_sure and the two time rows; the order has
    // no effect unless a lookup fails partway.
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.address_sure = Utils.findRequiredViewAsType(source, R.id.address_sure, "field 'address_sure'", TextView.class);
    target.rl_start_time = Utils.findRequiredViewAsType(source, R.id.rl_start_time, "field 'rl_start_time'", RelativeLayout.class);
    // Last lookup; it runs only if all 37 lookups before it succeeded.
    target.rl_end_time = Utils.findRequiredViewAsType(source, R.id.rl_end_time, "field 'rl_end_time'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // activity.
    OrderHistoryActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must also be
    // added to the other, or the activity keeps a reference to that view.
    target.commonTitleBar = null;
    target.mRecyclerView = null;
    target.car_mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.rl_all = null;
    target.rl_vehicle = null;
    target.rl_type_work = null;
    target.rl_time = null;
    target.tv_all = null;
    target.tv_type_work = null;
    target.tv_time = null;
    target.tv_vehicle = null;
    target.tv_amount = null;
    target.tv_number = null;
    target.iv_vehicle = null;
    target.iv_type_work = null;
    target.iv_time = null;
    target.rl_vehicle_class = null;
    target.rl_one = null;
    target.rl_two = null;
    target.rl_three = null;
    target.rl_four = null;
    target.rl_type = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.tv_four = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_three = null;
    target.iv_four = null;
    target.ll_vehicle_class = null;
    target.ll_time = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.address_sure = null;
    target.rl_start_time = null;
    // Last of the 38 fields; the order does not matter, only that none is left out.
    target.rl_end_time = null;
  }
}
