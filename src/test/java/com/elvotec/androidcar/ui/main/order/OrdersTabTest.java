/*
 * Robolectric tests that drive the main screen's Orders tab through its RecyclerView. Each test
 * opens the tab as the user with a given mobile number, finds rows by order number, taps them, and
 * checks what happens: row visibility and icons, toasts, dialogs, the clipboard, and the next
 * started activity. The tab, row lookup, clicks and clock helpers come from the inherited
 * OrderTestSupport. The class keeps no state of its own. Three accounts are used: the first can
 * see and open orders, the second cancels one, and the fourth is refused both actions.
 */
package com.elvotec.androidcar.ui.main.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvotec.admincar.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** E1-E3: the Orders tab of the main screen, cancelling and opening its orders. */
public class OrdersTabTest extends OrderTestSupport {

    @Test
    public void todaysOrdersWithStateAndCopy() throws Exception {
        RecyclerView list = openOrdersTab("13800000001");
        // orders of today in every state, newest first; finished and cancelled ones are left out
        assertEquals(8, list.getAdapter().getItemCount());
        assertNull(findText(list, "DD100008"));
        assertNull(findText(list, "DD100010"));

        // each row is read right after it is scrolled into view (rows are recycled)
        View row = row(list, "DD100001");
        // statusIcon compares the resource id that the status background was created from, so this
        // checks the exact mipmap and not just that some icon is shown.
        assertEquals(R.mipmap.icon_djd, statusIcon(row));
        assertTrue(row.findViewById(R.id.tv_cancel_orders).isShown());
        row = row(list, "DD100002");
        // isShown is false when the view or any ancestor is not visible, so these assertions also
        // cover hidden parent layouts.
        assertTrue(row.findViewById(R.id.tv_status_text).isShown());
        assertFalse(row.findViewById(R.id.iv_status_text).isShown());
        assertFalse(row.findViewById(R.id.tv_cancel_orders).isShown());
        row = row(list, "DD100004");
        assertEquals(R.mipmap.icon_dwg, statusIcon(row));
        // workload 1 (趟) shows loading and unloading points, others the destination only
        assertTrue(row.findViewById(R.id.ll_loading).isShown());
        assertFalse(row.findViewById(R.id.ll_finishing_point).isShown());
        // This row is kept in its own variable because the copy check below taps the same row
        // again.
        View onWay = row(list, "DD100003");
        assertEquals(R.mipmap.icon_djc, statusIcon(onWay));
        assertNotNull(findText(onWay, "陕A12345 中型挖掘机"));
        assertNotNull(findText(onWay, "用车工长：李工长"));
        assertFalse(onWay.findViewById(R.id.ll_loading).isShown());
        assertTrue(onWay.findViewById(R.id.ll_finishing_point).isShown());

        // Tapping the order number copies it to the clipboard. The test checks both the
        // confirmation toast and the text of the first item of the primary clip.
        clickText(onWay, "DD100003");
        assertEquals("复制成功", toast());
        // The clipboard is read from the application context, the same service the app writes to.
        ClipboardManager cb = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("DD100003", cb.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void pullToRefreshLoadMoreAndEmptyView() throws Exception {
        RecyclerView list = openOrdersTab("13800000001");
        // 14 more demands published: 22 orders of today, so the list pages (20 a page)
        for (int i = 0; i < 14; i++) publishDemand("第" + i + "批土方外运");
        // The cast works only while the RecyclerView's direct parent is the SwipeRefreshLayout.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.getParent();
        pullToRefresh(swipe);
        // The wait needs both conditions: 20 rows (page 1) and the spinner stopped. Otherwise the
        // scroll below could race the refresh.
        waitFor(() -> list.getAdapter().getItemCount() == 20 && !swipe.isRefreshing());
        // Scrolling to the last row of page 1 and laying it out is what makes the list ask for
        // page 2 (22 − 20 = 2 rows).
        list.scrollToPosition(19);
        layout(list);
        waitFor(() -> list.getAdapter().getItemCount() == 22);
        // Scrolling to the end again and idling shows that no third page adds rows: the count must
        // stay 22.
        list.scrollToPosition(21);
        layout(list);
        idle();
        assertEquals(22, list.getAdapter().getItemCount());

        // a project without orders shows the empty view
        api("/pjapi/project/check_project", "id", "2");
        pullToRefresh(swipe);
        waitFor(() -> findText(list, "暂无订单") != null);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void cancelWaitingOrderAfterConfirming() throws Exception {
        RecyclerView list = openOrdersTab("13800000002");
        clickText(row(list, "DD100001"), "取消订单");
        // Dismissing the confirm dialog must leave the order in place.
        clickInDialog("取消");
        idle();
        assertNotNull(row(list, "DD100001"));

        clickText(row(list, "DD100001"), "取消订单");
        clickInDialog("确定");
        waitFor(() -> dialogShows("订单已取消"));
        // The clock is moved 3 s past the success dialog. The reload then drops the cancelled
        // order: 8 − 1 = 7 rows.
        later(3000);
        waitFor(() -> list.getAdapter().getItemCount() == 7);   // the list reloaded without it
        assertNull(row(list, "DD100001"));
    }

    @Test
    public void managerMayNeitherCancelNorOpen() throws Exception {
        RecyclerView list = openOrdersTab("13800000004");
        clickText(row(list, "DD100001"), "取消订单");
        assertEquals("暂无权限！", toast());
        // Opening details is refused the same way as cancelling, and no activity may start.
        click(row(list, "DD100003").findViewById(R.id.ll_details));
        assertEquals("暂无权限！", toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull(row(list, "DD100001"));
    }

    @Test
    public void openOrderByItsState() throws Exception {
        RecyclerView list = openOrdersTab("13800000001");
        click(row(list, "DD100002").findViewById(R.id.ll_details));
        Intent i = nextStarted();
        assertEquals(WaitVehicleActivity.class.getName(), i.getComponent().getClassName());
        // The started screen gets the order's numeric id (2 for DD100002), not its number text.
        assertEquals(2, i.getIntExtra("id", 0));

        click(row(list, "DD100011").findViewById(R.id.ll_details));
        assertEquals(NoDriverActivity.class.getName(), nextScreen());

        // The row text is built as "DD10000" + id, which only works for one-digit ids. Orders 3, 4
        // and 7 all open the map screen.
        for (int id : new int[]{3, 4, 7}) {
            click(row(list, "DD10000" + id).findViewById(R.id.ll_details));
            i = nextStarted();
            assertEquals(OrderMapActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(id, i.getIntExtra("id", 0));
        }

        // an order still awaiting acceptance opens nothing
        click(row(list, "DD100001").findViewById(R.id.ll_details));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Reads the resource id behind the row's status background. This assumes iv_status_text is an
     * ImageView whose background came from a resource.
     */
    private static int statusIcon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.iv_status_text)).getBackground()).getCreatedFromResId();
    }
}
