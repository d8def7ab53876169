/*
 * Drives the contacts and favourite-vehicles screens as a logged-in user would, reaching each one
 * from the Mine tab through fromMine. Every check waits on list contents or toasts, because the
 * lists load asynchronously. Lists are read through names, which collects the tv_name text of the
 * rows that rows reports. Single rows are found with rowNamed, which scrolls until a name matches.
 * The assertions compare the list's toString, so the expected strings fix both which names appear
 * and their order.
 */
package com.elvotec.androidcar.ui.main.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.admincar.R;

import org.junit.Test;

/** Contacts (G14, G15) and favourite vehicles (G16). */
public class ContactsTest extends MemberTestBase {

    /**
     * Reads only the rows currently laid out as RecyclerView children, in screen order; lookups
     * that must reach any position use rowNamed, which scrolls.
     */
    static List names(RecyclerView list) {
        List names = new List();
        for (View row : rows(list)) names.add(text(row, R.id.tv_name));
        return names;
    }

    /** The names a list shows, in order. */
    static class List extends java.util.ArrayList<String> {
    }

    /**
     * Returns null when no row carries this exact name, so chaining findViewById on the result
     * throws; the tests call it only for names already seen in the list.
     */
    static View rowNamed(RecyclerView list, String name) {
        return rowWhere(list, r -> name.equals(text(r, R.id.tv_name)));
    }

    @Test
    public void contactsListAndDelete() throws Exception {
        ContactsActivity c = fromMine("13800000001", "常用联系人", ContactsActivity.class);
        // Waiting for two rows before reading names keeps the assertion off a list that is still
        // loading.
        waitFor(() -> rows(c.mRecyclerView).size() == 2);
        assertEquals("[李工长, 安全员吴]", names(c.mRecyclerView).toString());
        assertEquals("13800000009", text(rowNamed(c.mRecyclerView, "安全员吴"), R.id.tv_phone));

        // Cancelled, nothing goes; confirmed, the contact leaves the list.
        click(rowNamed(c.mRecyclerView, "安全员吴").findViewById(R.id.tv_delete));
        clickInDialog("取消");
        assertEquals(2, rows(c.mRecyclerView).size());
        click(rowNamed(c.mRecyclerView, "安全员吴").findViewById(R.id.tv_delete));
        clickInDialog("删除");
        waitToast("删除成功");
        waitFor(() -> "[李工长]".equals(names(c.mRecyclerView).toString()));

        // Another user has a list of their own.
        ContactsActivity other = fromMine("13800000002", "常用联系人", ContactsActivity.class);
        // A second login in the same test shows the list is per user: the first user's deletion
        // leaves this one untouched.
        waitFor(() -> "[张经理]".equals(names(other.mRecyclerView).toString()));
    }

    @Test
    public void addContact() throws Exception {
        ContactsActivity c = fromMine("13800000001", "常用联系人", ContactsActivity.class);
        waitFor(() -> rows(c.mRecyclerView).size() == 2);
        click(c.findViewById(R.id.tv_add));
        // The tap does not open the screen here; nextStarted yields the intent the app fired, and
        // launch starts it so the form can be filled.
        Intent next = nextStarted();
        assertEquals(AddContactsActivity.class.getName(), next.getComponent().getClassName());
        AddContactsActivity add = launch(AddContactsActivity.class, next);

        // A mobile number the server refuses keeps the screen open.
        ((TextView) add.findViewById(R.id.et_contacts)).setText("孙司机");
        ((TextView) add.findViewById(R.id.et_phone)).setText("12345");
        click(add.findViewById(R.id.save_btn));
        // The latest dialog after saving is the loading one; waiting for it to close marks the
        // refused request as done before checking that the screen stayed open.
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        assertFalse(add.isFinishing());

        ((TextView) add.findViewById(R.id.et_phone)).setText("13712345678");
        click(add.findViewById(R.id.save_btn));
        waitToast("添加成功");
        assertTrue(add.isFinishing());

        // Back on the list (it reloads when shown again) the new contact is there.
        ContactsActivity again = launch(ContactsActivity.class);
        // The new contact is appended last, so three names are expected in exactly this order.
        waitFor(() -> "[李工长, 安全员吴, 孙司机]".equals(names(again.mRecyclerView).toString()));
    }

    @Test
    public void favouriteVehiclesByCarOrDriverAndDelete() throws Exception {
        CollectionVehiclesActivity f = fromMine("13800000001", "收藏车辆", CollectionVehiclesActivity.class);
        waitFor(() -> "[陕A12345, 陕A67890]".equals(names(f.mRecyclerView).toString()));
        toggle(f.findViewById(R.id.rbtn_driver));
        // Switching to the driver view refreshes the list; waiting for the refresh to stop makes
        // the assertion read the reloaded rows.
        waitFor(() -> !f.mSwipeRefreshLayout.isRefreshing());
        assertEquals("[陕A12345, 陕A67890]", names(f.mRecyclerView).toString());

        click(rowNamed(f.mRecyclerView, "陕A12345").findViewById(R.id.tv_delete));
        clickInDialog("删除");
        waitToast("已取消收藏");
        waitFor(() -> "[陕A67890]".equals(names(f.mRecyclerView).toString()));
        // Back on the car view the removed plate is still gone, so one delete clears it from both
        // views.
        toggle(f.findViewById(R.id.rbtn_car));
        waitFor(() -> !f.mSwipeRefreshLayout.isRefreshing());
        assertEquals("[陕A67890]", names(f.mRecyclerView).toString());
    }
}
