/*
 * Exercises the home tab of the main screen against the test server. It covers dashboard content,
 * project switching, banners, contact calls, car details, address rows that depend on the work
 * type, the map picker and the call-car button. openHome keeps the main activity and home fragment
 * in fields that the helpers click on, and opening home again replaces both. Map picking is played
 * out in steps: locateAt feeds a GPS fix, openPicker takes the started intent and builds the
 * picker from it, and choose hands the picker's result back to main by hand. switchElsewhere
 * changes the server's current project over HTTP, as another device of the same user would.
 */
package com.elvotec.androidcar.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvotec.admincar.R;
import com.elvotec.androidcar.AppTestBase;
import com.elvotec.androidcar.ui.login.LoginActivity;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.elvotec.androidcar.ui.main.map.ChooseTencentMapActivity;
import com.elvotec.androidcar.ui.main.message.MessageActivity;
import com.vs.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The fields hold the activity and fragment from the latest openHome or restart, and every helper
 * that clicks goes through them.
 */
public class HomeTest extends AppTestBase {
    private MainActivity main;
    private HomeNewFragment home;
    /**
     * Set by openPicker and reused by choose as the request the result answers, so choose needs a
     * prior openPicker.
     */
    private Intent pickerIntent;

    // ---- helpers ----

    /** Logs in, starts the app and waits for the home tab's project and car types. */
    private void openHome(String mobile) throws Exception {
        loginAs(mobile);
        // startMain gives a controller, get gives the activity, and shownTab gives the fragment
        // currently shown, which the cast expects to be home.
        main = MainShellTest.startMain().get();
        home = (HomeNewFragment) shownTab(main);
        // Both the project name and the car type tabs load asynchronously, so tests read them only
        // after this wait.
        waitFor(() -> home.tv_project_name.length() > 0 && home.tabSegment.getTabCount() > 0);
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /** The texts of a list's rows (the given text view of each row). */
    private static List<String> rows(RecyclerView rv, int textId) {
        List<String> l = new ArrayList<>();
        // Only rows that are laid out are children, so the list holds the visible rows rather than
        // every adapter item.
        for (int i = 0; i < rv.getChildCount(); i++) l.add(text(rv.getChildAt(i).findViewById(textId)));
        return l;
    }

    private void chooseWorkType(String type) {
        click(home.tv_offer);
        // The popup is taken as the latest one the application shadow recorded, so it must be the
        // one the click just opened.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        findText(pop, type).performClick();
        clickText(pop, "确定");
        later(300);
    }

    /** The device's location provider reports this place. */
    private static void locateAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        // The permissions are granted first so that the app may read the fix.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(5);
        // The fix carries the current time rather than a zero time.
        l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    /** Taps an address row; after the location fix the map picker opens (started for a result). */
    private ChooseTencentMapActivity openPicker(View row) {
        click(row);
        // The picker is started for a result, so the test takes its intent and builds the picker
        // itself from a copy.
        pickerIntent = nextStarted();
        assertEquals(ChooseTencentMapActivity.class.getName(), pickerIntent.getComponent().getClassName());
        ChooseTencentMapActivity map = Robolectric.buildActivity(ChooseTencentMapActivity.class, new Intent(pickerIntent)).setup().get();
        // Idling the main looper lets the picker finish its posted work, such as filling the
        // nearby list, before it is used.
        shadowOf(Looper.getMainLooper()).idle();
        return map;
    }

    /** Taps the picker's choose button and hands its result back to the main screen. */
    private void choose(ChooseTencentMapActivity map) {
        click(map.findViewById(R.id.choosebtn));
        // The choose button finishes the picker with a result.
        assertTrue(map.isFinishing());
        // The result is delivered to main with the same request intent, so main handles it as the
        // reply to that request.
        shadowOf(main).receiveResult(pickerIntent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the nearby place with this title on the map picker opened from row. */
    private void pickNearby(View row, String title) {
        ChooseTencentMapActivity map = openPicker(row);
        clickText(map.findViewById(R.id.rv_near), title);
        choose(map);
        // Waits for the home screen to take in the result before the next step.
        later(1000);
    }

    /** Another device of the same user switches the current project. */
    private void switchElsewhere(int projectId) throws Exception {
        String token = SPUtils.getInstance(main).getString("last_token");
        // Posts check_project with the saved token and the project id straight to the server,
        // outside the app, so the app sees the switch only on its next load.
        Request req = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/pjapi/project/check_project")
                .post(new FormBody.Builder().add("token", token).add("id", "" + projectId).build()).build();
        // close releases the response body, and the reply itself is not read.
        new OkHttpClient().newCall(req).execute().close();
    }

    private static View currentPage(ViewPager vp) {
        for (int i = 0; i < vp.getChildCount(); i++) {
            // The current page is the child whose left edge equals the pager's scroll offset; if
            // none lines up, the method returns null.
            if (vp.getChildAt(i).getLeft() == vp.getScrollX()) return vp.getChildAt(i);
        }
        return null;
    }

    private static ViewPager pager(ViewGroup banner) {
        // Looks only at the banner's direct children and returns null if none of them is a
        // ViewPager.
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) return (ViewPager) banner.getChildAt(i);
        }
        return null;
    }

    private Intent callCar() {
        // Clicks call car and returns the intent it started, whatever screen that is.
        click(home.qbtn_call_car);
        return nextStarted();
    }

    // ---- jobs ----

    @Test
    public void dashboardShowsProjectAndRefreshes() throws Exception {
        openHome("13800000001");
        // Weather, notices and banners load separately from the project, so the test waits for all
        // three.
        waitFor(() -> text(home.tvTemp).length() > 0 && text(home.tvNotice).length() > 0 && pager(home.banner).getAdapter() != null);
        assertEquals("高新区综合体项目", text(home.tv_project_name));
        assertEquals("孙商务", text(home.tv_name));
        assertEquals("13900000000", text(home.tv_call));
        assertEquals("西安", text(home.tvLocation));
        assertEquals("26", text(home.tvTemp));
        assertEquals(2, pager(home.banner).getAdapter().getCount());
        assertEquals("李工长提交了中型挖掘机用车需求，请审核", text(home.tvNotice));
        assertEquals("陕A12345 刘师傅正在前往项目地点", text(home.tvNotice_2));
        assertEquals(3, home.tabSegment.getTabCount());
        assertEquals(List.of("小型挖掘机", "中型挖掘机", "大型挖掘机"), rows(home.rv_car_gg, R.id.rbtn_car_kind));
        assertEquals("斗容0.3方，适合狭窄场地", text(home.tv_weight));
        assertEquals(View.VISIBLE, home.qbtn_call_car.getVisibility());
        // The shown project is saved to the preferences with its id as a string.
        assertEquals("1", SPUtils.getInstance(main).getString("project_id"));

        // The project was switched on another device: pulling down shows it.
        switchElsewhere(2);
        // The switch made elsewhere is seen only after a pull to refresh.
        pullToRefresh(home.mSwipeRefreshLayout);
        waitFor(() -> text(home.tv_project_name).equals("曲江文旅小镇项目"));
        assertEquals("2", SPUtils.getInstance(main).getString("project_id"));
        // Project 2 is stored with service type "0".
        assertEquals("0", SPUtils.getInstance(main).getString("project_service_type"));
    }

    @Test
    public void dashboardWithoutNoticesAndWithExpiredSession() throws Exception {
        // A manager with no messages: the notice area is hidden.
        openHome("13800000004");
        // Account ...04 has no notices, so the whole notice row is hidden.
        waitFor(() -> home.ll_message.getVisibility() == View.GONE);

        // The session ended on the server: pulling down shows the re-login tip, then the login screen.
        server.reset();
        pullToRefresh(home.mSwipeRefreshLayout);
        waitFor(() -> MainShellTest.dialogWith("账户异常，请重新登录！") != null);
        // The three-second wait lets the tip's delayed step run before the next screen is read.
        later(3000);
        assertEquals(LoginActivity.class.getName(), nextScreen());
        assertEquals("", SPUtils.getInstance(main).getString("last_token"));
    }

    @Test
    public void switchProjectReloadsDashboard() throws Exception {
        openHome("13800000001");
        // A work type is chosen first so the test can see it cleared after the switch.
        chooseWorkType("台班");
        assertEquals("台班", text(home.tv_type_work));
        click(home.ll_project_choose);
        View picker = MainShellTest.dialogWith("切换项目").getWindow().getDecorView();
        NumberPicker wheel = findWheel(picker);
        // The wheel lists this account's two projects, and value 1 is the second one.
        assertEquals(2, wheel.getDisplayedValues().length);
        wheel.setValue(1);
        clickText(picker, "确定");
        // The name changes as soon as the choice is confirmed, while the contact, the work type
        // and the saved project update afterwards.
        assertEquals("曲江文旅小镇项目", text(home.tv_project_name));
        later(500);
        // Project 2 has no business contact, so the toggle hides and the name clears.
        waitFor(() -> home.tv_show_businessman.getVisibility() == View.GONE && text(home.tv_name).isEmpty());
        assertEquals("", text(home.tv_type_work));
        assertEquals("1", SPUtils.getInstance(main).getString("project_user_role"));
        assertEquals("0", SPUtils.getInstance(main).getString("project_service_type"));
        waitFor(() -> "2".equals(SPUtils.getInstance(main).getString("project_id")));
    }

    /**
     * Searches depth-first from v for the first NumberPicker and returns null when the tree has
     * none.
     */
    private static NumberPicker findWheel(View v) {
        if (v instanceof NumberPicker) return (NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = findWheel(((ViewGroup) v).getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }

    @Test
    public void bannerOpensWebPage() throws Exception {
        openHome("13800000001");
        waitFor(() -> pager(home.banner).getAdapter() != null && pager(home.banner).getChildCount() > 0);
        ViewPager vp = pager(home.banner);
        // Moving without a smooth scroll and then idling puts the page's left edge at the scroll
        // offset, which is how currentPage finds it.
        vp.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        click(currentPage(vp));
        Intent web = nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("新车型上线", web.getStringExtra("title"));
        WebViewActivity page = launch(WebViewActivity.class, web);
        assertEquals("新车型上线", text(page.findViewById(R.id.tv_title)));
        // The web view loads the banner's page from the running test server.
        assertEquals("http://127.0.0.1:" + server.port() + "/static/news1.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        // The second banner's url is "/": a tap opens nothing.
        vp.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        click(currentPage(vp));
        // No started activity shows the tap was ignored.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void callBusinessContact() throws Exception {
        openHome("13800000001");
        click(home.tv_show_businessman);
        // Tapping the toggle shows the contact row, and dialing hides it again.
        assertEquals(View.VISIBLE, home.rl_gone_businessman.getVisibility());
        click(home.tv_bus);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000000", dial.getDataString());
        assertEquals(View.GONE, home.rl_gone_businessman.getVisibility());

        // A project without a business contact phone: the tap dials nothing.
        switchElsewhere(2);
        // Main is restarted rather than refreshed, so the home tab loads project 2 from the start.
        main = MainShellTest.startMain().get();
        home = (HomeNewFragment) shownTab(main);
        waitFor(() -> text(home.tv_project_name).equals("曲江文旅小镇项目"));
        click(home.tv_show_businessman);
        click(home.tv_bus);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void openMessageCentre() throws Exception {
        openHome("13800000001");
        waitFor(() -> text(home.tvNotice).length() > 0);
        click(home.ll_message);
        assertEquals(MessageActivity.class.getName(), nextScreen());
    }

    @Test
    public void carTypeDetails() throws Exception {
        openHome("13800000001");
        click(home.tv_detail);
        Intent detail = nextStarted();
        // The first subtype of the first tab is sent as "11", and the second subtype of the second
        // tab as "22" below.
        assertEquals("11", detail.getStringExtra("car_type"));
        CarDetailActivity page = launch(CarDetailActivity.class, detail);
        TextView load = page.findViewById(R.id.tv_load);
        waitFor(() -> load.length() > 0);
        assertEquals("0.3方", text(load));
        assertEquals("斗容0.3方，适合狭窄场地", text(page, R.id.tv_info));
        TextView side = page.findViewById(R.id.tv_orientation);
        assertEquals("正面", text(side));
        // Turning the detail banner's page changes the orientation label to match the picture.
        pager(page.findViewById(R.id.banner)).setCurrentItem(1, false);
        assertEquals("侧面", text(side));

        // Another category and its second subtype.
        home.tabSegment.selectTab(1);
        // Selecting a tab and idling reloads the subtype list for that category.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("8方渣土车", "12方渣土车"), rows(home.rv_car_gg, R.id.rbtn_car_kind));
        clickText(home.rv_car_gg, "12方渣土车");
        assertEquals("载重30吨", text(home.tv_weight));
        click(home.tv_detail);
        detail = nextStarted();
        assertEquals("22", detail.getStringExtra("car_type"));
        page = launch(CarDetailActivity.class, detail);
        TextView load2 = page.findViewById(R.id.tv_load);
        waitFor(() -> load2.length() > 0);
        assertEquals("30吨", text(load2));
    }

    @Test
    public void workTypeDecidesAddressRows() throws Exception {
        openHome("13800000001");
        // Before a work type, only the loading row can be picked.
        click(home.rl_pro_xie_address);
        assertEquals("请先选择工作类型！", toast());
        click(home.rl_type);
        assertEquals("请先选择工作类型！", toast());

        chooseWorkType("趟");
        assertEquals("趟", text(home.tv_type_work));
        // For a trip, rl_ranks is shown and rl_type is hidden; choosing 包月 reverses both.
        assertEquals(View.VISIBLE, home.rl_ranks.getVisibility());
        assertEquals(View.GONE, home.rl_type.getVisibility());
        chooseWorkType("包月");
        assertEquals("包月", text(home.tv_type_work));
        assertEquals(View.GONE, home.rl_ranks.getVisibility());
        assertEquals(View.VISIBLE, home.rl_type.getVisibility());

        // The popup opens with the current type checked; cancel keeps it.
        click(home.tv_type_work);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup opens with the current type checked, so the cancel that follows has a
        // selection to restore.
        assertTrue(((android.widget.RadioButton) findText(pop, "包月")).isChecked());
        findText(pop, "半台班").performClick();
        clickText(pop, "取消");
        later(300);
        assertEquals("包月", text(home.tv_type_work));
    }

    @Test
    public void pickAddressesOnMap() throws Exception {
        openHome("13800000001");
        chooseWorkType("趟");
        // A GPS fix in Beijing, close to the places the picker lists.
        locateAt(39.908720, 116.459676);

        // Loading address: the picker opens at the fix and lists the places nearby, nearest first.
        ChooseTencentMapActivity map = openPicker(home.rl_project_zhuang);
        // pos_type tells the picker which address it is for: 1 for loading here, 2 for unloading
        // and 3 for the work address in the tests below.
        assertEquals(1, pickerIntent.getIntExtra("pos_type", 0));
        assertEquals(1, pickerIntent.getIntExtra("goto_page", 0));
        assertEquals(39.908720, pickerIntent.getDoubleExtra("lat_point", 0), 1e-6);
        List<String> near = rows(map.findViewById(R.id.rv_near), R.id.tv_name);
        assertEquals("国贸商城", near.get(0));
        assertTrue(near.contains("中信大厦"));
        clickText(map.findViewById(R.id.rv_near), "中信大厦");
        choose(map);
        assertEquals("中信大厦", text(home.tv_pro));
        assertEquals("北京市朝阳区光华路10号", text(home.tv_project_zhuang));
        // The saved coordinates are the chosen place's, not the fix's: 39.911795 against the fix's
        // 39.908720.
        assertEquals(39.911795, home.starting_lat_point, 1e-6);
        assertEquals(116.460310, home.starting_lng_point, 1e-6);

        // Unloading address: found by searching.
        map = openPicker(home.rl_pro_xie_address);
        assertEquals(2, pickerIntent.getIntExtra("pos_type", 0));
        ((EditText) map.findViewById(R.id.et_search)).setText("南站");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView search = map.findViewById(R.id.rv_search);
        assertEquals(List.of("北京南站"), rows(search, R.id.tv_name));
        clickText(search, "北京南站");
        choose(map);
        assertEquals("北京南站", text(home.tv_pro_xie));
        assertEquals("北京市丰台区永外大街车站路12号", text(home.tv_pro_xie_address));
        assertEquals(39.865195, home.finishing_lat_point, 1e-6);
    }

    @Test
    public void mapPickerNeedsCoordinates() throws Exception {
        openHome("13800000001");
        chooseWorkType("台班");
        // A fix with no latitude above 0 and no place nearby: choosing is refused, also after a long press.
        locateAt(-33.8688, 151.2093);
        ChooseTencentMapActivity map = openPicker(home.rl_type);
        assertEquals(3, pickerIntent.getIntExtra("pos_type", 0));
        // Choosing right after the fix, with no place picked, is refused with the coordinate
        // toast.
        click(map.findViewById(R.id.choosebtn));
        assertEquals("地址坐标未选择成功，请重新选择", toast());
        // A long press on the map does not supply usable coordinates either.
        map.findViewById(R.id.bmapView).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(map.findViewById(R.id.choosebtn));
        assertEquals("地址坐标未选择成功，请重新选择", toast());

        // A place found by search can be chosen.
        ((EditText) map.findViewById(R.id.et_search)).setText("前海");
        shadowOf(Looper.getMainLooper()).idle();
        clickText(map.findViewById(R.id.rv_search), "前海自贸区施工现场");
        choose(map);
        assertEquals("前海自贸区施工现场", text(home.tv_pro_xies));
        assertEquals(22.52803, home.finishing_lat_point, 1e-6);
    }

    @Test
    public void callCarOpensBookingWithAllExtras() throws Exception {
        openHome("13800000001");
        chooseWorkType("趟");
        locateAt(39.908720, 116.459676);
        // Loading and unloading are both picked from the nearby list at the fix.
        pickNearby(home.rl_project_zhuang, "国贸商城");
        pickNearby(home.rl_pro_xie_address, "中信大厦");
        Intent booking = callCar();
        assertEquals(NeedToReleaseActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("1", booking.getStringExtra("project_id"));
        assertEquals("高新区综合体项目", booking.getStringExtra("project_name"));
        assertEquals("11", booking.getStringExtra("car_type"));
        assertEquals("挖掘机", booking.getStringExtra("carName"));
        assertEquals("趟", booking.getStringExtra("workload"));
        // Work type 趟 travels as id "1"; in the next test 半台班 travels as "4".
        assertEquals("1", booking.getStringExtra("workloadId"));
        assertEquals("张经理", booking.getStringExtra("project_user_name"));
        assertEquals("国贸商城", booking.getStringExtra("tv_pro"));
        assertEquals("北京市朝阳区建国门外大街1号", booking.getStringExtra("starting_point"));
        // Coordinates travel as strings, so the fix's 39.908720 arrives as "39.90872", without the
        // trailing zero.
        assertEquals("39.90872", booking.getStringExtra("starting_lat_point"));
        assertEquals("中信大厦", booking.getStringExtra("tv_pro_xie"));
        assertEquals("北京市朝阳区光华路10号", booking.getStringExtra("finishing_point"));
        assertEquals("116.46031", booking.getStringExtra("finishing_lng_point"));
        // Launching the booking form with this intent checks that it starts with these extras.
        launch(NeedToReleaseActivity.class, booking);
    }

    @Test
    public void callCarChecksRoleAndFields() throws Exception {
        openHome("13800000002");
        // For account ...02 the checks come in this order: work type, loading address, unloading
        // address, and then the work address once the type changes.
        click(home.qbtn_call_car);
        assertEquals("工作类型不能为空", toast());
        chooseWorkType("趟");
        click(home.qbtn_call_car);
        assertEquals("装货地址不能为空", toast());
        locateAt(39.908720, 116.459676);
        pickNearby(home.rl_project_zhuang, "国贸商城");
        click(home.qbtn_call_car);
        assertEquals("卸货地址不能为空", toast());
        // After the switch to 半台班 the loading address is kept, but a work address is asked for
        // instead of an unloading address.
        chooseWorkType("半台班");
        click(home.qbtn_call_car);
        assertEquals("工作地址不能为空", toast());
        pickNearby(home.rl_type, "中信大厦");
        Intent booking = callCar();
        assertEquals("4", booking.getStringExtra("workloadId"));
        // A place picked from the work address row still travels in tv_pro_xie.
        assertEquals("中信大厦", booking.getStringExtra("tv_pro_xie"));

        // A manager may not call a car.
        openHome("13800000004");
        // Manager account ...04 is refused before any field check, even with no work type chosen.
        click(home.qbtn_call_car);
        assertEquals("暂无权限", toast());
    }
}
