/*
 * Wires PasswordActivity's six view fields to their layout views by id and releases them again on
 * unbind; findRequiredViewAsType fails with the quoted field name when a view is missing or of the
 * wrong type.
 */
package com.elvotec.androidcar.ui.main.member;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.admincar.R;

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.confrim_pass = Utils.findRequiredViewAsType(source, R.id.confrim_pass, "field 'confrim_pass'", EditText.class);
    target.codeField = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeField'", EditText.class);
    target.sendcode = Utils.findRequiredViewAsType(source, R.id.sendcode, "field 'sendcode'", QMUIRoundButton.class);
    target.Savebtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'Savebtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordActivity target = this.target;
    // A second unbind call throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before the fields are nulled, so the binding no longer refers to the
    // activity afterwards.
    this.target = null;

    target.commonTitleBar = null;
    target.password = null;
    target.confrim_pass = null;
    target.codeField = null;
    target.sendcode = null;
    target.Savebtn = null;
  }
}
