/*
 * Checks the Mine tab and the screens behind it against a test server. It covers the per-user
 * summary, the activity each entry opens, logout, profile editing with an avatar upload, the
 * settings switches kept in shared preferences, and the about page. Each test logs in with
 * loginAs, then reaches the tab through mineTab or a screen through fromMine. It then waits on
 * view text, toasts or stored values. Some checks bypass the UI and call the server directly with
 * post or OkHttp, to confirm that a token no longer works or that an avatar was stored.
 */
package com.elvotec.androidcar.ui.main.member;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.elvotec.admincar.R;
import com.elvotec.androidcar.AppTestBase;
import com.elvotec.androidcar.ui.login.LoginActivity;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.elvotec.androidcar.ui.main.home.WebViewActivity;
import com.vs.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The Mine tab (G1, G2), the profile (G3), settings (G6) and about us (G7). */
public class MineTest extends MemberTestBase {

    @Test
    public void mineTabShowsProfileAndOpensEachScreen() throws Exception {
        loginAs("13800000001");
        // MainActivity is launched directly here; mineTab still waits until a project id is stored
        // before switching tabs.
        MainActivity main = launch(MainActivity.class);
        MemberFragment mine = mineTab(main);
        waitFor(() -> "张经理".contentEquals(mine.tvNickname.getText()));
        assertEquals("13800000001", mine.tvMobile.getText().toString());
        // entries and screens are parallel arrays: the label at index i must open the activity at
        // the same index, so a new entry goes into both at the same position.
        String[] entries = {"个人资料", "我的项目", "我的订单", "常用联系人", "收藏车辆", "修改密码", "系统设置", "关于我们"};
        Class<?>[] screens = {UserActivity.class, MyProjectListActivity.class, OrderMyActivity.class, ContactsActivity.class,
                CollectionVehiclesActivity.class, PasswordActivity.class, SystemActivity.class, AboutUsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // The loop only compares the started activity's class name and keeps tapping on the
            // same tab view.
            clickText(mine.getView(), entries[i]);
            assertEquals(screens[i].getName(), nextScreen());
        }

        // Another user sees their own summary; a refused session sends the user to log in again.
        loginAs("13800000002");
        MemberFragment other = mineTab(launchMain());
        waitFor(() -> "李工长".contentEquals(other.tvNickname.getText()));
        // After server.reset the stored token is no longer accepted, as the toast and the cleared
        // last_token that follow show.
        server.reset();
        clickText(launch(MainActivity.class).findViewById(R.id.bottomBar), "我的");
        waitToast("账户异常，请重新登录！");
        // lastStarted drains every queued start, so the check is on the final screen opened,
        // whatever was started before it.
        assertEquals(LoginActivity.class.getName(), lastStarted().getComponent().getClassName());
        assertEquals("", sp().getString("last_token"));
    }

    @Test
    public void logoutAfterConfirming() throws Exception {
        // The token is kept to show later that cancelling left it stored and that confirming ended
        // it on the server.
        String token = loginAs("13800000001").getToken();
        MemberFragment mine = mineTab(launchMain());
        waitFor(() -> mine.tvNickname.length() > 0);
        clickText(mine.getView(), "退出登录");
        clickInDialog("取消");
        assertEquals(token, sp().getString("last_token"));

        clickText(mine.getView(), "退出登录");
        clickInDialog("退出");
        waitFor(() -> sp().getString("last_token").isEmpty());
        assertEquals(LoginActivity.class.getName(), lastStarted().getComponent().getClassName());
        // Asking the server directly with the old token and getting code 401 shows the logout
        // ended the session there, not only on the device.
        assertEquals(401, post("/pjapi/user/userInfo", "token", token).get("code").getAsInt());
    }

    @Test
    public void editNicknameAndAvatar() throws Exception {
        UserActivity user = fromMine("13800000001", "个人资料", UserActivity.class);
        waitFor(() -> "张经理".contentEquals(user.etNickname.getText()));
        assertEquals("13800000001", user.tvMobile.getText().toString());

        // The avatar comes from Android's own picker; the picked image is uploaded as base64.
        click(user.findViewById(R.id.ll_avatar));
        // The system picker is captured as an intent, not shown; the result handed back points at
        // a file that does not exist, so reading it fails with the toast.
        Intent pick = shadowOf(user).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(user).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("/no/such.png"))));
        waitToast("图片读取失败");
        // The image bytes are kept so they can be compared with what the server later serves at
        // the avatar URL.
        File png = File.createTempFile("avatar", ".png");
        byte[] bytes = Base64.getDecoder().decode("R0lGODlhAQABAIAAAP///wAAACwAAAAAAQABAAACAkQBADs=");
        Files.write(png.toPath(), bytes);
        click(user.findViewById(R.id.ll_avatar));
        shadowOf(user).receiveResult(shadowOf(user).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        // Waiting on the avatar path tells the test the upload has returned before the profile is
        // saved.
        waitFor(() -> user.avatar.endsWith("/static/upload_1.png"));

        user.etNickname.setText("张总");
        click(user.findViewById(R.id.save_btn));
        waitToast("保存成功");
        assertTrue(user.isFinishing());
        String avatar = post("/pjapi/user/userInfo", "token", sp().getString("last_token")).getAsJsonObject("data").get("avatar").getAsString();
        assertTrue(avatar, avatar.endsWith("/static/upload_1.png"));
        // The downloaded avatar must equal the bytes written, so the upload kept the image
        // unchanged.
        assertArrayEquals(bytes, new OkHttpClient().newCall(new Request.Builder().url(avatar).build()).execute().body().bytes());

        // Reopened, the profile and the Mine tab read the new nickname.
        UserActivity again = launch(UserActivity.class);
        waitFor(() -> "张总".contentEquals(again.etNickname.getText()));
        MemberFragment mine = mineTab(launchMain());
        waitFor(() -> "张总".contentEquals(mine.tvNickname.getText()));
    }

    @Test
    public void settingsSwitchesVersionAndPages() throws Exception {
        SystemActivity sys = fromMine("13800000001", "系统设置", SystemActivity.class);
        assertEquals("1.0", sys.tvVersion.getText().toString());
        // The main screen switched both on at first start.
        assertTrue(sys.message.isChecked());
        toggle(sys.message);
        // The default of true passed to getBoolean makes a missing key fail the assertion, so this
        // proves false was actually stored.
        assertFalse(sp().getBoolean("IsMessage", true));
        assertFalse(launch(SystemActivity.class).message.isChecked());

        // Location off: the switch sends the user to the system's location settings.
        shadowOf((LocationManager) sys.getSystemService(Activity.LOCATION_SERVICE)).setLocationEnabled(false);
        sys = launch(SystemActivity.class);
        assertFalse(sys.pos.isChecked());
        // With location off the switch starts unchecked, and tapping it opens the system location
        // settings for a result, while IsPos is already stored as true.
        toggle(sys.pos);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(sys).getNextStartedActivityForResult().intent.getAction());
        assertTrue(sp().getBoolean("IsPos", false));
        // Location on: the switch is saved.
        shadowOf((LocationManager) sys.getSystemService(Activity.LOCATION_SERVICE)).setLocationEnabled(true);
        // Both location and the GPS provider are turned on before relaunching, since the switch's
        // checked state is read when the screen opens.
        shadowOf((LocationManager) sys.getSystemService(Activity.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        sys = launch(SystemActivity.class);
        assertTrue(sys.pos.isChecked());
        toggle(sys.pos);
        assertFalse(sp().getBoolean("IsPos", true));

        click(sys.tvRegist);
        Intent page = nextStarted();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("用户协议书", page.getStringExtra("title"));
        // Only the url's ending is asserted, so the check holds whatever host precedes it.
        assertTrue(page.getStringExtra("url").endsWith("/register_article"));
        click(sys.tvYinsi);
        page = nextStarted();
        assertEquals("隐私政策", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("url").endsWith("/guanliyinsi.html"));
    }

    @Test
    public void aboutUs() throws Exception {
        AboutUsActivity about = fromMine("13800000002", "关于我们", AboutUsActivity.class);
        // The about page shows the version with a prefix, unlike the bare version on the settings
        // screen.
        assertEquals("版本 1.0", ((android.widget.TextView) about.findViewById(R.id.tv_version)).getText().toString());
        assertNotNull(findText(about.getWindow().getDecorView(), "关于我们"));
    }
}
