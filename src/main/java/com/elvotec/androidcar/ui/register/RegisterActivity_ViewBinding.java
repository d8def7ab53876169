/*
 * Connects RegisterActivity's annotated fields and its click handler to the layout with
 * ButterKnife, and undoes that on unbind. The constructor looks up each view by id and fails if it
 * is missing or of the wrong type. It routes both buttons to onViewsClickeed, which tells them
 * apart by view id. The two button views are kept so that unbind can detach their listeners.
 */
package com.elvotec.androidcar.ui.register;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.admincar.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View sendloginClickListenerView;
  private View registerbntClickListenerView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The one-argument form searches the activity's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.mobileField = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mobileField'", EditText.class);
    target.codeField = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'codeField'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendlogin, "field 'sendlogin' and method 'onViewsClickeed'");
    target.sendlogin = Utils.castView(view, R.id.sendlogin, "field 'sendlogin'", QMUIRoundButton.class);
    sendloginClickListenerView = view;
    // The debouncing listener filters rapid repeated clicks, so a double tap does not fire two
    // code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClickeed(v);
      }
    });
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.et_pwd_again = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'et_pwd_again'", EditText.class);
    view = Utils.findRequiredView(source, R.id.registerbnt, "field 'registerbnt' and method 'onViewsClickeed'");
    target.registerbnt = Utils.castView(view, R.id.registerbnt, "field 'registerbnt'", QMUIRoundButton.class);
    registerbntClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewsClickeed(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of acting on a
    // stale activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.mobileField = null;
    target.codeField = null;
    target.sendlogin = null;
    target.et_pwd = null;
    target.et_pwd_again = null;
    target.registerbnt = null;

    // Removing the listeners drops their reference to the activity.
    sendloginClickListenerView.setOnClickListener(null);
    sendloginClickListenerView = null;
    registerbntClickListenerView.setOnClickListener(null);
    registerbntClickListenerView = null;
  }
}
