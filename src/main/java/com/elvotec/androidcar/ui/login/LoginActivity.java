/*
 * A login screen with two panels in one layout, a password panel and an SMS-code panel, toggled by
 * switchMode, which also sets isMobileLogin. The login button first checks the agreement box, then
 * calls login or mobilelogin on the presenter, depending on isMobileLogin. The presenter answers
 * through onLoginSuccess and onSendMsgSuccess. Sending a code starts a 60-second countdown in
 * mTimer, which is cancelled on a resend and in onDestroy. Other links open registration, password
 * recovery and two web pages in WebViewActivity.
 */
package com.elvotec.androidcar.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.barlibrary.ImmersionBar;
import com.elvotec.admincar.R;
import com.elvotec.androidcar.App;
import com.elvotec.androidcar.model.bean.UserinfoBean;
import com.elvotec.androidcar.model.result.ResultBean;
import com.elvotec.androidcar.ui.login.presenter.LoginPresenter;
import com.elvotec.androidcar.ui.login.view.LoginView;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.elvotec.androidcar.ui.main.home.WebViewActivity;
import com.elvotec.androidcar.ui.register.RegisterActivity;
import com.elvotec.androidcar.utils.UserManager;
import com.vs.library.base.BaseMvpActivity;

/**
 * 登录页：密码登录或短信验证码登录，需先勾选同意用户协议和隐私政策。
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginView {
    @BindView(R.id.mobile)
    EditText mobileField;
    @BindView(R.id.code)
    EditText codeField;
    /**
     * One button serves both modes; isMobileLogin decides which fields it reads.
     */
    @BindView(R.id.loginbnt)
    Button mButtonLoginBtn;
    @BindView(R.id.mobilebtn)
    TextView mButtonmobile;
    @BindView(R.id.userbtn)
    TextView mButtonuser;
    /**
     * Shown only in code mode, while userLogin is shown only in password mode.
     */
    @BindView(R.id.mobileLogin)
    LinearLayout mobileLayout;
    @BindView(R.id.userLogin)
    LinearLayout userLogin;
    @BindView(R.id.ll_pwd_register)
    LinearLayout ll_pwd_register;
    @BindView(R.id.tv_forget_pwd)
    TextView tv_forget_pwd;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.sendlogin)
    Button sendlogin;
    /**
     * The underline under the password tab. vCarLine is the underline under the code tab.
     */
    @BindView(R.id.v_owner_line)
    View vOwnerLine;
    @BindView(R.id.v_car_line)
    View vCarLine;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.tv_explain)
    TextView tv_explain;
    @BindView(R.id.agreeBnt)
    TextView agreeBnt;
    @BindView(R.id.imageView)
    ImageView imageView;
    /**
     * Gates only the login button; sending a code does not check it.
     */
    @BindView(R.id.agree)
    CheckBox agree;

    /**
     * true: 验证码登录；false: 密码登录
     */
    private boolean isMobileLogin = false;
    /**
     * Null until the first code is sent. At most one countdown runs at a time.
     */
    CountDownTimer mTimer;

    @Override
    public int setContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initInject() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // Dark status bar icons on the white bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(false)
                .navigationBarEnable(false)
                .init();

        // The result arrives in onPermissionsGranted, which ignores it.
        mPresenter.requestPermissions(this);
        // Starts in password mode so that the panels and tabs match isMobileLogin's initial false.
        switchMode(false);

        mButtonuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMode(false);
            }
        });
        mButtonmobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMode(true);
            }
        });
        //发送验证码
        sendlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is passed as typed; nothing is checked on this side.
                mPresenter.sendMsg(mobileField.getText().toString(), "mobilelogin");
            }
        });
        //登录
        mButtonLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!agree.isChecked()) {
                    showToast("请先阅读并同意《用户协议》和《隐私政策》");
                    return;
                }
                // The hidden panel's fields are ignored; only the current mode's two fields are
                // sent.
                if (isMobileLogin) {
                    mPresenter.mobilelogin(mobileField.getText().toString(), codeField.getText().toString());
                } else {
                    mPresenter.login(username.getText().toString(), password.getText().toString());
                }
            }
        });
        agreeBnt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the label text flips the checkbox as well.
                agree.setChecked(!agree.isChecked());
            }
        });
        tv_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), RegisterActivity.class));
            }
        });
        tv_forget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), LookingForPwdActivity.class));
            }
        });
        //注册协议
        tv_explain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", "http://service.example/index/index/register_article");
                intent.putExtra("title", "用户协议书");
                startActivity(intent);
            }
        });
        //隐私政策
        tvYinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("url", "http://www.service.example/guanliyinsi.html");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the code panel (true) or the password panel (false) and marks the chosen tab.
     */
    private void switchMode(boolean mobile) {
        isMobileLogin = mobile;
        mobileLayout.setVisibility(mobile ? View.VISIBLE : View.GONE);
        userLogin.setVisibility(mobile ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the underline's space, so the tabs do not shift when
        // switching.
        vCarLine.setVisibility(mobile ? View.VISIBLE : View.INVISIBLE);
        vOwnerLine.setVisibility(mobile ? View.INVISIBLE : View.VISIBLE);
        // Opaque ARGB grays; the chosen tab gets the darker 0xff333333.
        mButtonmobile.setTextColor(mobile ? 0xff333333 : 0xff999999);
        mButtonuser.setTextColor(mobile ? 0xff999999 : 0xff333333);
    }

    @Override
    public void onLoginSuccess(ResultBean<UserinfoBean> userinfoBean) {
        UserinfoBean data = userinfoBean.getData();
        UserManager.getInstance().saveUser(data);
        // A project id of 0 routes to SelectorModeActivity, the same rule SplashActivity uses.
        if (data.getProject_id() == 0) {
            startActivity(new Intent(getContext(), SelectorModeActivity.class));
        } else {
            startActivity(new Intent(getContext(), MainActivity.class));
        }
        // Finishing keeps Back from returning to the login screen.
        finish();
    }

    @Override
    public void onSendMsgSuccess(String msg) {
        // 60 秒倒计时，期间按钮不可点
        sendlogin.setEnabled(false);
        // Cancelling the old timer keeps two countdowns from writing to the button at once.
        if (mTimer != null) {
            mTimer.cancel();
        }
        // Runs for 60000 ms with a tick every 1000 ms.
        mTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division, e.g. 59400 ms left is shown as 59.
                sendlogin.setText(millisUntilFinished / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                sendlogin.setEnabled(true);
                sendlogin.setText("发送验证码");
            }
        };
        mTimer.start();
    }

    /**
     * The permission result is ignored.
     */
    @Override
    public void onPermissionsGranted(Boolean granted) {
    }

    @Override
    protected void onDestroy() {
        // The timer would otherwise tick on views that are unbound.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
