/*
 * Binds the toolbar and the map view of PosTencentMapActivity by resource id, and sets both fields
 * back to null on unbind.
 */
package com.elvotec.androidcar.ui.main.map;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class PosTencentMapActivity_ViewBinding implements Unbinder {
  private PosTencentMapActivity target;

  public PosTencentMapActivity_ViewBinding(PosTencentMapActivity target) {
    // Without an explicit root view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public PosTencentMapActivity_ViewBinding(PosTencentMapActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and its
    // message names the field.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
  }

  @Override
  public void unbind() {
    PosTencentMapActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.mMapView = null;
  }
}
