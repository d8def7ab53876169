/*
 * Exercises the workbench home and the review screens behind its tiles: notice rotation and
 * badges, tile access by role, confirming finished work, agreeing to appeal results, and passing
 * or rejecting overtime requests and exit permits. Each test logs in as a fixed user against the
 * test server's tables and acts through the screens. It then checks both what the screen shows
 * (toasts, dialogs, lists) and the stored rows the server changed. overtime() and permit() open
 * one pending request's detail screen for the owner, and the pass and reject tests start from
 * there. overtimeListEmpty() and permitAgain() reopen screens afterwards to see the lasting
 * effect.
 */
package com.elvotec.androidcar.ui.main.workbench;

import static com.elvotec.androidcar.ui.main.workbench.DemandTest.answered;
import static com.elvotec.androidcar.ui.main.workbench.DemandTest.item;
import static com.elvotec.androidcar.ui.main.workbench.DemandTest.listed;
import static com.elvotec.androidcar.ui.main.workbench.DemandTest.open;
import static com.elvotec.androidcar.ui.main.workbench.DemandTest.shown;
import static com.elvotec.androidcar.ui.main.workbench.DemandTest.stored;
import static com.elvotec.androidcar.ui.main.workbench.DemandTest.tab;
import static com.elvotec.androidcar.ui.main.workbench.DemandTest.workbench;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.elvotec.admincar.R;
import com.elvotec.androidcar.AppTestBase;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.elvotec.androidcar.ui.main.member.OrderHistoryActivity;
import com.elvotec.androidcar.ui.main.member.ShowOrderActivity;
import com.elvotec.androidcar.ui.main.order.OrderMapActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.AddProgramActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.CancelAfterActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.CarPendingActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ConfirmActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.DemandActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.DemandPendingActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ExaminationSetActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ExitPermitDetailsActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ExitPermitExaminationActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.MemberManagementActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ObjectionActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.WorkReviewActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.WorkReviewListActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** F1 and F9-F14: the workbench, finished work, appeals, overtime and exit permits. */
public class WorkbenchTest extends AppTestBase {

    /**
     * TILES and SCREENS are paired by index: the tile at i must open the screen at i. Both arrays
     * hold twelve entries in the same order and must change together.
     */
    static final int[] TILES = {R.id.ll_gzt_ckxq, R.id.ll_gzt_xqsh, R.id.ll_gzt_wgsh, R.id.ll_gzt_yyqr, R.id.ll_gzt_jbsh,
            R.id.ll_gzt_cmsh, R.id.ll_gzt_tjxm, R.id.ll_gzt_jrxm, R.id.ll_gzt_cygl, R.id.ll_gzt_spsz, R.id.ll_gzt_lsdd, R.id.ll_gzt_hxdz};
    static final Class<?>[] SCREENS = {DemandActivity.class, DemandPendingActivity.class, CarPendingActivity.class,
            ObjectionActivity.class, WorkReviewListActivity.class, ExitPermitExaminationActivity.class, ConfirmActivity.class,
            AddProgramActivity.class, MemberManagementActivity.class, ExaminationSetActivity.class, OrderHistoryActivity.class,
            CancelAfterActivity.class};

    static String badge(Activity a, int id) {
        // isShown also needs every parent to be visible, and a hidden badge reads as empty. That
        // is how a zero count shows in the assertions.
        return a.findViewById(id).isShown() ? text(a, id) : "";
    }

    /** Waits for the success tip with this text and lets its 3 s pass. */
    static void tipped(String msg) {
        waitFor(() -> {
            // Only the most recent dialog is checked, so the tip must be the last dialog opened.
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && findText(d.getWindow().getDecorView(), msg) != null;
        });
        // Moves the clock 3 s on so the tip has gone before the next step.
        later(3000);
    }

    static boolean nothingStarted() {
        // Takes the next started activity off the queue. Null means nothing was started since the
        // last read.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null;
    }

    /** F1: notices in turn (no bar without notices), the six badges (">99" as "99+", 0 hidden). */
    @Test
    public void noticesAndBadges() throws Exception {
        // 150 pending permits for project 1, with ids 100 to 249, push the permit count past 99,
        // so that badge must read 99+.
        for (int i = 0; i < 150; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", 100 + i);
            c.addProperty("project_id", 1);
            c.addProperty("status", 0);
            server.table("pass_cards").add(c);
        }
        loginAs("13800000001");
        MainActivity w = workbench();
        // Waiting until one badge is filled before reading all six.
        waitFor(() -> !badge(w, R.id.btn_xqsh).isEmpty());
        assertEquals("1", badge(w, R.id.btn_xqsh));
        assertEquals("2", badge(w, R.id.btn_wgsh));
        assertEquals("1", badge(w, R.id.btn_yyqr));
        assertEquals("1", badge(w, R.id.btn_jbsh));
        assertEquals("99+", badge(w, R.id.btn_cmsh));
        assertEquals("1", badge(w, R.id.btn_cygl));
        waitFor(() -> text(w, R.id.tv_tz).equals("五一期间渣土车限行通知"));
        // After 10 s of clock time the bar has moved on to the second notice.
        later(10000);
        assertEquals("系统将于周日凌晨升级维护", text(w, R.id.tv_tz));

        loginAs("13800000002");
        MainActivity f = workbench();
        waitFor(() -> !badge(f, R.id.btn_wgsh).isEmpty());
        // This user's badge for this tile stays hidden.
        assertEquals("", badge(f, R.id.btn_xqsh));

        // No notices hide the bar; notices that come with a later resume show it again.
        server.table("banners").asList().removeIf(b -> "project_notice".equals(b.getAsJsonObject().get("name").getAsString()));
        // A fresh activity, so the notices are fetched again from the emptied banner table.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        clickText(c.get().findViewById(R.id.bottomBar), "工作台");
        // The workbench views exist only after its tab is picked and its layout is inflated.
        waitFor(() -> c.get().findViewById(R.id.rl_tz) != null);
        waitAnswers();
        assertEquals(View.GONE, c.get().findViewById(R.id.rl_tz).getVisibility());
        JsonObject n = new JsonObject();
        n.addProperty("name", "project_notice");
        n.addProperty("title", "周末停工通知");
        server.table("banners").add(n);
        // Pausing and resuming fetches the notices again, and the added one shows the bar.
        c.pause().resume();
        waitFor(() -> text(c.get(), R.id.tv_tz).equals("周末停工通知"));
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.rl_tz).getVisibility());
    }

    /** F1: each of the twelve tiles opens its screen for the owner; the role checks of the others. */
    @Test
    public void tilesAndRoles() throws Exception {
        loginAs("13800000001");
        MainActivity w = workbench();
        for (int i = 0; i < TILES.length; i++) {
            click(w.findViewById(TILES[i]));
            // For the owner, each tile's click must start exactly its paired screen.
            assertEquals(SCREENS[i].getName(), nextScreen());
        }
        String[] users = {"13800000004", "13800000002"};
        // users, denied and allowed are indexed together: user u is refused every tile in
        // denied[u] and may open every tile in allowed[u].
        int[][] denied = {{R.id.ll_gzt_wgsh, R.id.ll_gzt_yyqr, R.id.ll_gzt_cmsh, R.id.ll_gzt_spsz},
                {R.id.ll_gzt_spsz, R.id.ll_gzt_lsdd, R.id.ll_gzt_hxdz}};
        int[][] allowed = {{R.id.ll_gzt_lsdd, R.id.ll_gzt_hxdz}, {R.id.ll_gzt_wgsh, R.id.ll_gzt_yyqr, R.id.ll_gzt_cmsh}};
        for (int u = 0; u < users.length; u++) {
            loginAs(users[u]);
            MainActivity m = workbench();
            for (int tile : denied[u]) {
                // Clearing toasts makes toast() read this click's toast and not an earlier one.
                ShadowToast.reset();
                click(m.findViewById(tile));
                assertEquals("暂无权限！", toast());
                // A refused tile must start nothing.
                assertTrue(nothingStarted());
            }
            for (int tile : allowed[u]) {
                click(m.findViewById(tile));
                // Only that some screen started is used here; nextStarted takes the intent off the
                // queue before the next tile.
                nextStarted();
            }
        }
    }

    /** F9: confirm finished work (workload not monthly), or complete a monthly order; the badge drops. */
    @Test
    public void confirmFinishedWork() throws Exception {
        loginAs("13800000001");
        CarPendingActivity a = open(workbench(), R.id.ll_gzt_wgsh, CarPendingActivity.class);
        waitFor(() -> listed(a, "订单编号：DD100006"));
        View day = item(a, "订单编号：DD100006");
        // Order 6 is not monthly, so it has no offline-pay button and shows the pending status
        // icon.
        assertNull(findText(day, "线下支付"));
        assertEquals(R.mipmap.icon_xqgl_dsh, shadowOf(day.findViewById(R.id.status_text).getBackground()).getCreatedFromResId());
        clickText(day, "确认完工");
        clickInDialog("确定");
        answered("已确认完工");
        waitFor(() -> !listed(a, "订单编号：DD100006"));
        View month = item(a, "订单编号：DD100005");
        // Order 5 is monthly and has no confirm button. Offline payment completes it instead, with
        // a tip dialog rather than a toast, and leaves it at status 4.
        assertNull(findText(month, "确认完工"));
        clickText(month, "线下支付");
        clickInDialog("确定");
        tipped("已确认完工");
        waitFor(() -> listed(a, "暂无数据"));
        assertEquals(4, stored("orders", 5).get("status").getAsInt());

        MainActivity w = workbench();
        // Once the other badge has loaded, the finished-work badge is hidden because both its
        // orders are done.
        waitFor(() -> !badge(w, R.id.btn_xqsh).isEmpty());
        assertEquals("", badge(w, R.id.btn_wgsh));
    }

    /** F10: agree to an appeal's result; it moves to the confirmed tab; rows open the order by its state. */
    @Test
    public void appeals() throws Exception {
        // Order 9 is set to status 3 before anything loads. Its confirmed row then opens the map
        // screen, while order 8's row opens the order view.
        stored("orders", 9).addProperty("status", 3);
        loginAs("13800000001");
        ObjectionActivity a = open(workbench(), R.id.ll_gzt_yyqr, ObjectionActivity.class);
        waitFor(() -> listed(a, "订单编号：DD100008"));
        View r = item(a, "订单编号：DD100008");
        assertTrue(findText(r, "申诉内容:  实际只跑了3趟，按4趟计费有误") != null);
        assertTrue(findText(r, "平台反馈:  已核实行车记录，按3趟结算") != null);
        clickText(r, "确定");
        // Cancelling the dialog leaves the appeal's status at 0.
        clickInDialog("取消");
        assertEquals("0", stored("appeals", 1).get("appeal_status").getAsString());
        clickText(item(a, "订单编号：DD100008"), "确定");
        clickInDialog("同意");
        waitToast("已确认异议处理结果");
        waitFor(() -> listed(a, "暂无数据"));
        // Tab 1 holds confirmed appeals, where the agreed appeal now appears beside order 9's.
        tab(a, 1);
        waitFor(() -> listed(a, "订单编号：DD100008") && listed(a, "订单编号：DD100009"));
        assertTrue("confirmed rows have no button", !listed(a, "确定"));
        click(item(a, "订单编号：DD100008"));
        assertEquals(ShowOrderActivity.class.getName(), nextScreen());
        click(item(a, "订单编号：DD100009"));
        assertEquals(OrderMapActivity.class.getName(), nextScreen());
    }

    /**
     * Shared start of both overtime tests. It logs in as the owner and opens the one pending
     * request from its list, returning once its order number shows.
     */
    WorkReviewActivity overtime() throws Exception {
        loginAs("13800000001");
        WorkReviewListActivity l = open(workbench(), R.id.ll_gzt_jbsh, WorkReviewListActivity.class);
        waitFor(() -> listed(l, "订单编号：DD100007"));
        click(item(l, "订单编号：DD100007"));
        WorkReviewActivity r = follow(WorkReviewActivity.class);
        waitFor(() -> text(r, R.id.order_no).equals("订单编号：DD100007"));
        return r;
    }

    /** The overtime list no longer holds the request. */
    static void overtimeListEmpty() {
        // A fresh list screen, so the list reloads from the server.
        WorkReviewListActivity l = launch(WorkReviewListActivity.class);
        waitFor(() -> listed(l, "暂无数据"));
    }

    /** F11, F12 pass: the request leaves the list; passing it again is refused. */
    @Test
    public void approveOvertime() throws Exception {
        WorkReviewActivity r = overtime();
        // The expected plate label keeps the two spaces and the trailing space the screen builds
        // into it.
        assertEquals("小型挖掘机  [陕A24680] ", text(r, R.id.plate_number_text));
        assertEquals("2.0小时", text(r, R.id.work_hourstime));
        click(r.findViewById(R.id.tv_passed));
        clickInDialog("确定");
        answered("加班已通过");
        assertTrue(r.isFinishing());
        assertEquals(1, stored("overtimes", 1).get("status").getAsInt());
        overtimeListEmpty();

        // Launching with extra id 7 reaches the request already passed. It is refused with a
        // toast, and the screen stays open.
        Intent again = new Intent();
        again.putExtra("id", 7);
        WorkReviewActivity r2 = launch(WorkReviewActivity.class, again);
        click(r2.findViewById(R.id.tv_passed));
        clickInDialog("确定");
        waitToast("当前订单无需审核");
        assertTrue(!r2.isFinishing());
    }

    /** F12 reject: an empty reason is refused, then the request is rejected with its reason and leaves the list. */
    @Test
    public void rejectOvertime() throws Exception {
        WorkReviewActivity r = overtime();
        click(r.findViewById(R.id.tv_rejected));
        clickInDialog("确定");
        // An empty reason is refused on the spot, so toast() can read it without waiting.
        assertEquals("驳回原因不能为空", toast());
        typeInDialog("未到加班时间");
        clickInDialog("确定");
        answered("已驳回加班申请");
        assertTrue(r.isFinishing());
        // A rejection stores status 2 together with the typed reason.
        assertEquals(2, stored("overtimes", 1).get("status").getAsInt());
        assertEquals("未到加班时间", stored("overtimes", 1).get("reject_reason").getAsString());
        overtimeListEmpty();
    }

    /**
     * Opens the pending permit list for the owner, where two permits show, enters one and waits
     * for its details. The pass/reject row must show while the permit is undecided.
     */
    ExitPermitDetailsActivity permit() throws Exception {
        loginAs("13800000001");
        ExitPermitExaminationActivity l = open(workbench(), R.id.ll_gzt_cmsh, ExitPermitExaminationActivity.class);
        waitFor(() -> listed(l, "陈师傅[陕A67890]") && listed(l, "刘师傅[陕A12345]"));
        click(item(l, "陈师傅[陕A67890]"));
        ExitPermitDetailsActivity d = follow(ExitPermitDetailsActivity.class);
        waitFor(() -> text(d, R.id.tv_contents_name).equals("渣土外运出场"));
        assertEquals("高新区综合体项目", text(d, R.id.tv_project_name));
        assertEquals("陕A67890", text(d, R.id.tv_license_number));
        assertTrue(shown(d, R.id.ll_turn_pass));
        return d;
    }

    /**
     * Opens a permit by id straight from an intent, waiting until its project name arrives.
     */
    static ExitPermitDetailsActivity permitAgain(int id) {
        Intent i = new Intent();
        i.putExtra("id", id);
        ExitPermitDetailsActivity d = launch(ExitPermitDetailsActivity.class, i);
        waitFor(() -> !text(d, R.id.tv_project_name).isEmpty());
        return d;
    }

    /** F13, F14 pass: the permit then shows no pass/reject row. */
    @Test
    public void approveExitPermit() throws Exception {
        ExitPermitDetailsActivity d = permit();
        click(d.findViewById(R.id.tv_pass));
        clickInDialog("确定");
        answered("审核成功");
        assertTrue(d.isFinishing());
        // After a pass, the reopened permit no longer shows the decision row.
        assertTrue(!shown(permitAgain(1), R.id.ll_turn_pass));
    }

    /** F14 reject: needs a reason, which is sent; a rejected permit keeps the row, but deciding again is refused. */
    @Test
    public void rejectExitPermit() throws Exception {
        ExitPermitDetailsActivity d = permit();
        click(d.findViewById(R.id.tv_turn));
        clickInDialog("确定");
        assertEquals("驳回原因不能为空", toast());
        typeInDialog("手续不全");
        clickInDialog("确定");
        answered("审核成功");
        assertTrue(d.isFinishing());
        // A rejection stores status 2 together with the typed reason.
        assertEquals(2, stored("pass_cards", 1).get("status").getAsInt());
        assertEquals("手续不全", stored("pass_cards", 1).get("reject_reason").getAsString());
        ExitPermitDetailsActivity again = permitAgain(1);
        // A rejected permit still shows the decision row, but passing it afterwards gets the
        // already-reviewed toast.
        assertTrue(shown(again, R.id.ll_turn_pass));
        click(again.findViewById(R.id.tv_pass));
        clickInDialog("确定");
        waitToast("该出门证已审核");
    }
}
