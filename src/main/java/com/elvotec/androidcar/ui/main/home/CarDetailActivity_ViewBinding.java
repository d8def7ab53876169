/*
 * Binds six views of CarDetailActivity by id into its fields, the banner among them, and clears
 * them on unbind. The one-argument constructor looks the views up in the activity's decor view,
 * and the two-argument one looks them up in any root it is given. A missing id or a view of the
 * wrong class throws at once.
 */
package com.elvotec.androidcar.ui.main.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;
import com.youth.banner.Banner;

public class CarDetailActivity_ViewBinding implements Unbinder {
  private CarDetailActivity target;

  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    // Uses the whole window so views anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public CarDetailActivity_ViewBinding(CarDetailActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_load = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tv_load'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tv_comments'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_orientation = Utils.findRequiredViewAsType(source, R.id.tv_orientation, "field 'tv_orientation'", TextView.class);
  }

  @Override
  public void unbind() {
    CarDetailActivity target = this.target;
    // A second unbind throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.banner = null;
    target.tv_load = null;
    target.tv_comments = null;
    target.tv_info = null;
    target.tv_orientation = null;
  }
}
