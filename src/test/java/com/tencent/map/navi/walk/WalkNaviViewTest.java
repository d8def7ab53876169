/*
 * Tests how WalkNaviView reacts to map drags, its restore timer, camera moves and its settings
 * panel, using Robolectric's paused main looper. setUp builds a view on a straight ten-point
 * route, places it at point 2 in 3D-up mode, and records into one list each mode the navi listener
 * reports plus "moved" and "restored" from the mode callback. Each test touches the map, moves the
 * camera or calls the settings listener, advances the looper clock with idleFor, and then compares
 * state(). Because state() drains that list, each check sees only what happened since the one
 * before.
 */
package com.tencent.map.navi.walk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.tencent.map.navi.car.NaviMode;
import com.tencent.map.navi.ui.car.NaviSettingView;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The walk view's listeners: the drag into bounce mode, the restore, camera moves and the settings panel. */
@RunWith(RobolectricTestRunner.class)
public class WalkNaviViewTest {
    private static final NaviMode BOUNCE = NaviMode.MODE_BOUNCE;
    private static final NaviMode UP = NaviMode.MODE_3DCAR_TOWARDS_UP;
    private static final NaviMode NORTH = NaviMode.MODE_2DMAP_TOWARDS_NORTH;

    /**
     * Shared log of listener calls in call order; state() empties it.
     */
    private final List<String> told = new ArrayList<>();
    private final List<LatLng> route = new ArrayList<>();
    private WalkNaviView view;
    private MapView mapView;
    private TencentMap map;
    private NaviSettingView.OnSettingListener settings;

    @Before
    public void setUp() {
        view = new WalkNaviView(RuntimeEnvironment.getApplication());
        mapView = (MapView) view.getChildAt(0);
        map = mapView.getMap();
        settings = view.getSettingListener();
        view.setNaviViewListener(mode -> told.add(mode.name()));
        view.setModeCallback(new WalkNaviView.ModeCallback() {
            @Override
            public void onMapTouchMoved() {
                told.add("moved");
            }

            @Override
            public void onNaviModeRestored() {
                told.add("restored");
            }
        });
        // The points step 0.001 in longitude at one latitude, so each index is a distinct camera
        // target the tests can compare against.
        for (int i = 0; i < 10; i++) route.add(new LatLng(39.9, 116.397 + i * 0.001));
        view.setRoute(route);
        // Places the user at point 2 in up mode; the restore checks expect the camera back on
        // route.get(2).
        view.updateNaviData(route.get(2), 2, UP, UP);
    }

    /**
     * Every event lands at the same spot (10, 10), so a drag is counted only in moves, not in
     * distance.
     */
    private void touch(int action) {
        mapView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, 10, 0));
    }

    /** A press and the given number of moves (the finger stays down). */
    private void drag(int moves) {
        touch(MotionEvent.ACTION_DOWN);
        for (int i = 0; i < moves; i++) touch(MotionEvent.ACTION_MOVE);
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void moveCamera(int point) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(route.get(point), 16f));
    }

    /** What the listeners were told since the last call, and the mode now. */
    private String state() {
        // The list's toString gives the bracketed form, e.g. "[MODE_BOUNCE, moved]", followed by
        // the current mode's name.
        String s = told + " " + view.currentNaviMode.name();
        told.clear();
        return s;
    }

    @Test
    public void dragSwitchesToBounceAndTheModeComesBack() {
        // Two moves leave the mode alone while three switch it, so the switch happens on the third
        // move.
        drag(2);
        assertEquals("[] MODE_3DCAR_TOWARDS_UP", state());
        drag(3);
        assertEquals("[MODE_BOUNCE, moved] MODE_BOUNCE", state());
        moveCamera(7);
        // Stops one second short of the delay, so the next drag shows the timer restarting rather
        // than firing.
        idleFor(view.restoreDelayMillis - 1000);
        // A later drag starts the wait again.
        drag(3);
        idleFor(view.restoreDelayMillis - 1000);
        assertEquals("[moved] MODE_BOUNCE", state());
        idleFor(1000);
        assertEquals("[MODE_3DCAR_TOWARDS_UP, restored] MODE_3DCAR_TOWARDS_UP", state());
        assertEquals(route.get(2), map.getCameraPosition().target);
        // The saved mode still holds bounce after the timed restore, as this assertion records.
        assertEquals(BOUNCE, view.savedNaviMode);
    }

    @Test
    public void settingsPanelContinuesSwitchesAndLeavesTheOverview() {
        view.autoRestoreEnabled = false;
        drag(3);
        // With auto restore off, even a minute of idle time fires no restore.
        idleFor(60000);
        assertEquals("[MODE_BOUNCE, moved] MODE_BOUNCE", state());
        settings.continueNavi(0);
        idleFor(0);
        assertEquals("[MODE_3DCAR_TOWARDS_UP, restored] MODE_3DCAR_TOWARDS_UP", state());
        // A second continueNavi outside bounce mode reports nothing.
        settings.continueNavi(0);
        idleFor(0);
        assertEquals("[] MODE_3DCAR_TOWARDS_UP", state());

        // A mode chosen on the panel drops the pending restore of the mode saved by the drag.
        view.autoRestoreEnabled = true;
        settings.onNaviModeChange(NORTH);
        drag(3);
        settings.onNaviModeChange(UP);
        idleFor(view.restoreDelayMillis);
        // Choosing up on the panel ends bounce without a restored call, and then the full delay
        // passes with nothing more reported.
        assertEquals("[MODE_2DMAP_TOWARDS_NORTH, MODE_BOUNCE, moved, MODE_3DCAR_TOWARDS_UP] MODE_3DCAR_TOWARDS_UP", state());
        settings.onNaviModeChange(BOUNCE);
        // Choosing bounce on the panel saves the mode it left, so the timer later restores up.
        assertEquals(UP, view.savedNaviMode);
        idleFor(view.restoreDelayMillis);
        assertEquals("[MODE_BOUNCE, MODE_3DCAR_TOWARDS_UP, restored] MODE_3DCAR_TOWARDS_UP", state());

        // Leaving the route overview brings the camera back to the user, except in bounce mode.
        moveCamera(8);
        settings.quitEullView();
        assertEquals(route.get(2), map.getCameraPosition().target);
        view.autoRestoreEnabled = false;
        drag(3);
        moveCamera(8);
        // In bounce mode, leaving the overview keeps the camera where it was moved.
        settings.quitEullView();
        assertEquals(route.get(8), map.getCameraPosition().target);
    }

    @Test
    public void cameraMovesAdvanceTheRouteInFollowModesOnly() {
        moveCamera(6);
        // In a follow mode, a camera move sets the route index to the point moved to.
        assertEquals(6, view.mPrePointIndex);
        // North up follows too, and progress never goes back to an earlier point.
        settings.onNaviModeChange(NORTH);
        assertEquals(route.get(2), map.getCameraPosition().target);
        assertEquals(6, view.mPrePointIndex);
        moveCamera(8);
        assertEquals(8, view.mPrePointIndex);
        drag(3);
        moveCamera(9);
        // In bounce mode, camera moves no longer advance the index.
        assertEquals(8, view.mPrePointIndex);
    }
}
