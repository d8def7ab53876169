/*
 * Drives the message centre and the in-app web pages through Robolectric against the test server's
 * data, after a loginAs call in each test. addMessage seeds rows into the server's messages table
 * before a screen loads them. messages() reaches the message screen through the home tab's entry.
 * tap() finds a row by title and returns the intent it started. The tests check where each kind of
 * message leads, how the order and system tabs reload, paging by pull, swipe-delete in the
 * fragment, and that each web activity loads its address under its title. Each step idles the main
 * looper before reading views, since rows are laid out only then.
 */
package com.elvotec.androidcar.ui.main.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.admincar.R;
import com.elvotec.androidcar.AppTestBase;
import com.qmuiteam.qmui.recyclerView.QMUIRVItemSwipeAction;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ShowDemandActivity;
import com.elvotec.androidcar.ui.main.home.WebViewActivity;
import com.elvotec.androidcar.ui.main.home.WebViewToJSActivity;
import com.elvotec.androidcar.ui.main.home.web.WebViewsActivity;
import com.elvotec.androidcar.ui.main.order.OrderMapActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;


/** The message centre (H1) and the three web pages (H3-H5). */
public class MessageAndWebTest extends AppTestBase {

    /** Opens the message centre from the home tab, as the app does. */
    static MessageActivity messages() {
        // Going through MainActivity, rather than starting MessageActivity directly, puts the
        // intent the home tab builds under test.
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> main.findViewById(R.id.ll_message) != null);
        click(main.findViewById(R.id.ll_message));
        Intent next = nextStarted();
        // Checks the intent's target before launching it, so a wrong destination fails here rather
        // than as a later cast or missing view.
        assertEquals(MessageActivity.class.getName(), next.getComponent().getClassName());
        MessageActivity m = launch(MessageActivity.class, next);
        // Returns only once rows have arrived, so callers may assume the list is filled.
        waitFor(() -> m.mRecyclerView.getAdapter().getItemCount() > 0);
        return m;
    }

    /** Scrolls to the message with this title and taps it; returns the screen it opened, or null. */
    static Intent tap(MessageActivity m, String title) {
        RecyclerView list = m.mRecyclerView;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows are recycled, so each position is scrolled into view and the looper idled
            // before findViewByPosition can return it; a position still not laid out gives null
            // and is skipped.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.getLayoutManager().findViewByPosition(i);
            if (row != null && title.contentEquals(((TextView) row.findViewById(R.id.tv_message_title)).getText())) {
                click(row);
                // The result is null when the tap starts nothing, and the tests assert exactly
                // that for messages that should open nothing.
                return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        // A title found in no row is a test error, which keeps it apart from a row that opens
        // nothing.
        throw new AssertionError("no message " + title);
    }

    /**
     * Type 0 becomes a system message and any other type an order message. The id is 100 plus the
     * table's current size, so with 7 rows the next id is 107.
     */
    static void addMessage(int type, String title, int action, String orderStatus, long hoursAgo) {
        JsonObject m = new JsonObject();
        m.addProperty("id", 100 + server.table("messages").size());
        m.addProperty("user_id", 1);
        m.addProperty("message_type", type == 0 ? "system" : "order");
        m.addProperty("type", type);
        m.addProperty("title", title);
        m.addProperty("content", title);
        // send_time is in Unix seconds: hoursAgo 72 sets it 259200 s back, while 0 gives the
        // newest row, which the tests expect at the top of the list.
        m.addProperty("send_time", System.currentTimeMillis() / 1000 - hoursAgo * 3600);
        m.addProperty("action_id", action);
        m.addProperty("order_status", orderStatus);
        server.table("messages").add(m);
    }

    @Test
    public void tapOpensTheSubjectByType() throws Exception {
        loginAs("13800000001");
        // Each of these three rows pairs an action and order status that the test later expects to
        // open no screen.
        addMessage(1, "已取消的需求", 2, "5", 72);
        addMessage(2, "已关闭的订单", 3, "6", 72);
        addMessage(3, "无关联的需求", 0, "0", 72);
        MessageActivity m = messages();

        // Each case is a title, the expected activity class name and the expected int extra "id"
        // as text, or null where the id is not checked.
        String[][] cases = {
                {"需求待审核", ShowDemandActivity.class.getName(), "1"},
                {"司机已接单", OrderMapActivity.class.getName(), "3"},
                {"加班待审核", "com.elvotec.androidcar.ui.main.workbench.activity.WorkReviewActivity", "7"},
                {"订单异议", "com.elvotec.androidcar.ui.main.workbench.activity.ObjectionActivity", null},
                {"出门证待审核", "com.elvotec.androidcar.ui.main.workbench.activity.ExitPermitExaminationActivity", null},
                {"完工待确认", "com.elvotec.androidcar.ui.main.workbench.activity.CarPendingActivity", null},
                {"成员申请", "com.elvotec.androidcar.ui.main.workbench.activity.MemberManagementActivity", null}};
        for (String[] c : cases) {
            Intent next = tap(m, c[0]);
            // The title is the assertion message, so a failure names its case.
            assertEquals(c[0], c[1], next.getComponent().getClassName());
            if (c[2] != null) assertEquals(c[0], Integer.parseInt(c[2]), next.getIntExtra("id", 0));
        }
        // Closed or cancelled orders, a message with no subject and a system notice open nothing.
        for (String title : new String[]{"已取消的需求", "已关闭的订单", "无关联的需求"}) {
            assertNull(title, tap(m, title));
        }
        // Switching tabs reloads the list; waiting for the system title in the first row confirms
        // the reload before tapping.
        click(m.findViewById(R.id.rl_system_messages));
        waitFor(() -> "系统通知".equals(firstTitle(m)));
        assertNull(tap(m, "系统通知"));
    }

    @Test
    public void tabsReloadAndEmptyList() throws Exception {
        loginAs("13800000001");
        // These notices are system messages, but the screen opens on the order tab, so they must
        // not show yet.
        for (int i = 0; i < 14; i++) addMessage(0, "通知" + i, 0, "0", 72);
        MessageActivity m = messages();
        waitAnswers();
        assertEquals(7, m.mRecyclerView.getAdapter().getItemCount());   // order messages only

        // Each tab reloads the list from its first page, with its own kind of message.
        addMessage(0, "新通知", 0, "0", 0);
        click(m.findViewById(R.id.rl_system_messages));
        waitFor(() -> "新通知".equals(firstTitle(m)));
        // The system tab counts system rows only, now including the fourteen added and the new
        // notice.
        assertEquals(16, m.mRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, m.mPullLayout.getVisibility());

        // With no messages the empty view shows.
        server.table("messages").asList().removeIf(x -> x.getAsJsonObject().get("user_id").getAsInt() == 1);
        // Tapping the order tab triggers that reload.
        click(m.findViewById(R.id.rl_order_messages));
        waitFor(() -> m.rl_no_data_root.getVisibility() == View.VISIBLE);
        // The empty view replaces the pull layout rather than showing inside it.
        assertEquals(View.GONE, m.mPullLayout.getVisibility());
    }

    /** H1: pulling up loads the next page, pulling down reloads the first (the layout's own action listener). */
    @Test
    public void pullLoadsMoreAndRefreshes() throws Exception {
        loginAs("13800000001");
        // Fourteen more order messages push the total past one page.
        for (int i = 0; i < 14; i++) addMessage(1, "通知" + i, 0, "0", 72);
        MessageActivity m = messages();
        waitAnswers();   // the screen asks for page 1 more than once as it opens
        // Twenty rows is one full first page; the rest come only with the next page.
        assertEquals(20, m.mRecyclerView.getAdapter().getItemCount());
        assertTrue(m.mPullLayout.isEdgeEnabled(QMUIPullLayout.PULL_EDGE_BOTTOM));
        // The total of user 1's order messages in the server, which the list should reach after
        // the second page.
        long all = server.table("messages").asList().stream().filter(x -> x.getAsJsonObject().get("user_id").getAsInt() == 1
                && "order".equals(x.getAsJsonObject().get("message_type").getAsString())).count();
        pull(m, "mBottomPullAction");
        waitFor(() -> m.mRecyclerView.getAdapter().getItemCount() == all);
        assertFalse(m.mPullLayout.isEdgeEnabled(QMUIPullLayout.PULL_EDGE_BOTTOM));   // a short page ends the list

        // Sent now, so after a refresh it should be first.
        addMessage(1, "新通知", 0, "0", 0);
        waitAnswers();
        pull(m, "mTopPullAction");
        waitFor(() -> "新通知".equals(firstTitle(m)));
        // A refresh replaces the rows rather than appending: the list is back to one page of 20.
        assertEquals(20, m.mRecyclerView.getAdapter().getItemCount());
    }

    /** The message list as a page of its own: a row's swipe action deletes that message. */
    @Test
    public void swipeDeleteRemovesThatMessage() throws Exception {
        loginAs("13800000001");
        // A bare FragmentActivity hosts MessageFragment so the fragment is tested on its own.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MessageFragment f = new MessageFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // Seven is the count of order messages in the server data.
        waitFor(() -> f.mRecyclerView.getAdapter().getItemCount() == 7);
        waitAnswers();
        RecyclerView.ViewHolder first = f.mRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("需求待审核", ((TextView) first.itemView.findViewById(R.id.tv_message_title)).getText().toString());
        // The swipe action is the list's first item decoration. Its private mCallback is read by
        // reflection and its click called directly, with no gesture simulated.
        QMUIRVItemSwipeAction swipe = (QMUIRVItemSwipeAction) f.mRecyclerView.getItemDecorationAt(0);
        QMUIRVItemSwipeAction.Callback delete = ReflectionHelpers.getField(swipe, "mCallback");
        delete.onClickAction(swipe, first, null);
        waitAnswers();
        // The first row's message has id 1 in the server data; it must be gone from the table, not
        // only from the list.
        assertTrue(server.table("messages").asList().stream().noneMatch(x -> x.getAsJsonObject().get("id").getAsInt() == 1));
        assertEquals(6, f.mRecyclerView.getAdapter().getItemCount());
    }

    /** What the pull layout does once a pull passes its edge: hands that edge's action to the screen's listener. */
    static void pull(MessageActivity m, String action) {
        // Reads the layout's private listener and passes it the private action field named by the
        // caller, "mTopPullAction" or "mBottomPullAction".
        QMUIPullLayout.ActionListener l = ReflectionHelpers.getField(m.mPullLayout, "mActionListener");
        l.onActionTriggered(ReflectionHelpers.getField(m.mPullLayout, action));
        later(300);
    }

    /**
     * Returns null while the first row is not laid out, for example on an empty list; callers
     * compare a literal with equals, so null just keeps them waiting.
     */
    static String firstTitle(MessageActivity m) {
        m.mRecyclerView.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        View row = m.mRecyclerView.getLayoutManager().findViewByPosition(0);
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_message_title)).getText().toString();
    }

    @Test
    public void webPagesLoadTheirUrlUnderTheirTitle() throws Exception {
        loginAs("13800000001");
        // The page is served by the test server on the loopback address.
        String url = "http://127.0.0.1:" + server.port() + "/static/news.html";
        WebViewActivity a = launch(WebViewActivity.class, new Intent().putExtra("url", url).putExtra("title", "资讯"));
        assertEquals("资讯", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf(((android.webkit.WebView) a.findViewById(R.id.webview))).getLastLoadedUrl());
        // No page for an empty address.
        WebViewActivity empty = launch(WebViewActivity.class, new Intent().putExtra("url", "/").putExtra("title", "空"));
        assertNull(shadowOf(((android.webkit.WebView) empty.findViewById(R.id.webview))).getLastLoadedUrl());

        WebViewToJSActivity js = launch(WebViewToJSActivity.class, new Intent().putExtra("url", url).putExtra("title", "活动"));
        assertEquals("活动", ((TextView) js.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf(((android.webkit.WebView) js.findViewById(R.id.webview))).getLastLoadedUrl());
        // Only the JS variant is checked for JavaScript being enabled.
        assertTrue(((android.webkit.WebView) js.findViewById(R.id.webview)).getSettings().getJavaScriptEnabled());

        // The query string must reach the WebView unchanged.
        WebViewsActivity w = launch(WebViewsActivity.class, new Intent().putExtra("url", url + "?id=2").putExtra("title", "公告"));
        assertEquals("公告", ((TextView) w.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url + "?id=2", shadowOf((android.webkit.WebView) w.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
