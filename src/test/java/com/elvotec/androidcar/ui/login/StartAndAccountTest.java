/*
 * Drives the account screens with Robolectric against the local test server that AppTestBase runs.
 * Each test launches a screen, fills its fields and clicks, then checks a toast, a field error,
 * the next started screen or a saved preference. Login state travels through the preferences read
 * by sp(), chiefly last_token, project_user_role and isFirstOpen, so a test often sets them with
 * loginAs or sp() before launching. SMS codes are read back with smsTo after a send click, so the
 * send always comes before a code is filled in. Which screen follows a login depends on the
 * account's phone number.
 */
package com.elvotec.androidcar.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.elvotec.admincar.R;
import com.elvotec.androidcar.AppTestBase;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.elvotec.androidcar.ui.main.home.WebViewActivity;
import com.elvotec.androidcar.ui.main.member.PasswordActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.AddProgramActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ConfirmActivity;
import com.elvotec.androidcar.ui.register.RegisterActivity;

import org.junit.Test;

import java.util.Arrays;

/** Jobs A1-A13, G4 and G5: the launcher, login, registration, password reset and change. */
public class StartAndAccountTest extends AppTestBase {

    /**
     * The splash screen is launched once per saved state, and each state routes it to a different
     * screen.
     */
    @Test
    public void launcherRoutesBySession() throws Exception {
        launch(SplashActivity.class);
        assertEquals(WelcomeGuideActivity.class.getName(), nextScreen());

        // isFirstOpen marks the guide as seen, so with no session the splash now routes to login
        // instead of the guide.
        sp().putBoolean("isFirstOpen", true);
        launch(SplashActivity.class);
        assertEquals(LoginActivity.class.getName(), nextScreen());

        // Account ...01 lands on the main screen and account ...03 on the mode chooser, the same
        // split passwordLogin shows.
        loginAs("13800000001");
        launch(SplashActivity.class);
        assertEquals(MainActivity.class.getName(), nextScreen());

        loginAs("13800000003");
        launch(SplashActivity.class);
        assertEquals(SelectorModeActivity.class.getName(), nextScreen());

        server.reset();   // the saved token is refused now
        launch(SplashActivity.class);
        // A token the server refuses routes back to login, even though it is still saved.
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void welcomeGuideLastPageOpensLogin() {
        WelcomeGuideActivity a = launch(WelcomeGuideActivity.class);
        ViewPager pager = a.findViewById(R.id.view_page);
        // The adapter is filled asynchronously, so the test waits for more than one page before
        // jumping to the last one.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        int last = pager.getAdapter().getCount() - 1;
        pager.setCurrentItem(last);
        waitFor(() -> pager.getChildCount() > 0);
        // The pager keeps more than the current page among its children, so every child with a
        // click listener is clicked instead of a fixed index.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) click(pager.getChildAt(i));
        }
        assertEquals(LoginActivity.class.getName(), nextScreen());
        // Leaving the guide stores isFirstOpen as true, which makes the splash skip the guide next
        // time.
        assertTrue(sp().getBoolean("isFirstOpen", false));

        // No guide pages: login opens at once.
        sp().putBoolean("isFirstOpen", false);
        // Removing every banner named project leaves the guide with no pages to show.
        server.table("banners").asList().removeIf(b -> "project".equals(b.getAsJsonObject().get("name").getAsString()));
        WelcomeGuideActivity empty = launch(WelcomeGuideActivity.class);
        // With no pages the guide finishes by itself, so the test waits for isFinishing before
        // reading the next screen.
        waitFor(empty::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextScreen());
        assertTrue(sp().getBoolean("isFirstOpen", false));
    }

    /**
     * Launches a fresh login screen with the agreement box ticked, which is the starting state of
     * every login test here.
     */
    private LoginActivity loginScreen() {
        LoginActivity a = launch(LoginActivity.class);
        a.agree.setChecked(true);
        return a;
    }

    @Test
    public void passwordLogin() {
        LoginActivity a = loginScreen();
        // The fields are checked in order, so an empty phone is reported before an empty password.
        click(a.mButtonLoginBtn);
        waitToast("手机账号不能为空");
        a.username.setText("13800000001");
        click(a.mButtonLoginBtn);
        waitToast("密码不能为空");
        a.password.setText("wrong1");
        click(a.mButtonLoginBtn);
        // The wrong-password message is awaited and matched by substring, unlike the exact local
        // field checks above.
        waitFor(() -> toast().contains("密码错误"));
        // A refused login leaves last_token empty.
        assertEquals("", sp().getString("last_token"));
        a.password.setText("123456");
        click(a.mButtonLoginBtn);
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertFalse(sp().getString("last_token").isEmpty());
        // Account ...01 is saved with role "1"; smsCodeLogin shows account ...02 saved with role
        // "3".
        assertEquals("1", sp().getString("project_user_role"));

        // A second fresh screen shows account ...03 being routed to the mode chooser instead of
        // main.
        a = loginScreen();
        a.username.setText("13800000003");
        a.password.setText("123456");
        click(a.mButtonLoginBtn);
        assertEquals(SelectorModeActivity.class.getName(), nextScreen());
    }

    @Test
    public void smsCodeLogin() {
        LoginActivity a = loginScreen();
        // Switches the login screen to its phone-and-code mode, which uses mobileField and
        // codeField.
        click(a.mButtonmobile);
        click(a.sendlogin);                       // no phone: no request, no countdown
        assertTrue(a.sendlogin.isEnabled());
        a.mobileField.setText("13800000002");
        click(a.mButtonLoginBtn);
        waitToast("验证码不能为空");
        a.codeField.setText("1234");              // no code was sent: refused
        click(a.mButtonLoginBtn);
        waitFor(() -> toast().contains("验证码错误"));
        click(a.sendlogin);
        // A successful send disables the button while its countdown text runs.
        waitFor(() -> !a.sendlogin.isEnabled());
        assertTrue(a.sendlogin.getText().toString().endsWith("秒后重发"));
        // smsTo reads the code the server issued to this phone, so this step comes after the send
        // above.
        a.codeField.setText(smsTo("13800000002"));
        click(a.mButtonLoginBtn);
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertEquals("3", sp().getString("project_user_role"));
    }

    @Test
    public void loginAsksPermissionsAndOpensAgreements() {
        LoginActivity a = loginScreen();
        // The permission request arrives after the screen opens, so the test waits for it.
        waitFor(() -> shadowOf(a).getLastRequestedPermission() != null);
        assertTrue(Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions)
                .containsAll(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)));

        // Each agreement link starts the web view screen with a title and a url extra, and the
        // test reads the intents without launching them.
        click(a.tv_explain);
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("用户协议书", web.getStringExtra("title"));
        click(a.tvYinsi);
        web = nextStarted();
        assertEquals("隐私政策", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("guanliyinsi.html"));
    }

    /** Fills phone, code and both passwords of the register or the reset screen. */
    private static void fill(android.app.Activity a, String phone, String code, String pwd, String again) {
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_sms_code)).setText(code);
        ((EditText) a.findViewById(R.id.et_pwd)).setText(pwd);
        ((EditText) a.findViewById(R.id.et_pwd_again)).setText(again);
    }

    @Test
    public void registerWithSmsCode() throws Exception {
        RegisterActivity a = launch(RegisterActivity.class);
        // With no phone, the send is refused with a toast.
        click(a.findViewById(R.id.sendlogin));
        waitToast("手机号不能为空");
        fill(a, "13912345678", "", "", "");
        click(a.findViewById(R.id.sendlogin));
        // A valid phone starts the countdown, which disables the send button.
        waitFor(() -> !a.findViewById(R.id.sendlogin).isEnabled());

        // Malformed input is reported as field errors rather than toasts: a number starting with
        // 12, a two-digit code and a three-letter password each get an error on their own field.
        fill(a, "12912345678", "12", "abc", "abc");
        click(a.findViewById(R.id.registerbnt));
        assertEquals("手机号不正确", ((EditText) a.findViewById(R.id.et_phone)).getError().toString());
        assertEquals("验证码不正确", ((EditText) a.findViewById(R.id.et_sms_code)).getError().toString());
        assertNotNull(((EditText) a.findViewById(R.id.et_pwd)).getError());

        // The one code from the send above is reused for every attempt that follows.
        String code = smsTo("13912345678");
        fill(a, "13912345678", code, "123456", "123456");
        click(a.findViewById(R.id.registerbnt));
        // A digits-only password is refused by the letters-and-digits rule, even though its length
        // of 6 fits the 6-18 range.
        waitToast("密码由6-18位英文字母和数字组成");
        fill(a, "13912345678", code, "abc123", "abc124");
        click(a.findViewById(R.id.registerbnt));
        // The mismatch is checked after the format rule, since abc123 passes that rule.
        waitToast("两次输入密码不一致!");
        fill(a, "13912345678", code, "abc123", "abc123");
        click(a.findViewById(R.id.registerbnt));
        assertEquals(LoginActivity.class.getName(), nextScreen());
        // loginAs with a password returns non-null here, which shows that the new account can log
        // in.
        assertNotNull(loginAs("13912345678", "abc123"));
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        LookingForPwdActivity a = launch(LookingForPwdActivity.class);
        click(a.findViewById(R.id.sendlogin));
        waitToast("手机号不能为空");
        fill(a, "13800000002", "", "", "");
        click(a.findViewById(R.id.sendlogin));
        // Unlike the register screen, the reset screen confirms the send with a toast.
        waitToast("发送成功");
        String code = smsTo("13800000002");
        fill(a, "13800000002", code, "abc123", "abc999");
        click(a.findViewById(R.id.registerbnt));
        waitToast("两次输入密码不一致!");
        fill(a, "13800000002", code, "abc999", "abc999");
        click(a.findViewById(R.id.registerbnt));
        assertEquals(LoginActivity.class.getName(), nextScreen());
        // The old password now gives null from loginAs, so the reset replaced it on the server.
        assertNull(loginAs("13800000002", "123456"));
        assertNotNull(loginAs("13800000002", "abc999"));
    }

    @Test
    public void chooseToCreateOrJoinProject() {
        SelectorModeActivity a = launch(SelectorModeActivity.class);
        // Both choices are tapped on the same screen instance, and each one starts its own next
        // screen.
        click(a.findViewById(R.id.rl_create_project));
        assertEquals(ConfirmActivity.class.getName(), nextScreen());
        click(a.findViewById(R.id.rl_join_project));
        assertEquals(AddProgramActivity.class.getName(), nextScreen());
    }

    @Test
    public void refusedTokenClearsSessionAndOpensLogin() throws Exception {
        loginAs("13800000001");
        // Keeps the logged-in session but replaces its token with a value the server does not
        // know.
        sp().putString("last_token", "stale");
        launch(MainActivity.class);
        // The main screen clears the token once the server refuses it.
        waitFor(() -> sp().getString("last_token").isEmpty());
        Intent next;
        // Other screens may be started before login, so started intents are read one by one until
        // login appears.
        do {
            next = nextStarted();
        } while (!LoginActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void changePasswordThenLogInAgain() throws Exception {
        loginAs("13800000004");
        PasswordActivity a = launch(PasswordActivity.class);
        EditText pwd = a.findViewById(R.id.password);
        EditText again = a.findViewById(R.id.confrim_pass);
        // The new password is checked before any code is sent.
        click(a.findViewById(R.id.sendcode));
        waitToast("新密码不能为空");
        pwd.setText("xyz789");
        again.setText("xyz789");
        click(a.findViewById(R.id.sendcode));
        // With both passwords filled in, the send starts the countdown.
        waitFor(() -> !a.findViewById(R.id.sendcode).isEnabled());
        click(a.findViewById(R.id.save_btn));
        // Saving with an empty code sets an error on the code field rather than showing a toast.
        assertEquals("验证码不正确", ((EditText) a.findViewById(R.id.code)).getError().toString());
        ((EditText) a.findViewById(R.id.code)).setText(smsTo("13800000004"));
        click(a.findViewById(R.id.save_btn));
        waitFor(() -> a.findViewById(R.id.sendcode).isEnabled());   // success ends the countdown
        // Gives the screen a second to clear the token and open login after the change.
        later(1000);
        assertEquals("", sp().getString("last_token"));
        assertEquals(LoginActivity.class.getName(), nextScreen());

        // Logging in with the new password shows the change reached the server.
        LoginActivity login = loginScreen();
        login.username.setText("13800000004");
        login.password.setText("xyz789");
        click(login.mButtonLoginBtn);
        assertEquals(MainActivity.class.getName(), nextScreen());
    }
}
