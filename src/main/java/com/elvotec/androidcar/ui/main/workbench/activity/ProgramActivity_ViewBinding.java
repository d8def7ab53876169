/*
 * Looks up the five views of ProgramActivity (a toolbar, a status image and three text views) in a
 * view tree and stores them in the activity's fields; unbind sets the fields back to null and may
 * run only once.
 */
package com.elvotec.androidcar.ui.main.workbench.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class ProgramActivity_ViewBinding implements Unbinder {
  private ProgramActivity target;

  public ProgramActivity_ViewBinding(ProgramActivity target) {
    // The source is the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ProgramActivity_ViewBinding(ProgramActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup fail at once, naming the quoted field.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.iv_jrxm_ts = Utils.findRequiredViewAsType(source, R.id.iv_jrxm_ts, "field 'iv_jrxm_ts'", ImageView.class);
    target.tv_jrxm_title = Utils.findRequiredViewAsType(source, R.id.tv_jrxm_title, "field 'tv_jrxm_title'", TextView.class);
    target.tv_jrxm_content = Utils.findRequiredViewAsType(source, R.id.tv_jrxm_content, "field 'tv_jrxm_content'", TextView.class);
    target.tv_jrxm_detail = Utils.findRequiredViewAsType(source, R.id.tv_jrxm_detail, "field 'tv_jrxm_detail'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgramActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind call throw.
    this.target = null;

    target.commonTitleBar = null;
    target.iv_jrxm_ts = null;
    target.tv_jrxm_title = null;
    target.tv_jrxm_content = null;
    target.tv_jrxm_detail = null;
  }
}
