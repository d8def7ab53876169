/*
 * Drives the order screens reached from the Orders tab or opened directly by order id, against the
 * test server's orders, the markers the map keeps and the intents Robolectric records. track()
 * launches OrderMapActivity for an id, waits for its fetches and checks the marker count; the
 * tests then read the screen's fields and markers. Cancelling and overtime requests go through
 * dialogs followed by a 3000 ms later() step, and polling is judged by whether a task stays
 * scheduled on the main looper. api() calls the server as another client to change an order
 * between screen actions, and openOrdersTab stores the main screen in the shared main field.
 */
package com.elvotec.androidcar.ui.main.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvotec.admincar.R;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ApplyWorkActivity;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** E4-E12: the screens an order opens (waiting for a car, no driver, tracking) and the pages reached from tracking. */
public class OrderTrackingTest extends OrderTestSupport {
    /**
     * Positions are compared within 1e-6 degrees; DESTINATION matches the finishing point that
     * publishDemand sends.
     */
    static final LatLng START = new LatLng(34.2268, 108.8855), DESTINATION = new LatLng(34.152, 108.861);

    @Test
    public void waitForVehicleThenCancel() throws Exception {
        // Logged in as the second user, whose list holds DD100002.
        RecyclerView list = openOrdersTab("13800000002");
        click(row(list, "DD100002").findViewById(R.id.ll_details));
        WaitVehicleActivity a = launch(WaitVehicleActivity.class, nextStarted());
        // The driver text appears only once the order's details have arrived.
        waitFor(() -> "宏远运输".equals(text(a, R.id.tv_driver)));
        assertEquals("02988880002", text(a, R.id.tv_car_number));
        // no car yet: the destination alone is marked, once for both fetches, and the map looks at it
        waitAnswers();
        // One marker, not two, shows that the second fetch replaced the first one's marker instead
        // of adding to it.
        assertEquals(1, markerCount(a.mMapView));
        for (Marker m : markers(a.mMapView)) assertAt(DESTINATION, m.getPosition());
        assertAt(DESTINATION, a.mMapView.getMap().getCameraPosition().target);

        click(a.findViewById(R.id.tv_connect_driver));
        // assertDial consumes the next started intent, so the order of taps and checks matters.
        assertDial("02988880002");
        // the destination's info window asks for the navigation app, which is not installed
        clickInfoWindow(a.mMapView);
        assertEquals("请先安装腾讯地图", toast());

        // The first attempt is dismissed and the second confirmed, covering both dialog buttons; a
        // dismissed one must leave the order as it was.
        clickText(a.findViewById(android.R.id.content), "取消订单");
        clickInDialog("取消");
        clickText(a.findViewById(android.R.id.content), "取消订单");
        clickInDialog("确定");
        waitFor(() -> dialogShows("订单已取消"));
        // The screen stays open while the notice shows and finishes only after the 3000 ms step.
        assertFalse(a.isFinishing());
        later(3000);
        assertTrue(a.isFinishing());
        // The list sits in a SwipeRefreshLayout; refreshing reloads it from the server, so the
        // cancelled order must be missing.
        pullToRefresh((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) list.getParent());
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        assertNull(row(list, "DD100002"));
    }

    @Test
    public void noDriverNotice() throws Exception {
        RecyclerView list = openOrdersTab("13800000001");
        click(row(list, "DD100011").findViewById(R.id.ll_details));
        NoDriverActivity a = launch(NoDriverActivity.class, nextStarted());
        assertNotNull(findText(a.findViewById(android.R.id.content), "车辆已派出，正在为您安排司机，请耐心等待"));
        // Back on the title bar finishes the screen.
        clickNavigation(a.commonTitleBar);
        assertTrue(a.isFinishing());
    }

    @Test
    public void trackOrdersInEachState() throws Exception {
        loginAs("13800000001");
        // on the way (by shift): driver, car, banner, cancel; car and destination marked
        OrderMapActivity a = track(3);
        assertEquals("陕A12345", text(a, R.id.tv_car_number));
        assertEquals("中型挖掘机", text(a, R.id.tv_car_type));
        assertEquals("5分", text(a, R.id.tv_evaluate));
        assertEquals(5f, ((RatingBar) a.findViewById(R.id.ratingBar)).getRating(), 0);
        assertEquals("正在前往项目地点", text(a, R.id.tv_ts_title));
        assertEquals("取消订单", text(a, R.id.tv_cancel_order));
        assertFalse(a.tv_overtime_work.isShown());
        List<Marker> ms = markers(a.mMapView);
        assertAt(DESTINATION, ms.get(0).getPosition());
        // The second marker is the car, placed away from the destination, and the camera centres
        // on it.
        assertNotEquals(DESTINATION.latitude, ms.get(1).getPosition().latitude, 1e-6);
        assertAt(ms.get(1).getPosition(), a.mMapView.getMap().getCameraPosition().target);
        // The car-detail intent carries the car's id, 1 for order 3.
        click(a.tv_car_detail);
        Intent i = nextStarted();
        assertEquals(CarActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("id", 0));

        // arrived (by trip): loading point A, destination C and car B; clock-in details, no overtime
        a = track(4);
        assertEquals("司机已到达目的地点", text(a, R.id.tv_ts_title));
        assertEquals("打卡详情", text(a, R.id.tv_cancel_order));
        assertFalse(a.tv_overtime_work.isShown());
        ms = markers(a.mMapView);
        assertAt(START, ms.get(0).getPosition());
        assertAt(DESTINATION, ms.get(1).getPosition());
        assertAt(new LatLng(34.225, 108.88), ms.get(2).getPosition());

        // at work (by shift): no banner; clock-in details and overtime request open their pages
        a = track(7);
        // In this state the banner is hidden and the same button opens clock-in details.
        assertFalse(a.findViewById(R.id.rl_pop).isShown());
        click(a.tv_cancel_order);
        i = nextStarted();
        assertEquals(InTheClockActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(7, i.getIntExtra("id", 0));
        // The clock-in page gets both the order id and its car id.
        assertEquals(3, i.getIntExtra("car_id", 0));
        assertTrue(a.tv_overtime_work.isShown());
        click(a.tv_overtime_work);
        i = nextStarted();
        assertEquals(ApplyWorkActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("陕A24680", i.getStringExtra("car_number"));
        assertEquals("小型挖掘机", i.getStringExtra("car_type_text"));
        assertEquals("杨师傅", i.getStringExtra("finishing_point"));
    }

    @Test
    public void positionPolledEvery5sOnlyWhileUnderWay() throws Exception {
        loginAs("13800000001");
        OrderMapActivity a = track(3);
        // The baseline count; a poll replaces markers, so it must not grow.
        int n = markerCount(a.mMapView);
        // An order under way schedules its next position fetch right after the first.
        assertTrue(tickDue());
        LatLng before = a.mMapView.getMap().getCameraPosition().target;
        // One 5000 ms tick, then the answer of the fetch it started.
        later(5000);
        waitAnswers();
        assertEquals(n, markerCount(a.mMapView));
        // the car came nearer: the map follows it
        assertNotEquals(before.latitude, a.mMapView.getMap().getCameraPosition().target.latitude, 1e-6);
        assertTrue(tickDue());

        // cancelled elsewhere: the next answer says polling is over
        api("/pjapi/order/cancel_order", "order_id", "3");
        later(5000);
        waitAnswers();
        assertEquals(n, markerCount(a.mMapView));
        assertFalse(tickDue());

        // at work (by shift): one fetch, no polling
        track(7);
        assertFalse(tickDue());
        // arrived by trip: polled until the screen closes
        ActivityController<OrderMapActivity> c = Robolectric.buildActivity(OrderMapActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderMapActivity.class).putExtra("id", 4)).setup();
        waitAnswers();
        assertEquals(3, markerCount(c.get().mMapView));
        assertTrue(tickDue());
        // Destroying the screen must remove the scheduled tick.
        c.pause().stop().destroy();
        assertFalse(tickDue());
    }

    @Test
    public void cancelWhileTracking() throws Exception {
        RecyclerView list = openOrdersTab("13800000002");
        click(row(list, "DD100003").findViewById(R.id.ll_details));
        OrderMapActivity a = launch(OrderMapActivity.class, nextStarted());
        // Waits for the driver name so the button acts on a loaded order.
        waitFor(() -> "刘师傅".equals(text(a, R.id.tv_driver)));
        click(a.tv_cancel_order);
        clickInDialog("取消");
        click(a.tv_cancel_order);
        clickInDialog("确定");
        waitFor(() -> dialogShows("订单已取消"));
        later(3000);
        assertTrue(a.isFinishing());
        pullToRefresh((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) list.getParent());
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        assertNull(row(list, "DD100003"));

        // cancelled elsewhere meanwhile: the server's refusal is shown and the screen stays
        OrderMapActivity b = track(11);
        api("/pjapi/order/cancel_order", "order_id", "11");
        click(b.tv_cancel_order);
        clickInDialog("确定");
        waitToast("该订单已取消");
        later(3000);
        // After the refusal no finish is scheduled, even once 3000 ms have passed.
        assertFalse(b.isFinishing());
    }

    @Test
    public void callTheDriver() throws Exception {
        loginAs("13800000001");
        // Orders 3 and 4 have different drivers, so each button must dial its own.
        click(track(3).tv_connect_driver);
        assertDial("13700000001");
        click(track(4).tv_connect_driver);
        assertDial("13700000002");
    }

    @Test
    public void clockInRecords() throws Exception {
        loginAs("13800000001");
        // In the at-work state this button opens the clock-in records.
        click(track(7).tv_cancel_order);
        InTheClockActivity a = launch(InTheClockActivity.class, nextStarted());
        waitFor(() -> "陕A24680".equals(text(a, R.id.tv_car_no)));
        assertEquals("挖掘机/小型挖掘机", text(a, R.id.tv_name));
        assertEquals("目的地点：西安市长安区郭杜渣土消纳场", text(a, R.id.tv_address));
        assertEquals("联系人：李工长", text(a, R.id.tv_caller));
        // Only the four-digit year of today is compared, which keeps the check independent of the
        // time shown.
        assertTrue(text(a, R.id.tv_current_time).startsWith("打卡时间  " + new SimpleDateFormat("yyyy-MM-dd").format(new Date()).substring(0, 4)));
        assertEquals("打卡地点  西安市雁塔区科技路88号", text(a, R.id.tv_current_address));
        assertFalse(a.tv_loading.isShown());
        assertTrue(a.ll_start_takeapicture.isShown());
        assertFalse(a.ll_end_takeapicture.isShown());
        click(a.tv_call);
        assertDial("13800000002");

        // by trip: loading and unloading places and their clock-ins (where the driver clocked in) instead of one stop
        com.google.gson.JsonObject trip = server.table("orders").get(3).getAsJsonObject();
        trip.addProperty("jinchang_address", "西安市雁塔区丈八东路1号");
        trip.addProperty("jinchang_two_address", "西安市长安区韦曲南街9号");
        click(track(4).tv_cancel_order);
        InTheClockActivity b = launch(InTheClockActivity.class, nextStarted());
        waitFor(() -> "陕A67890".equals(text(b, R.id.tv_car_no)));
        assertTrue(b.tv_loading.isShown());
        assertTrue(b.tv_unloading_time.isShown());
        assertFalse(b.tv_address.isShown());
        assertFalse(b.tv_current_time.isShown());
        assertEquals("卸货地点：西安市长安区郭杜渣土消纳场", text(b, R.id.tv_unload));
        assertEquals("装货打卡地点：西安市雁塔区丈八东路1号", text(b, R.id.tv_loading_address));
        assertEquals("卸货打卡地点：西安市长安区韦曲南街9号", text(b, R.id.tv_unloading_address));
    }

    @Test
    public void requestOvertime() throws Exception {
        RecyclerView list = openOrdersTab("13800000001");
        click(row(list, "DD100006").findViewById(R.id.ll_details));
        OrderMapActivity map = launch(OrderMapActivity.class, nextStarted());
        // the layout shows the overtime line before the order's answer; its button label comes only with that answer
        waitFor(() -> "打卡详情".equals(text(map, R.id.tv_cancel_order)) && map.tv_overtime_work.isShown());
        click(map.tv_overtime_work);
        ApplyWorkActivity a = launch(ApplyWorkActivity.class, nextStarted());
        assertEquals("高新区综合体项目", text(a, R.id.tv_over));
        assertEquals("[ 陕A12345 ]中型挖掘机", text(a, R.id.tv_vehicles));
        assertEquals("刘师傅", text(a, R.id.tv_locations));

        // Submitting with no time picked is refused with a toast.
        click(a.findViewById(R.id.tv_submission));
        assertEquals("时间不能为空", toast());
        click(a.findViewById(R.id.ll_time));
        waitFor(() -> dialogShows("加班时间选择"));
        // Confirming without changing the picker keeps its default, which the test expects to be
        // today.
        clickInDialog("确定");
        String today = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
        // Today in the picker's yyyy年MM月dd日 form, then a space and the time.
        assertTrue(text(a, R.id.tv_time).startsWith(today + " "));
        click(a.findViewById(R.id.tv_submission));
        waitFor(() -> dialogShows("加班申请已提交"));
        later(3000);
        Intent i = nextStarted();
        assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
        // Index 1 asks MainActivity for its second tab.
        assertEquals(1, i.getIntExtra("index", 0));
        assertTrue(a.isFinishing());
        // the running main screen comes back on its 订单 tab, even after the user went to 首页 meanwhile
        clickText(main.findViewById(R.id.bottomBar), "首页");
        assertTrue(shownTab(reach(main, i)) instanceof OrderFragment);

        // the request now waits for approval: a second one is refused
        ApplyWorkActivity again = launch(ApplyWorkActivity.class, new Intent().putExtra("id", 6).putExtra("car_id", 1));
        click(again.findViewById(R.id.ll_time));
        waitFor(() -> dialogShows("加班时间选择"));
        clickInDialog("确定");
        click(again.findViewById(R.id.tv_submission));
        // The server's refusal is shown and the screen stays open.
        waitToast("已有待审核的加班申请");
        assertFalse(again.isFinishing());
    }

    @Test
    public void vehicleAndDriverDetailsWithLicencePages() throws Exception {
        loginAs("13800000001");
        click(track(3).tv_car_detail);
        CarActivity a = launch(CarActivity.class, nextStarted());
        waitFor(() -> "陕A12345".equals(text(a, R.id.tv_car_number)));
        assertEquals("挖掘机/中型挖掘机", text(a, R.id.tv_car_type));
        assertEquals("2024-03-01", text(a, R.id.tv_car_time));
        assertEquals("刘师傅", text(a, R.id.tv_driver_name));
        assertEquals("13700000001", text(a, R.id.tv_driver_phone));

        click(a.tv_car_more);
        Intent i = nextStarted();
        assertEquals(CarImageActivity.class.getName(), i.getComponent().getClassName());
        // The car's licence photos travel as a serializable list; two are expected.
        assertEquals(2, ((List<?>) i.getSerializableExtra("images")).size());
        CarImageActivity carPages = launch(CarImageActivity.class, i);
        // The page counter reads position/total and follows the pager.
        assertPages(carPages, "1/2", "2/2");

        click(a.tv_driver_more);
        i = nextStarted();
        assertEquals(ViewImageActivity.class.getName(), i.getComponent().getClassName());
        assertPages(launch(ViewImageActivity.class, i), "1/2", "2/2");

        // a car and driver without licence photos
        click(track(7).tv_car_detail);
        CarActivity b = launch(CarActivity.class, nextStarted());
        waitFor(() -> "杨师傅".equals(text(b, R.id.tv_driver_name)));
        click(b.tv_car_more);
        assertEquals("未上传相关证照", toast());
        click(b.tv_driver_more);
        assertEquals("未上传相关证照", toast());
        // Neither tap started a screen when there are no photos.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Opens the tracking screen of an order as the list does; waits for both fetches of its details and map. */
    static OrderMapActivity track(int orderId) {
        // Opened with only the id extra, as the list does.
        OrderMapActivity a = launch(OrderMapActivity.class, new Intent().putExtra("id", orderId));
        waitAnswers();
        // A non-empty car number proves the details arrived.
        assertFalse(text(a, R.id.tv_car_number).isEmpty());
        // each fetch replaces the markers of the one before
        assertEquals(orderId == 4 ? 3 : 2, markerCount(a.mMapView));
        return a;
    }

    /** Whether a position fetch is scheduled on the main looper (the 5 s tick). */
    static boolean tickDue() {
        idle();
        // Idling first runs every task due now, so a non-zero next time means a task is waiting in
        // the future, which the tests treat as the 5 s tick.
        return !shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero();
    }

    static int markerCount(MapView map) {
        try {
            return markers(map).size();
        } catch (Exception e) {
            // Wraps the reflection exception so the helper fits inside expressions and assertions.
            throw new RuntimeException(e);
        }
    }

    static void assertAt(LatLng want, LatLng got) {
        assertEquals(want.latitude, got.latitude, 1e-6);
        assertEquals(want.longitude, got.longitude, 1e-6);
    }

    static void assertDial(String number) {
        Intent i = nextStarted();
        assertEquals(Intent.ACTION_DIAL, i.getAction());
        assertEquals("tel:" + number, i.getData().toString());
    }

    static void clickInfoWindow(MapView map) {
        // The test takes the map's last child to be the open info window.
        click(map.getChildAt(map.getChildCount() - 1));
    }

    static void assertPages(Activity pages, String first, String second) {
        assertEquals(first, text(pages, R.id.tv_number));
        // The banner holds its ViewPager somewhere inside, so it is searched for.
        ViewPager pager = (ViewPager) findPager(pages.findViewById(R.id.banner));
        // Moving to the second page must update the counter.
        pager.setCurrentItem(1);
        idle();
        assertEquals(second, text(pages, R.id.tv_number));
    }

    /**
     * A depth-first search that returns the first ViewPager found, or null when the tree has none.
     */
    static View findPager(View v) {
        if (v instanceof ViewPager) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View p = findPager(g.getChildAt(i));
                if (p != null) return p;
            }
        }
        return null;
    }
}
