/*
 * Resets the signed-in user's password. The user types a new password twice plus an SMS code. The
 * send-code button asks the presenter for a code, and the save button runs Saripaar validation,
 * whose success hands the token, the stored mobile, the code and both passwords to the presenter.
 * Presenter results come back through onSendMsgSuccess and onPassSuccess, and each treats result
 * code 1 as success. After a successful change the activity wipes SPUtils storage, closes every
 * activity tracked by ActivityManager, opens the login screen and unbinds the push account.
 */
package com.elvotec.androidcar.ui.main.member;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.gyf.barlibrary.ImmersionBar;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.login.LoginActivity;
import com.elvotec.androidcar.ui.main.member.presenter.PasswordPresenter;
import com.elvotec.androidcar.ui.main.member.view.PasswordView;
import com.vs.library.base.BaseMvpActivity;
import com.vs.library.utils.ActivityManager;
import com.vs.library.utils.SPUtils;

import java.util.List;

import org.json.JSONException;

public class PasswordActivity extends BaseMvpActivity<PasswordPresenter> implements PasswordView, Validator.ValidationListener {
    @BindView(R.id.common_title_bar)
    Toolbar commonTitleBar;
    @BindView(R.id.password)
    @NotEmpty(message = "新密码不能为空")
    EditText password;
    @BindView(R.id.confrim_pass)
    @NotEmpty(message = "确认密码不能为空")
    EditText confrim_pass;
    /**
     * The Saripaar rule accepts exactly four digits: "0123" passes, while "123", "12345" or an
     * empty field fail and are reported through onValidationFailed.
     */
    @BindView(R.id.code)
    @Pattern(message = "验证码不正确", regex = "^\\d{4}$")
    EditText codeField;
    @BindView(R.id.sendcode)
    QMUIRoundButton sendcode;
    @BindView(R.id.save_btn)
    Button Savebtn;
    /**
     * Created in setContentLayout with this activity as listener, so each validate() call from the
     * save button ends in one of the two ValidationListener callbacks below.
     */
    Validator validator;
    /**
     * Holds the running resend countdown; it is replaced each time a code is sent and read by
     * onPassSuccess to reset the button.
     */
    CountDownTimer mTimer;
    /**
     * Session token read from SPUtils in initData and sent with both the code request and the
     * password change.
     */
    String token;

    @Override
    public int setContentLayout() {
        validator = new Validator(this);
        validator.setValidationListener(this);
        return R.layout.activity_password;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        token = SPUtils.getInstance(getContext()).getString("last_token");
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).keyboardEnable(false).navigationBarEnable(false).init();
        commonTitleBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Savebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validator.validate();

            }
        });
        // Both password fields must be filled before a code is requested; the code field is not
        // checked here.
        sendcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(password.getText())) {
                    showToast("新密码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(confrim_pass.getText())) {
                    showToast("确认密码不能为空");
                    return;
                }
                // The countdown is not started here; it starts only in onSendMsgSuccess once the
                // server answers with code 1, so a failed request leaves the button enabled.
                mPresenter.sendMsg(token, 2);
            }
        });
    }

    /**
     * Runs only after the annotated rules pass; the empty checks below then show one toast for the
     * first missing field, in the order new password, confirmation, code.
     */
    @Override
    public void onValidationSucceeded() {
        if (TextUtils.isEmpty(password.getText())) {
            showToast("新密码不能为空");
            return;
        }

        if (TextUtils.isEmpty(confrim_pass.getText())) {
            showToast("确认密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(codeField.getText())) {
            showToast("验证码不能为空");
            return;
        }


        // The mobile number comes from storage rather than a field, so the change is sent for the
        // number last saved under "last_user_mobile".
        String mobile = SPUtils.getInstance(getContext()).getString("last_user_mobile");
        mPresenter.ChangePass(token, mobile, codeField.getText().toString(), password.getText().toString(), confrim_pass.getText().toString());
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing rule marks its own EditText with setError; errors on views that are not
        // EditText are dropped.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            }
        }
    }

    @Override
    public void onPassSuccess(ResultBean bean) throws JSONException {
        if (bean.getCode() == 1) {
            if (mTimer != null) {
                // Calling onFinish directly re-enables the send button, restores its label and
                // cancels the timer, so no later tick overwrites the text.
                mTimer.onFinish();
            }
            final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                    .setTipWord(bean.getMsg())
                    .setSkinManager(QMUISkinManager.defaultInstance(getContext()))
                    .create();
            tipDialog.show();

            // The one-second delay keeps the success tip visible before the screen is torn down.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tipDialog.dismiss();
                    // Clearing all stored preferences also removes the token and mobile used
                    // above.
                    SPUtils.getInstance(getContext()).clear();
                    ActivityManager.getInstance().finishAllActivity();
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                    finish();
                    CloudPushService pushService = PushServiceFactory.getCloudPushService();
                    pushService.unbindAccount(new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                            Log.e("===unbindSuccess==", s);
                        }

                        @Override
                        public void onFailed(String s, String s1) {
                        }
                    });

                }
            }, 1000);
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onSendMsgSuccess(ResultBean bean) throws JSONException {
        if (bean.getCode() == 1) {
            countDownTime();
        } else {
            showToast(bean.getMsg());
        }
    }

    /**
     * A previous timer is cancelled first, so two countdowns never write to the button at once.
     * With 60,000 ms in total and 1,000 ms steps, onTick shows whole seconds by integer division:
     * 59,800 ms left gives "59秒后重发".
     */
    private void countDownTime() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new CountDownTimer(60 * 1000, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished > 0) {
                    try {
                        sendcode.setText(millisUntilFinished / 1000 + "秒后重发");
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }

            @Override
            public void onFinish() {
                sendcode.setEnabled(true);
                sendcode.setText("发送验证码");
                cancel();
            }
        }.start();
        // The button is disabled right after start and re-enabled only by onFinish, either when
        // the 60 seconds run out or after a successful change.
        sendcode.setEnabled(false);
    }
}
