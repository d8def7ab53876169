/*
 * Drives the settlement screens of the workbench under Robolectric against the test server: order
 * history filters, settlement statistics, choosing a statement period, opening and previewing the
 * statement files, and mailing them. The static helpers chain one screen into the next.
 * statistics() opens the statistics screen from its tile, period() taps through to the period
 * screen, and files() fills that screen and submits it. Each helper leaves the app in the state
 * the next one expects. Logging in as different users selects rights and project service types,
 * and switchProject() changes the current project on the server between screens.
 */
package com.elvotec.androidcar.ui.main.workbench;

import static com.elvotec.androidcar.ui.main.workbench.ProjectsTest.clickRow;
import static com.elvotec.androidcar.ui.main.workbench.ProjectsTest.open;
import static com.elvotec.androidcar.ui.main.workbench.ProjectsTest.row;
import static com.elvotec.androidcar.ui.main.workbench.ProjectsTest.tap;
import static com.elvotec.androidcar.ui.main.workbench.ProjectsTest.tile;
import static com.elvotec.androidcar.ui.main.workbench.ProjectsTest.type;
import static com.elvotec.androidcar.ui.main.workbench.ProjectsTest.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.admincar.R;
import com.elvotec.androidcar.AppTestBase;
import com.elvotec.androidcar.service.UpdateVersionService;
import com.elvotec.androidcar.ui.main.member.OrderHistoryActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.AttachmentManagementActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.CancelAfterActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ScreeningBillsActivity;
import com.vs.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Workbench jobs F23-F27: order history, settlement statistics, statement period, files, preview and mail. */
@Config(qualifiers = "w360dp-h780dp")
public class SettlementTest extends AppTestBase {

    /**
     * Counts back from the present moment, so the dates move with the day the tests run. day() and
     * pickDate() both go through this method, which keeps the picked date and the expected string
     * on the same calendar day.
     */
    static Date daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c.getTime();
    }

    /**
     * Formats as year-month-day with zero padding, so day 5 of a month prints as 05. Intent extras
     * and period labels are compared against this form.
     */
    static String day(int daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd").format(daysAgo(daysAgo));
    }

    /** Taps the row, then sets the date picker to the given day and confirms. */
    static void pickDate(Activity a, int rowId, int daysAgo) {
        // The tap must come first because the picker lives in the dialog it opens, and the latest
        // dialog is taken to be that one.
        tap(a.findViewById(rowId));
        Calendar c = Calendar.getInstance();
        c.setTime(daysAgo(daysAgo));
        // Calendar months count from 0, as DatePicker.updateDate also expects, so the month is
        // passed on unchanged.
        firstOf(ShadowDialog.getLatestDialog().getWindow().getDecorView(), DatePicker.class)
                .updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        clickInDialog("确认");
    }

    static int rows(Activity a, int listId) {
        // Counts the adapter's items rather than laid-out children, so rows scrolled off screen
        // count too.
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    static void waitCount(Activity a, String count) {
        // On order history this field holds the order count. On the statistics screen it holds the
        // sum, which is why waitOrders reads the other field.
        waitFor(() -> count.equals(text(a, R.id.tv_number)));
    }

    static void waitOrders(Activity a, String count) {
        waitFor(() -> count.equals(text(a, R.id.tv_amount)));
    }

    /** Makes another of the user's projects current, as the home tab's project switch does. */
    static void switchProject(int id) throws Exception {
        waitAnswers();   // answers for the project before must not land after the switch
        // The token saved at login authenticates the switch request.
        String token = SPUtils.getInstance(RuntimeEnvironment.getApplication()).getString("last_token");
        Request req = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/pjapi/project/check_project")
                .post(new FormBody.Builder().add("token", token).add("id", "" + id).build()).build();
        // The call runs synchronously and its response is closed unread. Nothing on screen
        // refreshes, so callers open a screen again afterwards to see the new project.
        new OkHttpClient().newCall(req).execute().close();
    }

    static CancelAfterActivity statistics() {
        CancelAfterActivity c = open(CancelAfterActivity.class, tile(R.id.ll_gzt_hxdz));
        // On this screen tv_number holds the sum, so a filled field means the first answer has
        // arrived before any check runs.
        waitFor(() -> !text(c, R.id.tv_number).isEmpty());
        return c;
    }

    static ScreeningBillsActivity period() {
        CancelAfterActivity c = statistics();
        tap(c.findViewById(R.id.tv_statement));
        // nextStarted gives the intent that the statement link started, and open builds the period
        // screen from it.
        return open(ScreeningBillsActivity.class, nextStarted());
    }

    /** Statement files of company (null: none asked) from fromDays to toDays ago, reached through the statistics. */
    static AttachmentManagementActivity files(int fromDays, int toDays, String company) {
        ScreeningBillsActivity s = period();
        // The end must not be earlier than the start, so toDays is at most fromDays. For example,
        // files(25, 1, ...) spans from 25 days ago to yesterday.
        pickDate(s, R.id.ll_began_time, fromDays);
        pickDate(s, R.id.ll_end_time, toDays);
        // A null company skips the company list. The period screen shows that list only for
        // service type 2 projects, and there it refuses a submit without a company.
        if (company != null) {
            tap(s.findViewById(R.id.ll_selects_companies));
            waitRows(s.findViewById(R.id.e_recyclerView));
            clickRow(s.findViewById(R.id.e_recyclerView), company);
        }
        tap(s.findViewById(R.id.tv_project_submit));
        AttachmentManagementActivity a = open(AttachmentManagementActivity.class, nextStarted());
        waitFor(() -> !text(a, R.id.tv_tv_billing_time).isEmpty());   // the files' answer (the row titles are in the layout)
        return a;
    }

    /** Taps a file row, runs the download service it starts and returns the viewer intent's file text. */
    static String preview(AttachmentManagementActivity a, int rowId) throws Exception {
        tap(a.findViewById(rowId));
        // The toast appears straight after the tap, before anything is downloaded.
        waitToast("账单正在下载，请等待。。。");
        // The tap starts the download service rather than opening a file. getNextStartedService
        // takes that intent off the queue so it can be checked and then run by hand.
        Intent svc = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateVersionService.class.getName(), svc.getComponent().getClassName());
        assertTrue(svc.getStringExtra("url").startsWith(System.getProperty("api.base.url") + "pjapi/project_settle/viewFile?"));
        // Robolectric does not run started services by itself. Building the IntentService and
        // calling handleIntent runs the download on this thread, after which the viewer intent has
        // been started.
        Robolectric.buildIntentService(UpdateVersionService.class, svc).create().handleIntent();
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The viewer gets a content URI from the app's file provider, and its last segment is the
        // file name the service received as file_preview.
        assertEquals("com.elvotec.admincar.fileprovider", view.getData().getAuthority());
        assertEquals(svc.getStringExtra("file_preview"), view.getData().getLastPathSegment());
        // The text is read from the download folder under the cache directory, so the service must
        // have written the file there.
        java.io.File file = new java.io.File(new java.io.File(a.getCacheDir(), "download"), view.getData().getLastPathSegment());
        return new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void orderHistoryWithFilters() throws Exception {
        loginAs("13800000002");
        // A user without the order-history right gets no screen behind the tile, only the
        // no-permission toast.
        assertNull(tile(R.id.ll_gzt_lsdd));
        waitToast("暂无权限！");

        loginAs("13800000001");
        OrderHistoryActivity h = open(OrderHistoryActivity.class, tile(R.id.ll_gzt_lsdd));
        // The owner's project holds three orders summing to 2380.00.
        waitCount(h, "3");
        assertEquals("2380.00", text(h, R.id.tv_amount));
        assertEquals(3, rows(h, R.id.recyclerView));
        tap(h.findViewById(R.id.rl_vehicle));
        // The first vehicle choice leaves one order and changes the unit label.
        tap(h.findViewById(R.id.rl_one));
        waitCount(h, "1");
        assertEquals("趟", text(h, R.id.tv_vehicle));
        assertNotNull(row(h.findViewById(R.id.recyclerView), "8方渣土车"));
        waitRows(h.findViewById(R.id.car_recyclerView));
        tap(h.findViewById(R.id.rl_type_work));
        // With the vehicle filter still set, the crane work type matches nothing, so the count
        // falls to 0.
        clickRow(h.findViewById(R.id.car_recyclerView), "吊车");
        waitCount(h, "0");
        // After rl_all the count is 3 again, so no filter remains. The crane type on its own then
        // matches one order.
        tap(h.findViewById(R.id.rl_all));
        waitCount(h, "3");
        tap(h.findViewById(R.id.rl_type_work));
        clickRow(h.findViewById(R.id.car_recyclerView), "吊车");
        waitCount(h, "1");
        assertEquals("吊车", text(h, R.id.tv_type_work));
        tap(h.findViewById(R.id.rl_all));
        waitCount(h, "3");

        tap(h.findViewById(R.id.rl_time));
        // A start with no end is refused. So is an end 6 days ago that lies before a start 2 days
        // ago. Neither reaches the list.
        pickDate(h, R.id.rl_start_time, 2);
        tap(h.findViewById(R.id.address_sure));
        waitToast("结束时间不能为空！");
        pickDate(h, R.id.rl_end_time, 6);
        tap(h.findViewById(R.id.address_sure));
        waitToast("结束时间不能小于开始时间");
        // Moving the start to 10 days ago makes the window run from 10 to 6 days ago, which holds
        // none of the orders.
        pickDate(h, R.id.rl_start_time, 10);
        tap(h.findViewById(R.id.address_sure));
        waitCount(h, "0");
        tap(h.findViewById(R.id.rl_time));
        // The start stays 10 days ago and the end becomes today, so all three orders are back.
        pickDate(h, R.id.rl_end_time, 0);
        tap(h.findViewById(R.id.address_sure));
        waitCount(h, "3");
    }

    @Test
    public void settlementStatistics() throws Exception {
        loginAs("13800000002");
        assertNull(tile(R.id.ll_gzt_hxdz));
        waitToast("暂无权限！");

        loginAs("13800000001");
        CancelAfterActivity c = statistics();
        // The presenter hands the order count to the screen's amount field and the sum to its number field.
        assertEquals("2.0", text(c, R.id.tv_amount));
        assertEquals("2380.0", text(c, R.id.tv_number));
        // For this user's project the car company filter row stays hidden.
        assertEquals(View.GONE, c.findViewById(R.id.rl_car_enterprise).getVisibility());
        tap(c.findViewById(R.id.rl_type_work));
        tap(c.findViewById(R.id.tv_one));
        // The first type choice narrows the count to one order.
        waitOrders(c, "1.0");
        assertNotNull(row(c.findViewById(R.id.recyclerView), "8方渣土车"));
        waitRows(c.findViewById(R.id.car_recyclerView));
        tap(c.findViewById(R.id.rl_car));
        // Adding the crane vehicle filter on top of the type filter leaves no order.
        clickRow(c.findViewById(R.id.car_recyclerView), "吊车");
        waitOrders(c, "0.0");
        tap(c.findViewById(R.id.rl_type_work));
        // Clearing only the type filter keeps the crane filter, so the one order left is the
        // crane's.
        tap(c.findViewById(R.id.tv_all));
        waitOrders(c, "1.0");
        assertNotNull(row(c.findViewById(R.id.recyclerView), "25吨吊车"));

        // Service type 2: the car company filter shows; one order is older than 15 days.
        loginAs("13800000006");
        CancelAfterActivity c2 = statistics();
        assertEquals(View.VISIBLE, c2.findViewById(R.id.rl_car_enterprise).getVisibility());
        waitOrders(c2, "2.0");
        tap(c2.findViewById(R.id.rl_time));
        // The 15-day choice drops the older of the two orders and puts its label in the time
        // field.
        tap(c2.findViewById(R.id.tv_time_one));
        waitOrders(c2, "1.0");
        assertEquals("15天", text(c2, R.id.tv_time));
        tap(c2.findViewById(R.id.rl_time));
        tap(c2.findViewById(R.id.tv_time_all));
        waitOrders(c2, "2.0");
        waitRows(c2.findViewById(R.id.enterprise_recyclerView));
        tap(c2.findViewById(R.id.rl_car_enterprise));
        // Choosing one car company leaves one of its two orders.
        clickRow(c2.findViewById(R.id.enterprise_recyclerView), "宏远运输");
        waitOrders(c2, "1.0");
        assertNotNull(row(c2.findViewById(R.id.recyclerView), "8方渣土车"));

        // Service type 3 shows it too.
        switchProject(4);
        CancelAfterActivity c3 = statistics();
        // After the switch, preferences hold project 4's service type, and its statistics show no
        // orders.
        assertEquals("3", SPUtils.getInstance(c3).getString("project_service_type"));
        assertEquals(View.VISIBLE, c3.findViewById(R.id.rl_car_enterprise).getVisibility());
        assertEquals("0.0", text(c3, R.id.tv_amount));
    }

    @Test
    public void statementPeriod() throws Exception {
        loginAs("13800000006");
        ScreeningBillsActivity s = period();
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_selects_companies).getVisibility());
        // The submit checks run in order: the start, the end, the end not before the start (10
        // days ago against 5), then the company for this service type.
        tap(s.findViewById(R.id.tv_project_submit));
        waitToast("请选择开始时间");
        pickDate(s, R.id.ll_began_time, 5);
        tap(s.findViewById(R.id.tv_project_submit));
        waitToast("请选择结束时间");
        pickDate(s, R.id.ll_end_time, 10);
        tap(s.findViewById(R.id.tv_project_submit));
        waitToast("结束时间不能小于开始时间");
        // An end on the same day as the start is accepted.
        pickDate(s, R.id.ll_end_time, 5);
        tap(s.findViewById(R.id.tv_project_submit));
        waitToast("请选择车企");
        tap(s.findViewById(R.id.ll_selects_companies));
        waitRows(s.findViewById(R.id.e_recyclerView));
        clickRow(s.findViewById(R.id.e_recyclerView), "宏远运输");
        assertEquals("宏远运输", text(s, R.id.tv_selects_companies));
        tap(s.findViewById(R.id.tv_project_submit));
        Intent next = nextStarted();
        assertEquals(AttachmentManagementActivity.class.getName(), next.getComponent().getClassName());
        // The chosen company reaches the files screen as id 2, with both dates in day()'s format.
        assertEquals(2, next.getIntExtra("car_company_id", 0));
        assertEquals(day(5), next.getStringExtra("start_date"));
        assertEquals(day(5), next.getStringExtra("end_date"));
        // A successful submit finishes the period screen.
        assertTrue(s.isFinishing());

        // Service types other than 2 ask no company.
        switchProject(4);
        ScreeningBillsActivity s3 = period();
        assertEquals(View.GONE, s3.findViewById(R.id.ll_selects_companies).getVisibility());
        pickDate(s3, R.id.ll_began_time, 30);
        pickDate(s3, R.id.ll_end_time, 1);
        tap(s3.findViewById(R.id.tv_project_submit));
        next = nextStarted();
        // Reading with a default of -1 shows that 0 is really put as the company id when no
        // company is asked.
        assertEquals(0, next.getIntExtra("car_company_id", -1));
        assertEquals(day(30), next.getStringExtra("start_date"));
        assertEquals(day(1), next.getStringExtra("end_date"));
    }

    @Test
    public void statementFilesAndPreview() throws Exception {
        loginAs("13800000006");
        AttachmentManagementActivity a = files(25, 1, "宏远运输");
        // Both file rows show the period as the two dates joined by 至.
        String period = day(25) + "至" + day(1);
        assertEquals("账单明细", text(a, R.id.tv_billing_details));
        assertEquals(period, text(a, R.id.tv_tv_billing_time));
        assertEquals("月度对账单", text(a, R.id.tv_account_statement));
        assertEquals(period, text(a, R.id.tv_account_time));
        String bill = preview(a, R.id.ll_file);
        // The bill holds the plate of the chosen company's car and not the other one, so the
        // company filter reaches the file content.
        assertTrue(bill, bill.contains("陕A67890"));
        assertFalse(bill, bill.contains("陕A12345"));
        String statement = preview(a, R.id.ll_bill);
        // The statement's content holds the project name followed by the same period text.
        assertTrue(statement, statement.contains("浐灞物流园项目," + period));

        // Without an answer (the session has run out) there is no file to show or send.
        waitAnswers();   // no answer of the screens before comes after the reset
        // Resetting the server drops the session, so the files request gets no answer and the
        // screen keeps no file names.
        server.reset();
        // These are the extras the period screen sends, launched directly to skip the screens
        // before it.
        Intent i = new Intent().putExtra("car_company_id", 0).putExtra("start_date", day(25)).putExtra("end_date", day(1));
        AttachmentManagementActivity none = launch(AttachmentManagementActivity.class, i);
        waitAnswers();
        tap(none.findViewById(R.id.ll_file));
        waitToast("暂无文件可以查看");
        tap(none.findViewById(R.id.tv_send_email));
        waitToast("暂无文件可以发送邮箱");
        // Neither tap started a download.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void mailStatementFiles() throws Exception {
        loginAs("13800000001");
        AttachmentManagementActivity a = files(10, 1, null);
        // The mailbox row appears only after the send link is tapped, and the link then hides.
        assertEquals(View.GONE, a.findViewById(R.id.ll_mailbox).getVisibility());
        tap(a.findViewById(R.id.tv_send_email));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_mailbox).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_send_email).getVisibility());
        // Each address misses something the check needs: it is empty, has no @, has no dot after
        // the @, has two @ signs, or holds a space. Every one gets the same toast.
        for (String bad : new String[]{"", "boss", "boss@site", "boss@@site.com", "boss site@site.com"}) {
            type(a, R.id.et_mailbox, bad);
            tap(a.findViewById(R.id.tv_sends));
            waitToast("请输入正确的邮箱地址");
            // Clearing toasts makes the next waitToast wait for a new toast instead of matching
            // the last one.
            ShadowToast.reset();
        }
        // No rejected address reached the server's mail list.
        assertTrue(server.mails.isEmpty());
        type(a, R.id.et_mailbox, "finance@xajg.com.cn");
        tap(a.findViewById(R.id.tv_sends));
        waitToast("邮件已发送");
        // Sending finishes the files screen.
        assertTrue(a.isFinishing());
        // Both files share one key built from 1, the two dates and 0, as in
        // bill_1_<start>_<end>_0.csv. The server records the names joined by a comma, followed by
        // the target address.
        String key = "1_" + day(10) + "_" + day(1) + "_0.csv";
        assertEquals("bill_" + key + ",statement_" + key + " -> finance@xajg.com.cn", server.mails.get(0));
    }
}
