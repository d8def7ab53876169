package com.elvotec.androidcar.ui.login;

import static org.junit.Assert.assertEquals;

import com.elvotec.androidcar.AppTestBase;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.vs.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartAndAccountTest extends AppTestBase {

    @Test
    public void launcherRoutesBySession() throws Exception {
        launch(SplashActivity.class);
        assertEquals(WelcomeGuideActivity.class.getName(), nextScreen());

        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isFirstOpen", true);
        launch(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), nextScreen());

        loginAs("13800000001");
        launch(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), nextScreen());

        loginAs("13800000003");
        launch(SplashActivity.class);
        assertEquals(SelectorModeActivity.class.getName(), nextScreen());

        server.reset();
        launch(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void passwordLogin() {
        LoginActivity a = launch(LoginActivity.class);
        a.agree.setChecked(true);
        a.username.setText("");
        click(a.mButtonLoginBtn);
        waitToast("手机账号不能为空");
        a.username.setText("13800000001");
        a.password.setText("wrong");
        click(a.mButtonLoginBtn);
        waitFor(() -> toast() != null && toast().contains("密码"));
        a.password.setText("123456");
        click(a.mButtonLoginBtn);
        assertEquals(MainActivity.class.getName(), nextScreen());
    }
}
