/*
 * Wires LoginActivity's view fields to the widgets of its layout and later clears them again. The
 * one-argument constructor takes the activity window's decor view as the search root and passes it
 * to the two-argument one, which looks up each id and casts the result to the field's type. unbind
 * reverses the work, and the target reference doubles as the bound flag, so one binding can be
 * cleared only once.
 */
package com.elvotec.androidcar.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvotec.admincar.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the root of the whole window, so any id inside the content view can be
    // found; the layout must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent from the tree or the view has a
    // different class; the quoted text names the field in that error.
    target.mobileField = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobileField'", EditText.class);
    target.codeField = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeField'", EditText.class);
    target.mButtonLoginBtn = Utils.findRequiredViewAsType(source, R.id.loginbnt, "field 'mButtonLoginBtn'", Button.class);
    target.mButtonmobile = Utils.findRequiredViewAsType(source, R.id.mobilebtn, "field 'mButtonmobile'", TextView.class);
    target.mButtonuser = Utils.findRequiredViewAsType(source, R.id.userbtn, "field 'mButtonuser'", TextView.class);
    target.mobileLayout = Utils.findRequiredViewAsType(source, R.id.mobileLogin, "field 'mobileLayout'", LinearLayout.class);
    target.userLogin = Utils.findRequiredViewAsType(source, R.id.userLogin, "field 'userLogin'", LinearLayout.class);
    target.ll_pwd_register = Utils.findRequiredViewAsType(source, R.id.ll_pwd_register, "field 'll_pwd_register'", LinearLayout.class);
    target.tv_forget_pwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.sendlogin = Utils.findRequiredViewAsType(source, R.id.sendlogin, "field 'sendlogin'", Button.class);
    // These two fields are plain View, so no cast is made and any widget type under that id is
    // accepted.
    target.vOwnerLine = Utils.findRequiredView(source, R.id.v_owner_line, "field 'vOwnerLine'");
    target.vCarLine = Utils.findRequiredView(source, R.id.v_car_line, "field 'vCarLine'");
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
    target.tv_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tv_explain'", TextView.class);
    target.agreeBnt = Utils.findRequiredViewAsType(source, R.id.agreeBnt, "field 'agreeBnt'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind ends here, because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references into the view tree, so the
    // widgets are not held after unbinding.
    target.mobileField = null;
    target.codeField = null;
    target.mButtonLoginBtn = null;
    target.mButtonmobile = null;
    target.mButtonuser = null;
    target.mobileLayout = null;
    target.userLogin = null;
    target.ll_pwd_register = null;
    target.tv_forget_pwd = null;
    target.tv_register = null;
    target.username = null;
    target.password = null;
    target.sendlogin = null;
    target.vOwnerLine = null;
    target.vCarLine = null;
    target.tvYinsi = null;
    target.tv_explain = null;
    target.agreeBnt = null;
    target.imageView = null;
    target.agree = null;
  }
}
