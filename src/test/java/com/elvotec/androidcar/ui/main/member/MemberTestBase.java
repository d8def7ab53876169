package com.elvotec.androidcar.ui.main.member;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.admincar.R;
import com.elvotec.androidcar.AppTestBase;
import com.elvotec.androidcar.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Reaching the Mine tab and its screens as the app does, and reading lists. */
public abstract class MemberTestBase extends AppTestBase {

    /** Switches the main screen to the Mine tab once the home tab has stored the current project. */
    static MemberFragment mineTab(MainActivity main) {
        waitFor(() -> !sp().getString("project_id").isEmpty());
        clickText(main.findViewById(R.id.bottomBar), "我的");
        waitAnswers();
        return (MemberFragment) shownTab(main);
    }

    /** Logs in, opens the Mine tab, taps an entry and opens the screen it asks for. */
    <T extends Activity> T fromMine(String mobile, String entry, Class<T> cls) throws Exception {
        loginAs(mobile);
        MemberFragment mine = mineTab(launchMain());
        waitFor(() -> mine.tvNickname.length() > 0);
        clickText(mine.getView(), entry);
        Intent next = nextStarted();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T screen = launch(cls, next);
        waitAnswers();
        return screen;
    }

    /** The screen the app opened last (drains the ones before it). */
    static Intent lastStarted() {
        Intent last = nextStarted(), next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) last = next;
        return last;
    }

    /** Taps a switch (its click toggles it, with no click listener of its own). */
    static void toggle(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets more than a second pass (a click sooner after the last one is dropped). */
    static void tick() throws InterruptedException {
        Thread.sleep(1001);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
    }

    /** The data rows a list shows (no empty view). */
    static List<View> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)).getItemViewType() < 0x100) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Scrolls the list to each row in turn and returns the first that matches. */
    static View rowWhere(RecyclerView list, java.util.function.Predicate<View> match) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.getLayoutManager().findViewByPosition(i);
            if (row != null && list.getChildViewHolder(row).getItemViewType() < 0x100 && match.test(row)) return row;
        }
        return null;
    }

}
