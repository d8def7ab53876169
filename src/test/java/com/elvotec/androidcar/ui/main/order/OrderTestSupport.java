package com.elvotec.androidcar.ui.main.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import com.elvotec.admincar.R;
import com.elvotec.androidcar.AppTestBase;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;


import org.robolectric.shadows.ShadowDialog;

/** Helpers of the order tests: the Orders tab, server calls as another client, the map's markers. */
abstract class OrderTestSupport extends AppTestBase {

    /** Logs in, opens the main screen as the start does and taps its second tab; waits for the list. */
    MainActivity main;

    RecyclerView openOrdersTab(String mobile) throws Exception {
        loginAs(mobile);
        main = launchMain();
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

    /** Taps the toolbar's back arrow. */
    static void clickNavigation(Toolbar bar) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) click(bar.getChildAt(i));
        }
    }

}
