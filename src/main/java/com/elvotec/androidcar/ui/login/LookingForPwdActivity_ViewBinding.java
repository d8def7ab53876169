/*
 * Binds LookingForPwdActivity's fields to its layout and sends clicks on the send-code and
 * register buttons to onViewsClickeed. Those two clickable views are also kept in fields of their
 * own, so unbind can remove their listeners after clearing the activity's fields. Clicks go
 * through DebouncingOnClickListener, which filters out repeated taps in quick succession.
 */
package com.elvotec.androidcar.ui.login;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.admincar.R;

public class LookingForPwdActivity_ViewBinding implements Unbinder {
  private LookingForPwdActivity target;

  /**
   * Kept only so that unbind can detach the click listener; set to null there.
   */
  private View sendloginViewRef;
  private View registerbntViewRef;

  public LookingForPwdActivity_ViewBinding(LookingForPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public LookingForPwdActivity_ViewBinding(final LookingForPwdActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.mobileField = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mobileField'", EditText.class);
    target.codeField = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'codeField'", EditText.class);
    // One lookup serves both the field and the click binding, and the description names both, so a
    // missing id reports them together.
    view = Utils.findRequiredView(source, R.id.sendlogin, "field 'sendlogin' and method 'onViewsClickeed'");
    // castView throws if the view found under this id is not a QMUIRoundButton.
    target.sendlogin = Utils.castView(view, R.id.sendlogin, "field 'sendlogin'", QMUIRoundButton.class);
    sendloginViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewsClickeed(clicked);
      }
    });
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_pwd_again = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'et_pwd_again'", EditText.class);
    view = Utils.findRequiredView(source, R.id.registerbnt, "field 'registerbnt' and method 'onViewsClickeed'");
    target.registerbnt = Utils.castView(view, R.id.registerbnt, "field 'registerbnt'", QMUIRoundButton.class);
    registerbntViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewsClickeed(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LookingForPwdActivity target = this.target;
    // Unbinding a second time throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.mobileField = null;
    target.codeField = null;
    target.sendlogin = null;
    target.et_pwd = null;
    target.et_pwd_again = null;
    target.registerbnt = null;

    // Removing the listeners breaks the link from the views back to the activity captured inside
    // them.
    sendloginViewRef.setOnClickListener(null);
    sendloginViewRef = null;
    registerbntViewRef.setOnClickListener(null);
    registerbntViewRef = null;
  }
}
