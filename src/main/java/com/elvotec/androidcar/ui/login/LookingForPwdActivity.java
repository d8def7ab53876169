/*
 * Runs the password reset screen: the user requests an SMS code for a phone number, then submits
 * the new password twice along with that code. The send request goes through the presenter's
 * sendMsg with type "changepwd", and its success callback starts a 60-second countdown on the send
 * button. Submitting runs the Saripaar validator over the annotated fields, and resetpwdUser is
 * called only when every rule passes and both passwords match. After a successful reset, stored
 * preferences are cleared, all tracked activities are finished and a fresh login screen opens.
 */
package com.elvotec.androidcar.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.login.presenter.LookingForPwdPresenter;
import com.elvotec.androidcar.ui.login.view.LookingForPwdView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.ActivityManager;
import com.vs.library.utils.SPUtils;

import java.util.List;

public class LookingForPwdActivity extends BaseMvpActivity<LookingForPwdPresenter> implements LookingForPwdView, Validator.ValidationListener {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.sendlogin)
    QMUIRoundButton sendlogin;
    @BindView(R.id.registerbnt)
    QMUIRoundButton registerbnt;
    /**
     * The pattern accepts exactly 11 digits: a 1, then one of 3 to 9, then nine more digits, so
     * 13812345678 passes and 12812345678 fails.
     */
    @BindView(R.id.et_phone)
    @Pattern(regex = "^1[3456789]\\d{9}$", message = "手机号不正确")
    EditText mobileField;
    /**
     * Exactly four digits, so 0123 passes while 123 and 12345 fail.
     */
    @BindView(R.id.et_sms_code)
    @Pattern(regex = "^\\d{4}$", message = "验证码不正确")
    EditText codeField;
    /**
     * Needs 6 to 18 ASCII letters or digits, and the two lookaheads reject input made only of
     * digits or only of letters: abc123 passes, while 123456 and abcdef fail.
     */
    @BindView(R.id.et_pwd)
    @Password(min = 6, message = "请输入6-18位密码")
    @Pattern(regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$", message = "密码由6-18位英文字母和数字组成")
    EditText et_pwd;
    @BindView(R.id.et_pwd_again)
    @Password(min = 6, message = "请输入6-18位密码")
    @Pattern(regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$", message = "密码由6-18位英文字母和数字组成")
    EditText et_pwd_again;
    /**
     * Built in setContentLayout with this activity as its listener, so the results of validate
     * arrive in onValidationSucceeded or onValidationFailed.
     */
    Validator validator;

    @Override
    public void onValidationSucceeded() {
        // The validator checks each field on its own, so the match between the two password fields
        // is tested here, on trimmed text.
        if (et_pwd.getText().toString().trim().equals(et_pwd_again.getText().toString().trim())) {
            mPresenter.resetpwdUser(mobileField.getText().toString(),
                    et_pwd.getText().toString(),
                    et_pwd_again.getText().toString(),
                    codeField.getText().toString());
        } else {
            showToast("两次输入密码不一致!");
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing view whose type is EditText gets its collated message as an inline error;
        // errors on other view types are not shown.
        for (ValidationError e : errors) {
            View view = e.getView();
            String message = e.getCollatedErrorMessage(this);
            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            }
        }
    }

    /**
     * Running resend countdown; kept so that a new successful send can cancel the old one and
     * onDestroy can stop it.
     */
    CountDownTimer mTimer;

    @Override
    public int setContentLayout() {
        // The validator and its listener are set up together with the layout id, so the register
        // button's validate call has a listener to report to.
        validator = new Validator(this);
        validator.setValidationListener(this);
        return R.layout.activity_lookingfor_pwd;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @OnClick({R.id.sendlogin, R.id.registerbnt})
    void onViewsClickeed(View view) {
        // A single handler serves both bound buttons and chooses what to do by the id of the
        // clicked view.
        switch (view.getId()) {
            case R.id.sendlogin:
                //发短信
                countDownTime();
                break;

            case R.id.registerbnt:
                // Returns nothing useful here; the outcome comes back through the two listener
                // callbacks above.
                validator.validate();
                break;
        }
    }

    private void countDownTime() {
        String text = mobileField.getText().toString();

        // Only emptiness is checked before sending; the phone pattern is applied only when the
        // whole form is submitted.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(getContext(), "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // The button is disabled and the countdown started only in onSendMsgSuccess, once the
        // presenter reports a successful send.
        mPresenter.sendMsg(text, "changepwd");
    }

    @Override
    public void onSendMsgSuccess(String aVoid) {
        // Cancelling any earlier timer stops two countdowns from writing to the same button.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // 60 000 ms counted down in 1 000 ms ticks; for example, 45 000 ms left gives 45 followed
        // by the resend suffix on the button.
        mTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Any exception from updating the button is printed and swallowed, so one failed
                // tick does not stop later ones.
                try {
                    sendlogin.setText(millisUntilFinished / 1000 + "秒后重发");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // When the time runs out, the button is enabled again and gets back its send
                // label.
                if (mTimer != null) {
                    try {
                        sendlogin.setEnabled(true);
                        sendlogin.setText("发送验证码");
                        cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        mTimer.start();
        try {
            // Disabling the button right after starting the timer blocks another send until
            // onFinish enables it again.
            sendlogin.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resetpwdUserOk(ResultBean<List> aVoid) {
        // Preferences are wiped before navigating, so the new login screen starts with no stored
        // login data.
        SPUtils.getInstance(getContext()).clear();
        // Finishes every activity tracked by ActivityManager, then opens login; this activity also
        // calls finish itself after starting the new screen.
        ActivityManager.getInstance().finishAllActivity();
        startActivity(new Intent(getContext(), LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick or onFinish calls from reaching the button once the
        // activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }
}
