// The README's example of the navigation pieces: starts the server replacement (its /traffic service), runs a
// TrafficRequester on routes 9001 and 9002 of seed.json, feeds GPS points, asks for traffic and prints what reaches
// the callback; then drives a WalkNaviView through a drag, the restore and a mode change from its settings listener
// and prints its modes. Hosted by Robolectric like AppStart.
package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.navi.location.GpsPoint;
import app.navi.route.data.model.RouteInfo;
import app.navi.route.data.model.TrafficEvent;
import app.navi.route.data.model.TrafficSegment;
import app.navi.traffic.NaviDataAdapter;
import app.navi.traffic.TrafficCallback;
import app.navi.traffic.TrafficRequester;

import com.tencent.map.navi.car.NaviMode;
import com.tencent.map.navi.walk.WalkNaviView;
import com.tencent.map.search.j;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NaviExample {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = JUnitCore.runClasses(NaviExample.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        StubServer server = StubServer.start(0);   // in Robolectric's sandbox, to read its GPS buckets here
        traffic(server);
        server.stop();
        walkView();
    }

    void traffic(StubServer server) throws Exception {
        j.anm = "http://127.0.0.1:" + server.port() + "/traffic";
        List<String> got = new ArrayList<>();
        TrafficCallback callback = new TrafficCallback() {
            @Override
            public void onTrafficEvents(String routeId, ArrayList<TrafficEvent> list) {
                StringBuilder b = new StringBuilder("route " + routeId + " events:");
                for (TrafficEvent e : list) {
                    b.append(' ').append(e.eventId).append(" (points ").append(e.coorStart).append('-').append(e.coorEnd).append(')');
                }
                synchronized (got) { got.add(b.toString()); }
            }

            @Override
            public void onTrafficSegments(String routeId, ArrayList<TrafficSegment> list) {
                StringBuilder b = new StringBuilder("route " + routeId + " segments:");
                for (TrafficSegment s : list) b.append(' ').append(s.segmentIndex).append('=').append(s.trafficTime).append('s');
                synchronized (got) { got.add(b.toString()); }
            }
        };
        NaviDataAdapter progress = new NaviDataAdapter() {
            public int getCurPos() { return 0; }
            public String getUserId() { return "1"; }
            public String getImei() { return "imei-1"; }
            public int getNavScene() { return 1; }
            public int getSegmentIndex() { return 1; }
            public LatLng getCurrentLatLng() { return new LatLng(39.916527, 116.397128); }
        };
        TrafficRequester requester = new TrafficRequester(RuntimeEnvironment.getApplication());
        requester.start(new ArrayList<>(Arrays.asList(new RouteInfo("9001"), new RouteInfo("9002"))), 0, progress, callback);
        for (int i = 0; i < 3; i++) {
            GpsPoint p = new GpsPoint();
            p.longitude = 116.397128 + i * 0.0001;
            p.latitude = 39.916527;
            p.altitude = 43.5;
            p.timestamp = 1700000000000L + i * 1000;
            p.speed = 1.5;
            requester.addGpsPoint(p);
        }
        requester.getTraffic();
        for (int i = 0; i < 200 && got.size() < 4; i++) {   // both routes' events and segments
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        int kept = server.gpsBuckets().get(0).getAsJsonObject().getAsJsonArray("gb_points").size();
        System.out.println("GPS points the service kept: " + kept);
        synchronized (got) { got.forEach(System.out::println); }
        requester.stop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void walkView() {
        WalkNaviView view = new WalkNaviView(RuntimeEnvironment.getApplication());
        List<String> modes = new ArrayList<>();
        view.setNaviViewListener(mode -> modes.add(mode.name()));
        List<LatLng> route = new ArrayList<>();
        for (int i = 0; i < 10; i++) route.add(new LatLng(39.9, 116.397 + i * 0.001));
        view.setRoute(route);
        view.updateNaviData(route.get(2), 2, NaviMode.MODE_3DCAR_TOWARDS_UP, NaviMode.MODE_3DCAR_TOWARDS_UP);
        view.setNaviMode(NaviMode.MODE_3DCAR_TOWARDS_UP);
        System.out.println("walk view mode at start: " + modes);
        modes.clear();
        int[] drag = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        for (int action : drag) {
            view.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, 10, 0));
        }
        System.out.println("after a drag: " + modes);
        modes.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));   // the view's restore delay
        System.out.println("10 s later (restore): " + modes);
        modes.clear();
        view.getSettingListener().onNaviModeChange(NaviMode.MODE_2DMAP_TOWARDS_NORTH);
        System.out.println("settings panel picks north up: " + modes);
    }
}
