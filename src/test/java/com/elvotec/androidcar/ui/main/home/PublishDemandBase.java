package com.elvotec.androidcar.ui.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elvotec.admincar.R;
import com.elvotec.androidcar.AppTestBase;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.google.gson.JsonObject;
import com.vs.library.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Opens the demand form as the Home tab does and drives its pickers. */
public abstract class PublishDemandBase extends AppTestBase {
    /** The seed holds 12 demands, so the first one published in a test gets id 13. */
    static final int NEW_TASK = 16;

    /** Taps a button guarded against double taps, then lets its guard time pass. */
    protected static void confirm(View v) {
        click(v);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** Logs in, lets the Home tab store the current project's role, service type and id, and returns to it. */
    protected MainActivity home(String mobile) throws Exception {
        loginAs(mobile);
        MainActivity main = launchMain();
        // the car types are asked for only once the project list has come, which writes project_id again
        HomeNewFragment h = (HomeNewFragment) shownTab(main);
        waitFor(() -> h.tabSegment.getTabCount() > 0);
        return main;
    }

    /** As home(), on the given project of the user (picked on the server as Home's project switch does). */
    protected MainActivity home(String mobile, int project) throws Exception {
        loginAs(mobile);
        api("/pjapi/project/check_project", "id", String.valueOf(project));
        return home(mobile);
    }

    protected static String sp(String key) {
        return SPUtils.getInstance(RuntimeEnvironment.getApplication()).getString(key);
    }

    /**
     * The form with the extras the Home tab's "call a car" puts: car subtype (id, category, name), workload, and
     * for "趟" a loading and an unloading address, else the work address.
     */
    protected static NeedToReleaseActivity form(String carType, String carName, String childName, String workload,
                                                String start, String finish) {
        String[] ids = {"", "趟", "台班", "包月", "半台班"};
        Intent i = new Intent().putExtra("project_id", sp("project_id")).putExtra("project_name", sp("project_name"))
                .putExtra("car_type", carType).putExtra("carName", carName).putExtra("iconCar", "")
                .putExtra("childName", childName).putExtra("info", "").putExtra("workload", workload)
                .putExtra("workloadId", String.valueOf(Arrays.asList(ids).indexOf(workload)))
                .putExtra("project_user_name", sp("last_user_nickname")).putExtra("tv_pro", start == null ? "" : "装货点")
                .putExtra("starting_point", start == null ? "" : start).putExtra("starting_lat_point", "34.2268")
                .putExtra("starting_lng_point", "108.8855").putExtra("tv_pro_xie", "工地")
                .putExtra("finishing_point", finish).putExtra("finishing_lat_point", "34.152")
                .putExtra("finishing_lng_point", "108.861");
        NeedToReleaseActivity a = launch(NeedToReleaseActivity.class, i);
        waitFor(() -> true);
        return a;
    }

    /** A 台班 demand for a 中型挖掘机 at a work address. */
    protected static NeedToReleaseActivity form() {
        return form("12", "挖掘机", "中型挖掘机", "台班", null, "西安市雁塔区科技路88号");
    }

    /** The form as re-publishing a demand opens it (int extra id), once task_detail has filled it. */
    protected static NeedToReleaseActivity republish(int taskId) {
        NeedToReleaseActivity a = launch(NeedToReleaseActivity.class, new Intent().putExtra("id", taskId));
        waitFor(() -> a.et_des.getText().length() > 0);
        return a;
    }

    protected static void release(Activity a) {
        click(a.findViewById(R.id.qbtn_release));
    }

    /** Chooses the number of followers in its popup. */
    protected static void followers(NeedToReleaseActivity a, String text) {
        click(a.tvPersonNum);
        View pop = popup().getContentView();
        check(pop, text);
        confirm(pop.findViewById(R.id.qbtn_call_car));
    }

    /** Taps the radio button showing this text (a radio button has no click listener of its own). */
    protected static void check(View root, String text) {
        View v = findText(root, text);
        assertTrue("no '" + text + "' shown", v != null);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Fills the form's remaining fields and publishes; waits for the next screen. */
    protected static String publish(NeedToReleaseActivity a, String content) {
        a.et_des.setText(content);
        if (a.tvPersonNum.getText().length() == 0) followers(a, "不跟车");
        ShadowToast.reset();   // only the answer to this release counts
        release(a);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null || toast() != null);
        assertTrue("not published: " + toast(), next[0] != null);
        return next[0].getComponent().getClassName();
    }

    /** Turns the wheels of the picker shown last to the given labels, as a user's scroll does, and confirms. */
    protected static void pick(String... labels) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        for (int w = 0; w < labels.length; w++) {
            NumberPicker p = wheels.get(w);
            int old = p.getValue(), index = Arrays.asList(p.getDisplayedValues()).indexOf(labels[w]);
            assertTrue("no '" + labels[w] + "' on wheel " + w, index >= 0);
            p.setValue(index);
            NumberPicker.OnValueChangeListener l = ReflectionHelpers.getField(p, "mOnValueChangeListener");
            if (l != null) l.onValueChange(p, old, index);
        }
        clickInDialog("确定");
    }

    private static void collect(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The labels shown on the given wheel of the picker shown last. */
    protected static List<String> wheel(int w) {
        List<NumberPicker> wheels = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wheels);
        return Arrays.asList(wheels.get(w).getDisplayedValues());
    }

    /** The date n days from today as the form shows it. */
    protected static String day(int n) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + n * 86400000L));
    }

    /** A demand as the server keeps it. */
    protected static JsonObject task(int id) throws Exception {
        return api("/pjapi/task/task_detail", "task_id", String.valueOf(id)).getAsJsonObject("data");
    }

    protected static void assertShows(TextView v, String text) {
        assertEquals(text, v.getText().toString());
    }
}
