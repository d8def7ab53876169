/*
 * Robolectric tests for the main screen, reached through the splash screen on a saved session. The
 * first test checks that the push device id reaches the fake server's user row. It then checks the
 * four-tab bottom bar, its icons and the status bar colour for each tab, tab selection through a
 * new intent, and the confirm dialog on back. The second test covers a start with no token, and
 * the prompts shown when notifications and location are off. startMain and dialogWith are
 * package-private statics so other tests in this package can reuse them.
 */
package com.elvotec.androidcar.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elvotec.admincar.R;
import com.elvotec.androidcar.AppTestBase;
import com.elvotec.androidcar.ui.login.SplashActivity;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.elvotec.androidcar.ui.main.member.MemberFragment;
import com.elvotec.androidcar.ui.main.order.OrderFragment;
import com.elvotec.androidcar.ui.main.workbench.WorkbenchFragment;
import com.vs.library.utils.SPUtils;

import org.junit.Test;

import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MainShellTest extends AppTestBase {

    /** Starts the app as its launcher does (the session is saved already) and opens the main screen it routes to. */
    static ActivityController<MainActivity> startMain() {
        launch(SplashActivity.class);
        Intent next = nextStarted();
        // The splash screen is only recorded as starting the next screen, so the test checks that
        // it routed to MainActivity before building that activity itself.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Re-targeting the same intent against the application keeps whatever extras the splash
        // put on it; setup() then takes the activity through create, start and resume.
        next.setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, next).setup();
    }

    @Test
    public void mainShellSendsDeviceAndSwitchesTabs() throws Exception {
        // The device id is later read from users row 1, so this number must log in as that row's
        // user.
        loginAs("13800000001");
        ActivityController<MainActivity> c = startMain();
        MainActivity main = c.get();
        // The push device id that App registered at start goes to the server with the session token.
        String device = SPUtils.getInstance(main).getString("last_deviceId");
        // A non-empty id keeps the equality below from passing on two empty values.
        assertFalse(device.isEmpty());
        // The upload happens after start, so waitFor polls until the server row has the column.
        waitFor(() -> user(1).has("device_id"));
        assertEquals(device, user(1).get("device_id").getAsString());

        ViewGroup bar = main.findViewById(R.id.bottomBar);
        assertEquals(4, bar.getChildCount());
        // The icon_y_ picture marks the shown tab and icon_w_ the others; the pair swaps once tab
        // 1 is tapped.
        assertEquals(R.mipmap.icon_y_cldx, icon(bar, 0));
        assertEquals(R.mipmap.icon_w_dingdan, icon(bar, 1));
        assertTrue(shownTab(main) instanceof HomeNewFragment);
        assertEquals(Color.TRANSPARENT, main.getWindow().getStatusBarColor());

        // Tabs 1 and 2 have a white status bar, tabs 0 and 3 a transparent one.
        clickText(bar, "订单");
        assertTrue(shownTab(main) instanceof OrderFragment);
        assertEquals(Color.WHITE, main.getWindow().getStatusBarColor());
        assertEquals(R.mipmap.icon_w_cldx, icon(bar, 0));
        assertEquals(R.mipmap.icon_y_dingdan, icon(bar, 1));
        clickText(bar, "工作台");
        assertTrue(shownTab(main) instanceof WorkbenchFragment);
        assertEquals(Color.WHITE, main.getWindow().getStatusBarColor());
        clickText(bar, "我的");
        assertTrue(shownTab(main) instanceof MemberFragment);
        assertEquals(Color.TRANSPARENT, main.getWindow().getStatusBarColor());
        clickText(bar, "首页");
        assertTrue(shownTab(main) instanceof HomeNewFragment);

        // Another screen sends the user back to a given tab.
        c.newIntent(new Intent().putExtra("index", 1));
        waitFor(() -> shownTab(main) instanceof OrderFragment);
        c.newIntent(new Intent());
        waitFor(() -> shownTab(main) instanceof HomeNewFragment);

        // Back asks first; cancel stays, confirm leaves.
        main.onBackPressed();
        // dialogWith returns the newest showing dialog with this text. Cancelling leaves the
        // activity running, while the second dialog's confirm finishes it.
        clickText(dialogWith("您确定要退出APP吗?").getWindow().getDecorView(), "取消");
        assertFalse(main.isFinishing());
        main.onBackPressed();
        clickText(dialogWith("您确定要退出APP吗?").getWindow().getDecorView(), "确定");
        assertTrue(main.isFinishing());
    }

    @Test
    public void startWithoutSessionOrWithSettingsOff() {
        // No saved token: a toast, and the tabs are still built.
        MainActivity main = launch(MainActivity.class);
        assertEquals("获取失败！请重新登录", toast());
        assertEquals(4, ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildCount());

        // Notifications and location off: the app asks for both.
        Context app = RuntimeEnvironment.getApplication();
        // Both switches are turned off on the shadows before the second launch, which is the one
        // that must raise both prompts.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        launch(MainActivity.class);
        Dialog location = dialogWith("请开启手机定位功能，以免影响你的使用");
        clickText(location.getWindow().getDecorView(), "取消");
        // Cancel only closes the location prompt; the notification prompt stays up and is answered
        // next.
        assertFalse(location.isShowing());
        clickText(dialogWith("为了更好接收需求订单消息，请开启您的手机通知消息功能【手机-》设置-》通知管理下进行设置开启】").getWindow().getDecorView(), "确定");
        // Confirming the notification prompt opens the system's per-app notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStarted().getAction());
    }

    private static com.google.gson.JsonObject user(int id) {
        return server.row("users", id);
    }

    /** The picture shown on a bottom tab. */
    private static int icon(ViewGroup bar, int tab) {
        // This assumes the first child of each tab's container is its ImageView.
        ImageView v = (ImageView) ((ViewGroup) bar.getChildAt(tab)).getChildAt(0);
        // getCreatedFromResId gives the resource the drawable was loaded from, so it can be
        // compared with R.mipmap ids.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** The newest dialog showing this text. */
    static Dialog dialogWith(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The list is walked from the end so the newest matching dialog wins. With no match it
        // returns null, and the callers then fail on getWindow.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && findText(shown.get(i).getWindow().getDecorView(), text) != null) return shown.get(i);
        }
        return null;
    }
}
