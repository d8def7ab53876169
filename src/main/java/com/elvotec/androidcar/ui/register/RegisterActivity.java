/*
 * Drives the phone-number registration screen: it validates the form, asks the presenter for an
 * SMS code and then for registration, and reacts to the presenter's callbacks. The register button
 * runs Saripaar validation, whose success listener applies a stricter password regex and a match
 * check before calling registerUser. The send button calls sendMsg, and only a successful send
 * starts the 60-second resend countdown. mTimer is the one shared piece of state; it is replaced
 * on every successful send and cancelled in onDestroy. A successful registration opens the login
 * screen and closes this one.
 */
package com.elvotec.androidcar.ui.register;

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
import com.elvotec.androidcar.ui.login.LoginActivity;
import com.vs.library.base.BaseMvpActivity;

import java.util.List;

public class RegisterActivity extends BaseMvpActivity<RegisterPresenter>
        implements RegisterView, Validator.ValidationListener {

    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.et_phone)
    @Pattern(regex = "^1[3456789]\\d{9}$", message = "手机号不正确")
    EditText mobileField;
    @BindView(R.id.et_sms_code)
    @Pattern(regex = "^\\d{4}$", message = "验证码不正确")
    EditText codeField;
    @BindView(R.id.sendlogin)
    QMUIRoundButton sendlogin;
    @BindView(R.id.et_pwd)
    @Password(min = 6, message = "请输入6-18位密码")
    EditText et_pwd;
    @BindView(R.id.et_pwd_again)
    @Password(min = 6, message = "请输入6-18位密码")
    EditText et_pwd_again;
    @BindView(R.id.registerbnt)
    QMUIRoundButton registerbnt;

    CountDownTimer mTimer;
    /**
     * The two lookaheads reject all-digit and all-letter strings, so "123456" and "abcdef" fail
     * while "abc123" passes; any other character, including a space, also fails.
     */
    String regPwd = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$";//密码至少6-18位英文字母和数字组成
    Validator validator;

    @Override
    public void onValidationSucceeded() {
        // The regex runs on the untrimmed text, so a password with a leading or trailing space is
        // rejected here before the comparison below is reached.
        if (et_pwd.getText().toString().matches(regPwd)) {
            // Both entries are trimmed for this comparison, and the confirmation is sent trimmed.
            if (et_pwd.getText().toString().trim().equals(et_pwd_again.getText().toString().trim())) {
                mPresenter.registerUser(mobileField.getText().toString(), et_pwd.getText().toString(), et_pwd_again.getText().toString().trim(), codeField.getText().toString());
            } else {
                showToast("两次输入密码不一致!");
            }
        } else {
            showToast("密码由6-18位英文字母和数字组成");
        }
    }

    /**
     * Runs when any annotated field fails; each failure becomes the inline error of its EditText
     * and no request is sent.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            }
        }
    }

    @Override
    public int setContentLayout() {
        // onViewsClickeed calls validate on this field without a null check, so the validator must
        // exist before the register button can be clicked.
        validator = new Validator(this);
        validator.setValidationListener(this);
        return R.layout.activity_register;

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
        // The toolbar's navigation icon acts as the back button.
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @OnClick({R.id.registerbnt, R.id.sendlogin})
    void onViewsClickeed(View view) {
        switch (view.getId()) {
            case R.id.registerbnt:
                validator.validate();
                break;
            case R.id.sendlogin:
                countDownTime();
                break;
        }
    }

    private void countDownTime() {
        String phone = mobileField.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getContext(), "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        mPresenter.sendMsg(phone, "register");

    }


    /**
     * Called only when the server answers the code request with code 1. Any earlier timer is
     * cancelled first so two countdowns never write to the button at once. The button is then
     * disabled for 60 seconds and shows the whole seconds left, e.g. 59000 ms remaining shows 59.
     */
    @Override
    public void onSendMsgSuccess(String msg) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    sendlogin.setText(millisUntilFinished / 1000 + "秒后重发");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                if (mTimer != null) {
                    try {
                        // Re-enables the button and restores its label once the 60 seconds have
                        // run out.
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
            sendlogin.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void registerUserOk(ResultBean<List> bean) {
        // Finishing after starting login keeps the back button from returning to the filled-in
        // form.
        startActivity(new Intent(getContext(), LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the button after the activity is destroyed.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }
}
