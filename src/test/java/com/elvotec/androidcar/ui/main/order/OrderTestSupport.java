package com.elvotec.androidcar.ui.main.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvotec.admincar.R;
import com.elvotec.androidcar.AppTestBase;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.vs.library.utils.SPUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Helpers of the order tests: the Orders tab, server calls as another client, the map's markers. */
abstract class OrderTestSupport extends AppTestBase {

    /** Logs in, opens the main screen as the start does and taps its second tab; waits for the list. */
    RecyclerView openOrdersTab(String mobile) throws Exception {
        loginAs(mobile);
        MainActivity main = launchMain();
        ViewGroup bar = main.findViewById(R.id.bottomBar);
        click(bar.getChildAt(1));
        RecyclerView list = main.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layout(list);
        return list;
    }

    /** The row of the list that shows this order number (scrolled into view). */
    static View row(RecyclerView list, String orderNo) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layout(list);
            for (int c = 0; c < list.getChildCount(); c++) {
                View v = list.getChildAt(c);
                if (findText(v, orderNo) != null) return v;
            }
        }
        return null;
    }

    static void layout(View v) {
        idle();
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 800);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on (delayed posts fall due). */
    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The user pulls the list down: the layout's refresh listener hears it. */
    static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
    }

    /** Whether the dialog shown last is showing and holds this text. */
    static boolean dialogShows(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && findText(d.getWindow().getDecorView(), text) != null;
    }

    /** The owner publishes a demand that needs no approval, which makes an order awaiting acceptance. */
    static void publishDemand(String title) throws Exception {
        api("/pjapi/task/add_task", "project_id", "1", "car_type", "21", "workload", "2", "title", title,
                "wort_start_time", String.valueOf(System.currentTimeMillis() / 1000 + 3600),
                "finishing_point", "西安市长安区郭杜渣土消纳场", "finishing_lat_point", "34.152", "finishing_lng_point", "108.861");
    }

    /** The markers the map stand-in keeps. */
    @SuppressWarnings("unchecked")
    static List<Marker> markers(MapView map) throws Exception {
        Field f = map.getMap().getClass().getDeclaredField("markers");
        f.setAccessible(true);
        return new ArrayList<>((List<Marker>) f.get(map.getMap()));
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Taps the toolbar's back arrow. */
    static void clickNavigation(Toolbar bar) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) click(bar.getChildAt(i));
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
