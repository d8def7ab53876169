/*
 * Connects each view field of InTheClockActivity to the view with the matching id under a root
 * view, and clears those fields again on unbind. The one-argument constructor uses the activity
 * window's decor view as the root; the two-argument one does the lookups, each of which requires
 * the view to exist and have the stated class. unbind may run once: it drops the target reference
 * first, so a second call throws IllegalStateException.
 */
package com.elvotec.androidcar.ui.main.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class InTheClockActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; null after unbind, which is how a repeated unbind is detected.
   */
  private InTheClockActivity target;

  public InTheClockActivity_ViewBinding(InTheClockActivity target) {
    // The decor view covers the whole window, so ids are found anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public InTheClockActivity_ViewBinding(InTheClockActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another class, using the
    // text argument to name the field. Each of the 21 BindView fields has one line here and one in
    // unbind, so a new bound field needs both.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.iv_tx = Utils.findRequiredViewAsType(source, R.id.iv_tx, "field 'iv_tx'", ImageView.class);
    target.iv_start_photo = Utils.findRequiredViewAsType(source, R.id.iv_start_photo, "field 'iv_start_photo'", ImageView.class);
    target.iv_end_photo = Utils.findRequiredViewAsType(source, R.id.iv_end_photo, "field 'iv_end_photo'", ImageView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_call = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tv_call'", TextView.class);
    target.tv_caller = Utils.findRequiredViewAsType(source, R.id.tv_caller, "field 'tv_caller'", TextView.class);
    target.tv_car_no = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tv_car_no'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_loading = Utils.findRequiredViewAsType(source, R.id.tv_loading, "field 'tv_loading'", TextView.class);
    target.tv_unload = Utils.findRequiredViewAsType(source, R.id.tv_unload, "field 'tv_unload'", TextView.class);
    target.tv_loading_time = Utils.findRequiredViewAsType(source, R.id.tv_loading_time, "field 'tv_loading_time'", TextView.class);
    target.tv_loading_address = Utils.findRequiredViewAsType(source, R.id.tv_loading_address, "field 'tv_loading_address'", TextView.class);
    target.tv_unloading_time = Utils.findRequiredViewAsType(source, R.id.tv_unloading_time, "field 'tv_unloading_time'", TextView.class);
    target.tv_unloading_address = Utils.findRequiredViewAsType(source, R.id.tv_unloading_address, "field 'tv_unloading_address'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_current_time = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tv_current_time'", TextView.class);
    target.tv_current_address = Utils.findRequiredViewAsType(source, R.id.tv_current_address, "field 'tv_current_address'", TextView.class);
    target.ll_start_takeapicture = Utils.findRequiredViewAsType(source, R.id.ll_start_takeapicture, "field 'll_start_takeapicture'", LinearLayout.class);
    target.ll_end_takeapicture = Utils.findRequiredViewAsType(source, R.id.ll_end_takeapicture, "field 'll_end_takeapicture'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the field resets below after this.target is
    // cleared.
    InTheClockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field releases the activity's references to the views.
    target.commonTitleBar = null;
    target.iv_tx = null;
    target.iv_start_photo = null;
    target.iv_end_photo = null;
    target.iv_back = null;
    target.tv_call = null;
    target.tv_caller = null;
    target.tv_car_no = null;
    target.tv_name = null;
    target.tv_loading = null;
    target.tv_unload = null;
    target.tv_loading_time = null;
    target.tv_loading_address = null;
    target.tv_unloading_time = null;
    target.tv_unloading_address = null;
    target.tv_address = null;
    target.tv_time = null;
    target.tv_current_time = null;
    target.tv_current_address = null;
    target.ll_start_takeapicture = null;
    target.ll_end_takeapicture = null;
  }
}
