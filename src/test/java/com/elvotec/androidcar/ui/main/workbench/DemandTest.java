/*
 * Robolectric tests for the demand screens reached from the Workbench tab. They cover the "my
 * demands" list with its three state tabs, the pending-approval list, and the demand detail with
 * its approval flow, dialling and map icons. Static helpers open screens, find list rows by
 * scrolling the RecyclerView, tap QMUI tabs with synthesized touches, and read or patch the fake
 * server's tables through stored(). Tests that change stored rows do so before logging in or
 * opening the screen, so the screen loads the patched data. Several helpers call waitAnswers
 * first, so a late answer from an earlier screen or user cannot overwrite what the next step
 * reads.
 */
package com.elvotec.androidcar.ui.main.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.admincar.R;
import com.elvotec.androidcar.AppTestBase;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.elvotec.androidcar.ui.main.home.NeedToReleaseActivity;
import com.elvotec.androidcar.ui.main.map.PosTencentMapActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.DemandActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.DemandPendingActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ShowDemandActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.tab.QMUITabView;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** F2-F8 and D2: my demands, approving them, their detail and its map icons. */
public class DemandTest extends AppTestBase {

    /** Logs in, opens the Workbench tab and taps a tile; returns the screen it opens. */
    <T extends Activity> T fromWorkbench(String mobile, int tile, Class<T> cls) throws Exception {
        // Logging in first makes the main screen that workbench() launches belong to this user.
        loginAs(mobile);
        return open(workbench(), tile, cls);
    }

    /** The main screen showing its Workbench tab. */
    static MainActivity workbench() {
        waitAnswers();   // no answer meant for an earlier user or screen is still on its way
        MainActivity main = launchMain();
        clickText(main.findViewById(R.id.bottomBar), "工作台");
        // The wait ends once a Workbench tile exists, which proves the tab's content is on screen
        // before any tile is tapped.
        waitFor(() -> main.findViewById(R.id.ll_gzt_ckxq) != null);
        return main;
    }

    /** Taps a Workbench tile and opens the screen it starts. */
    static <T extends Activity> T open(MainActivity main, int tile, Class<T> cls) {
        click(main.findViewById(tile));
        // The tile tap must start an activity of class cls. The returned screen is then loaded and
        // answered before the test uses it.
        T a = follow(cls);
        waitAnswers();   // screens load on create and again on resume
        return a;
    }

    static JsonObject stored(String table, int id) {
        // The returned object is used in place: tests call addProperty on it or deepCopy it before
        // adding, so they rely on getting the table's own element. If no row has the id, the
        // AssertionError names the table and id and fails the test at once.
        for (JsonElement e : server.table(table)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new AssertionError(table + " " + id);
    }

    /** Waits for the server's answer and lets its 3 s success tip pass. */
    static void answered(String msg) {
        waitToast(msg);
        // The toast is reset so a later toast assertion cannot match this old message. The 3 s
        // advance lets the success tip and whatever follows it run out.
        ShadowToast.reset();
        later(3000);
    }

    static View root(Activity a) {
        // The decor view holds every view of the window, so text searches also see the title bar
        // and not just the content layout.
        return a.getWindow().getDecorView();
    }

    static boolean shows(Activity a, String text) {
        return findText(root(a), text) != null;
    }

    /** The list row (item view) that shows this text, scrolling the list as a user would; null if none. */
    static View row(Activity a, String text) {
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        // The item count is read again on every pass, so rows of a page added while scrolling are
        // searched too. Each position is scrolled into view and given 20 ms so it is bound before
        // its text is searched.
        for (int p = 0; p < rv.getAdapter().getItemCount(); p++) {
            rv.scrollToPosition(p);
            later(20);
            View v = findText(rv, text);
            if (v != null) {
                while (v.getParent() != rv) v = (View) v.getParent();
                return v;
            }
        }
        return null;
    }

    static boolean listed(Activity a, String text) {
        // The empty state ("暂无数据") is found this way too, which shows it is drawn as a list row.
        return row(a, text) != null;
    }

    static View item(Activity a, String text) {
        View v = row(a, text);
        assertNotNull("no row with " + text, v);
        return v;
    }

    /** Taps a tab of the screen's QMUI tab bar as a finger would. */
    static void tab(Activity a, int index) {
        waitAnswers();   // a late answer for the tab before would replace the new tab's rows
        List<QMUITabView> tabs = new ArrayList<>();
        // Tabs are gathered depth-first in child order, so index 0, 1 and 2 follow the order in
        // which the tab bar lays them out.
        collect(a.findViewById(R.id.segment), tabs);
        QMUITabView t = tabs.get(index);
        // A down and an up at (5, 5) inside the tab, 20 ms apart, form a tap that goes through the
        // tab's own touch handling. The 500 ms advance afterwards lets the switch and its reload
        // start.
        long now = SystemClock.uptimeMillis();
        t.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        t.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 5, 5, 0));
        later(500);
    }

    static void collect(View v, List<QMUITabView> out) {
        // Collection is a pre-order walk. A tab view is added before its own children are
        // searched.
        if (v instanceof QMUITabView) out.add((QMUITabView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static boolean shown(Activity a, int id) {
        // This throws if the screen has no view with the id. Otherwise it is false when the view
        // or any ancestor is hidden.
        return a.findViewById(id).isShown();
    }

    /** Opens a demand's detail as the app does and waits for it. */
    static ShowDemandActivity detail(int id) {
        Intent i = new Intent();
        i.putExtra("id", id);
        ShowDemandActivity d = launch(ShowDemandActivity.class, i);
        // The screen counts as loaded once the task number shows 100000 + id. For example, id 6
        // must show XQ100006. waitAnswers then lets any remaining requests finish.
        waitFor(() -> text(d, R.id.tv_task_no).contains("XQ" + (100000 + id)));
        waitAnswers();
        return d;
    }

    /** F2: the three state tabs, and a row opens the detail. */
    @Test
    public void myDemandsByState() throws Exception {
        DemandActivity a = fromWorkbench("13800000001", R.id.ll_gzt_ckxq, DemandActivity.class);
        waitFor(() -> listed(a, "需求编号:XQ100001"));
        View r = item(a, "需求编号:XQ100001");
        // One row must carry the vehicle type, the foreman and the project together.
        assertTrue(findText(r, "挖掘机/中型挖掘机") != null && findText(r, "李工长") != null && findText(r, "高新区综合体项目") != null);
        assertTrue(!listed(a, "需求编号:XQ100004"));
        // Tab 1 is the approved list and tab 2 the rejected one. Each switch must drop the rows of
        // the tab before.
        tab(a, 1);
        waitFor(() -> listed(a, "需求编号:XQ100002"));
        assertTrue(!listed(a, "需求编号:XQ100001"));
        tab(a, 2);
        waitFor(() -> listed(a, "需求编号:XQ100004"));
        assertTrue(!listed(a, "需求编号:XQ100002"));
        // Tapping the workload text inside the row opens the detail with the demand's id as the
        // "id" extra.
        clickText(item(a, "需求编号:XQ100004"), "台班");
        Intent next = nextStarted();
        assertEquals(ShowDemandActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("id", 0));
    }

    @Test
    public void myDemandsLoadTheNextPageAtTheEnd() throws Exception {
        for (int id = 101; id <= 125; id++) {
            // Copying task 1 with deepCopy and a new id adds 25 demands (ids 101 to 125). Changing
            // the copy's id leaves task 1 itself untouched.
            JsonObject t = stored("tasks", 1).deepCopy();
            t.addProperty("id", id);
            server.table("tasks").add(t);
        }
        DemandActivity a = fromWorkbench("13800000001", R.id.ll_gzt_ckxq, DemandActivity.class);
        // newest first: the seeded demand is the 26th, on the second page
        waitFor(() -> listed(a, "需求编号:XQ100001"));
        // 25 copies + 1 seeded = 26 rows, more than the first page. row() reached the seeded
        // demand only because scrolling to the end loaded page 2.
        assertEquals(26, ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** F3: cancel only a pending demand, after the confirm; it then leaves every tab. */
    @Test
    public void cancelDemand() throws Exception {
        DemandActivity a = fromWorkbench("13800000001", R.id.ll_gzt_ckxq, DemandActivity.class);
        waitFor(() -> listed(a, "需求编号:XQ100001"));
        clickText(item(a, "需求编号:XQ100001"), "取消需求");
        clickInDialog("取消");
        // Dismissing the confirm must not touch the server: the stored status is still 0.
        assertEquals(0, stored("tasks", 1).get("status").getAsInt());
        clickText(item(a, "需求编号:XQ100001"), "取消需求");
        clickInDialog("确定");
        answered("需求已取消");
        // The demand was the only pending one, so the pending tab falls back to its empty row.
        waitFor(() -> listed(a, "暂无数据"));
        tab(a, 1);
        waitFor(() -> listed(a, "需求编号:XQ100002"));
        assertTrue("approved rows offer no cancel", !listed(a, "取消需求"));
        assertTrue(!listed(a, "需求编号:XQ100001"));
        tab(a, 2);
        waitFor(() -> listed(a, "需求编号:XQ100004"));
        assertTrue(!listed(a, "需求编号:XQ100001"));
    }

    /** F4: re-publish opens the release form with the demand's id; a manager (role 2) may not. */
    @Test
    public void republishDemand() throws Exception {
        DemandActivity a = fromWorkbench("13800000001", R.id.ll_gzt_ckxq, DemandActivity.class);
        tab(a, 1);
        waitFor(() -> listed(a, "需求编号:XQ100002"));
        clickText(item(a, "需求编号:XQ100002"), "再次发布");
        Intent next = nextStarted();
        assertEquals(NeedToReleaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("id", 0));

        // The fourth account logs in as the manager (role 2) and opens the same list. Its
        // re-publish tap only toasts no permission, and no activity starts.
        DemandActivity m = fromWorkbench("13800000004", R.id.ll_gzt_ckxq, DemandActivity.class);
        tab(m, 1);
        waitFor(() -> listed(m, "需求编号:XQ100002"));
        clickText(item(m, "需求编号:XQ100002"), "再次发布");
        assertEquals("暂无权限！", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** F5 pass: the demand leaves the pending list and shows under approved in F2. */
    @Test
    public void approvePendingDemand() throws Exception {
        DemandPendingActivity p = fromWorkbench("13800000001", R.id.ll_gzt_xqsh, DemandPendingActivity.class);
        // Rows of the pending list read "需求编号XQ…" without the colon used by the my-demands list.
        waitFor(() -> listed(p, "需求编号XQ100001"));
        clickText(item(p, "需求编号XQ100001"), "通过");
        clickInDialog("确定");
        answered("审核成功");
        waitFor(() -> listed(p, "暂无数据"));

        // This list is launched directly with the same login, so it shows the server's new state
        // and not a cached list.
        DemandActivity a = launch(DemandActivity.class);
        waitFor(() -> listed(a, "暂无数据"));
        tab(a, 1);
        waitFor(() -> listed(a, "需求编号:XQ100001"));
    }

    /** F5 reject: an empty reason is refused; with one the demand shows under rejected with it. */
    @Test
    public void rejectPendingDemand() throws Exception {
        DemandPendingActivity p = fromWorkbench("13800000001", R.id.ll_gzt_xqsh, DemandPendingActivity.class);
        waitFor(() -> listed(p, "需求编号XQ100001"));
        clickText(item(p, "需求编号XQ100001"), "驳回");
        clickInDialog("确定");
        // An empty reason is refused before any request is sent. A typed reason then lets the same
        // confirm go through.
        assertEquals("驳回原因不能为空", toast());
        typeInDialog("车型不符");
        clickInDialog("确定");
        answered("审核成功");
        waitFor(() -> listed(p, "暂无数据"));

        DemandActivity a = launch(DemandActivity.class);
        tab(a, 2);
        waitFor(() -> listed(a, "需求编号:XQ100001"));
        ShowDemandActivity d = detail(1);
        assertEquals("已驳回", text(d, R.id.status_text));
        assertEquals("车型不符", text(d, R.id.reason));
    }

    /** F6: the detail's fields and dialling; an empty phone dials nothing. */
    @Test
    public void demandDetail() throws Exception {
        // contacts_phone is emptied before the detail loads, so the contact's phone button must
        // dial nothing.
        stored("tasks", 1).addProperty("contacts_phone", "");
        loginAs("13800000001");
        ShowDemandActivity d = detail(1);
        assertEquals("中型挖掘机", text(d, R.id.car_type_text));
        assertEquals("台班", text(d, R.id.workload_text));
        assertEquals("待审核", text(d, R.id.status_text));
        assertEquals("1辆", text(d, R.id.num));
        assertEquals("基坑土方开挖", text(d, R.id.content_work));
        assertEquals("高新区综合体项目", text(d, R.id.name));
        assertEquals("李工长", text(d, R.id.gongzhang));
        assertEquals("西安市长安区郭杜渣土消纳场", text(d, R.id.finishing_point));
        // The entry time only has to match the pattern yyyy-MM-dd HH:mm, because the seeded value
        // is not pinned here.
        assertTrue(text(d, R.id.jinchang_time_text).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertEquals("工作内容:", text(d, R.id.contentFeild));
        // Demand 1 has neither an assigned vehicle nor a start section, so both blocks stay
        // hidden.
        assertTrue(!shown(d, R.id.ll_assigned_vehicle) && !shown(d, R.id.startshow));
        click(d.findViewById(R.id.gongzhang_phone));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The foreman's number is dialled with ACTION_DIAL and a tel: URI, so no call permission
        // is needed.
        assertEquals("tel:13800000002", dial.getDataString());
        click(d.findViewById(R.id.linkman_phone));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Demand 6 has an assigned vehicle, so its block is shown with the plate number.
        ShowDemandActivity car = detail(6);
        assertTrue(shown(car, R.id.ll_assigned_vehicle));
        assertEquals("陕A12345", text(car, R.id.tv_assigned_vehicle));
    }

    /** F6/F7: the approval flow of a two-level demand, and who gets the approve/reject bar. */
    @Test
    public void approvalFlowBranches() throws Exception {
        // Giving demand 1 a second checker (user 4) makes it a two-level approval, shown as two
        // steps. The logged-in first account is checker 1.
        stored("tasks", 1).addProperty("checker2_id", 4);
        loginAs("13800000001");
        ShowDemandActivity d = detail(1);
        assertEquals("张经理(待审核)", text(d, R.id.tv_one));
        assertEquals("赵项目经理(待审核)", text(d, R.id.tv_two));
        // Checker 1 gets the approve/reject bar, while the cancel button is hidden.
        assertTrue(shown(d, R.id.ll_cancel_pos) && shown(d, R.id.bt_pass));
        assertTrue("cancel is hidden after every load", !shown(d, R.id.cancel));
        click(d.findViewById(R.id.bt_pass));
        clickInDialog("确定");
        answered("审核成功");
        waitFor(() -> text(d, R.id.tv_one).equals("张经理(已通过)"));
        // After level 1 passes, the step shows approved but the demand as a whole stays pending
        // until level 2 decides.
        assertEquals("待审核", text(d, R.id.status_text));
        assertTrue("checker 1 is done", !shown(d, R.id.ll_cancel_pos));

        loginAs("13800000002");
        // The second account created the demand and approves nothing, so it gets no bar.
        assertTrue("the creator gets no bar", !shown(detail(1), R.id.ll_cancel_pos));

        loginAs("13800000004");
        ShowDemandActivity d2 = detail(1);
        assertTrue(shown(d2, R.id.ll_cancel_pos));
        click(d2.findViewById(R.id.bt_pass));
        clickInDialog("确定");
        answered("审核成功");
        // The level-2 approval by user 4 moves the overall status to approved, and both steps read
        // approved.
        waitFor(() -> text(d2, R.id.status_text).equals("已通过"));
        assertEquals("张经理(已通过)", text(d2, R.id.tv_one));
        assertEquals("赵项目经理(已通过)", text(d2, R.id.tv_two));
        assertTrue(!shown(d2, R.id.ll_cancel_pos));

        // Demand 4 was seeded as rejected at level 1, with its reason. Demand 5 has one level
        // only, so no flow block is shown.
        ShowDemandActivity r = detail(4);
        assertEquals("张经理(已驳回)", text(r, R.id.tv_one));
        assertEquals("时间冲突，请改期", text(r, R.id.reason));
        assertTrue("one level only: no flow shown", !shown(detail(5), R.id.ll_approval_process));
    }

    /** F7 reject from the detail needs a reason, then shows it; F8 dispatch opens the release form. */
    @Test
    public void rejectAndDispatchFromDetail() throws Exception {
        loginAs("13800000001");
        ShowDemandActivity d = detail(1);
        // Rejecting from the detail uses the same reason rule as the pending list: an empty reason
        // toasts and sends nothing.
        click(d.findViewById(R.id.bt_reject));
        clickInDialog("确定");
        assertEquals("驳回原因不能为空", toast());
        typeInDialog("请改用大型挖掘机");
        clickInDialog("确定");
        answered("审核成功");
        waitFor(() -> text(d, R.id.status_text).equals("已驳回"));
        assertEquals("请改用大型挖掘机", text(d, R.id.reason));
        assertTrue(!shown(d, R.id.ll_cancel_pos));

        // Dispatch opens the release form with this demand's id.
        click(d.findViewById(R.id.assignment_order));
        Intent next = nextStarted();
        assertEquals(NeedToReleaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", 0));
    }

    /** D2: the three map icons show the unloading, loading and project places from task_position. */
    @Test
    public void mapIcons() throws Exception {
        JsonObject t = stored("tasks", 2);
        // These fields give demand 2 a loading point, so all three map icons have a place to show.
        t.addProperty("starting_point", "西安市雁塔区电子城");
        t.addProperty("starting_lat_point", 34.2100);
        t.addProperty("starting_lng_point", 108.9000);
        loginAs("13800000001");
        ShowDemandActivity d = detail(2);
        assertEquals("卸货地点:", text(d, R.id.tv_finishing_name));
        // The four arrays run in parallel. Icon i must start the map with type extra types[i],
        // show places[i] and centre the camera on latitude lats[i].
        int[] icons = {R.id.mudipos, R.id.stnartingpos, R.id.xiangmupos};
        int[] types = {1, 6, 2};
        String[] places = {"西安市长安区郭杜渣土消纳场", "西安市雁塔区电子城", "西安市雁塔区科技路88号"};
        double[] lats = {34.1520, 34.2100, 34.2268};
        for (int i = 0; i < 3; i++) {
            click(d.findViewById(icons[i]));
            Intent next = nextStarted();
            assertEquals(types[i], next.getIntExtra("type", 0));
            assertEquals(2, next.getIntExtra("id", 0));
            // The map screen is launched with exactly the intent the icon tap produced, so it gets
            // the same type and id.
            PosTencentMapActivity m = launch(PosTencentMapActivity.class, next);
            String place = places[i];
            waitFor(() -> shows(m, place));
            MapView map = m.findViewById(R.id.bmapView);
            // The camera target is compared within 1e-6 degrees, which allows for float rounding
            // in the map SDK.
            assertEquals(lats[i], map.getMap().getCameraPosition().target.latitude, 1e-6);
            if (i == 0) {
                // Only the first place is tapped. With no navigation app installed, the screen
                // only shows the install tip.
                clickText(root(m), place);
                assertEquals("请先安装腾讯地图", toast());
            }
        }
    }
}
