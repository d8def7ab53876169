/*
 * Tests TrafficRequester against the local test server. Each test starts the requester on route
 * ids from seed data and triggers rounds, either by moving the main looper's clock past the 30 s
 * interval or by calling getTraffic directly. It then waits for the AsyncTask held in mTask to
 * finish and compares what the callback recorded, flattened to text, with the expected events and
 * segment times. The Adapter supplies the position and segment index that shape the next request,
 * and can run a hook mid-build to change routes. The GPS tests read the buckets the server kept to
 * check the header, the point offsets and the 60-point buffer.
 */
package app.navi.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import app.navi.location.GpsPoint;
import app.navi.route.data.model.RouteInfo;
import app.navi.route.data.model.TrafficEvent;
import app.navi.route.data.model.TrafficSegment;

import com.elvotec.androidcar.AppTestBase;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.map.search.j;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** TrafficRequester against the traffic service of the server replacement (routes 9001-9003 of seed.json). */
public class TrafficRequesterTest extends AppTestBase {
    /**
     * Epoch milliseconds; the service header carries it in whole seconds, 1700000000, as the GPS
     * test asserts.
     */
    private static final long T0 = 1700000000000L;

    /**
     * TreeMaps print in route id order, e.g. 9001 before 9002, so the expected strings do not
     * depend on callback order.
     */
    private final Map<String, String> events = new TreeMap<>();
    private final Map<String, String> segments = new TreeMap<>();
    private final Adapter adapter = new Adapter();
    private final TrafficCallback callback = new TrafficCallback() {
        @Override
        public void onTrafficEvents(String routeId, ArrayList<TrafficEvent> list) {
            StringBuilder b = new StringBuilder();
            // Flattened as eventId:start-end, separated by spaces; trim drops the trailing space.
            for (TrafficEvent e : list) b.append(e.eventId).append(':').append(e.coorStart).append('-').append(e.coorEnd).append(' ');
            synchronized (events) {
                events.put(routeId, b.toString().trim());
            }
        }

        @Override
        public void onTrafficSegments(String routeId, ArrayList<TrafficSegment> list) {
            StringBuilder b = new StringBuilder();
            for (TrafficSegment s : list) b.append(s.segmentIndex).append(':').append(s.trafficTime).append(' ');
            // Locks on events, not segments, so one lock guards both maps and roundResult can read
            // and clear them together.
            synchronized (events) {
                segments.put(routeId, b.toString().trim());
            }
        }
    };
    private TrafficRequester requester;

    /** The navigation's progress as the requester reads it; onBuild runs once while a request is built. */
    static class Adapter implements NaviDataAdapter {
        /**
         * volatile so values set by the test thread are seen by whatever thread builds the
         * request.
         */
        volatile int curPos;
        volatile int segmentIndex;
        volatile Runnable onBuild;

        @Override
        public int getCurPos() {
            Runnable r = onBuild;
            // Cleared before running, so the hook fires once even if it causes another build that
            // reads the position again.
            onBuild = null;
            if (r != null) r.run();
            return curPos;
        }

        @Override
        public String getUserId() {
            return "1";
        }

        @Override
        public String getImei() {
            return "imei-1";
        }

        @Override
        public int getNavScene() {
            return 1;
        }

        @Override
        public int getSegmentIndex() {
            return segmentIndex;
        }

        @Override
        public LatLng getCurrentLatLng() {
            return new LatLng(39.916527, 116.397128);
        }
    }

    @Before
    public void setUp() {
        j.anm = "http://127.0.0.1:" + server.port() + "/traffic";
        requester = new TrafficRequester(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Stopping after each test keeps a pending 30 s round from firing during a later test.
        requester.stop();
    }

    private static List<RouteInfo> routes(String... ids) {
        List<RouteInfo> l = new ArrayList<>();
        for (String id : ids) l.add(new RouteInfo(id));
        return l;
    }

    private void start(String... ids) {
        requester.start(routes(ids), 0, adapter, callback);
    }

    /** Waits until the round the handler has just begun is over, with what reached the callback. */
    private String roundResult() {
        // Running the looper's pending messages lets the handler begin the round and set mTask;
        // the task is captured before waiting on it.
        shadowOf(Looper.getMainLooper()).idle();
        AsyncTask<Void, Void, Void> task = requester.mTask;
        waitFor(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        synchronized (events) {
            String r = "events " + events + " segments " + segments;
            // Clearing here makes each call report exactly one round.
            events.clear();
            segments.clear();
            return r;
        }
    }

    /** Asks for traffic at once and returns what reached the callback. */
    private String round() {
        requester.getTraffic();
        return roundResult();
    }

    /**
     * The fixed direction 90, speed 1.5 and accuracy 5 reach the service as head 90, speed 150 and
     * precision 50.
     */
    private static GpsPoint gps(double lon, double lat, double alt, long millis) {
        GpsPoint p = new GpsPoint();
        p.longitude = lon;
        p.latitude = lat;
        p.altitude = alt;
        p.timestamp = millis;
        p.direction = 90;
        p.speed = 1.5;
        p.accuracy = 5;
        return p;
    }

    /** Uploads the buffered points off the main thread and returns the bucket the service kept. */
    private JsonObject upload(int bucket) {
        requester.requestTrafficAsync();
        // Bucket indexes count from 0, so bucket n exists once the service holds n + 1 buckets.
        waitFor(() -> server.gpsBuckets().size() > bucket);
        return server.gpsBuckets().get(bucket).getAsJsonObject();
    }

    private static String spots(JsonObject bucket) {
        StringBuilder b = new StringBuilder();
        for (com.google.gson.JsonElement e : bucket.getAsJsonArray("gb_points")) {
            JsonObject s = e.getAsJsonObject();
            b.append(s.get("xoffset")).append(',').append(s.get("yoffset")).append(',').append(s.get("alt_offset"))
                    .append(',').append(s.get("time_offset")).append(' ');
        }
        return b.toString().trim();
    }

    @Test
    public void trafficRoundForTwoRoutesReachesTheCallback() {
        adapter.segmentIndex = 1;
        start("9001", "9002");
        // 29 s and then 1 s more: there is no task before the 30 s mark and one right at it.
        later(29000);
        assertNull("no request before 30 s", requester.mTask);
        later(1000);
        // segmentIndex 1 makes 9001's segment times start at index 1, whereas with index 0 the
        // next test also gets 0:120.
        assertEquals("events {9001=1:0-10 2:10-25 6:25-40, 9002=11:0-15 12:15-32}"
                + " segments {9001=1:95 2:300 3:60 4:45, 9002=1:150 2:80}", roundResult());
    }

    @Test
    public void nextRoundFollowsTheUsersProgress() {
        start("9001");
        assertEquals("events {9001=1:0-10 2:10-25 6:25-40} segments {9001=0:120 1:95 2:300 3:60 4:45}", round());
        // Past route point 12 and on segment 3: the kept events still tile from 0, segments count from 3.
        adapter.curPos = 12;
        adapter.segmentIndex = 3;
        // 30 s of looper time bring the next scheduled round, built from the new position and
        // segment index.
        later(30000);
        assertEquals("events {9001=2:0-25 6:25-40} segments {9001=3:60 4:45}", roundResult());
    }

    @Test
    public void invalidEventsSkipOnlyThatRoutesEvents() {
        // 9003 has only an event type the requester drops: its list is invalid, so it gets its segment times alone,
        // and 9002 after it is answered whole.
        start("9003", "9002");
        assertEquals("events {9002=11:0-15 12:15-32} segments {9002=0:200 1:150 2:80, 9003=0:60}", round());
        // In the other order, past all of 9002's events, both get their segment times alone.
        adapter.curPos = 35;
        // setRoute swaps the routes of the running requester without a new start.
        requester.setRoute(routes("9002", "9003"), 0);
        assertEquals("events {} segments {9002=0:200 1:150 2:80, 9003=0:60}", round());
        // A route id that is not a number drops the whole batch; an unknown one is just not answered.
        requester.setRoute(routes("9002", "abc"), 0);
        assertEquals("events {} segments {}", round());
        adapter.curPos = 0;
        requester.setRoute(routes("9999", "9002"), 0);
        assertEquals("events {9002=11:0-15 12:15-32} segments {9002=0:200 1:150 2:80}", round());
    }

    @Test
    public void setRouteDropsTheAnswerForTheOldRoutes() {
        start("9001");
        // The hook switches to 9002 while the 9001 request is being built, so that round's answer
        // belongs to the old routes and nothing reaches the callback; the next round asks for
        // 9002.
        adapter.onBuild = () -> requester.setRoute(routes("9002"), 0);
        assertEquals("events {} segments {}", round());
        assertEquals("events {9002=11:0-15 12:15-32} segments {9002=0:200 1:150 2:80}", round());
    }

    @Test
    public void stopClearsTheRoutesAndCancelsTheTask() {
        List<RouteInfo> list = routes("9001", "9002");
        // The list is passed as it is because stop is expected to empty this very list.
        requester.start(list, 0, adapter, callback);
        // Starts a task now so there is one to cancel.
        requester.requestTrafficAsync();
        AsyncTask<Void, Void, Void> task = requester.mTask;
        requester.addGpsPoint(gps(116.397128, 39.916527, 43.5, T0));
        requester.stop();
        assertTrue(list.isEmpty());
        assertTrue(task.isCancelled());
        assertNull(requester.getGpsLocations());
        // Stopped: no points are kept and no round runs.
        requester.addGpsPoint(gps(116.397128, 39.916527, 43.5, T0));
        requester.getTraffic();
        // Two full intervals pass, and assertSame shows that no new task replaced the cancelled
        // one.
        later(60000);
        assertNull(requester.getGpsLocations());
        assertSame(task, requester.mTask);
        // A fresh start after stop brings the rounds back.
        start("9002");
        assertEquals("events {9002=11:0-15 12:15-32} segments {9002=0:200 1:150 2:80}", round());
    }

    @Test
    public void gpsPointsReachTheServiceAsOffsets() {
        // Added before start and 60 s older than T0; the header starts at the T0 point, so this
        // point is not sent.
        requester.addGpsPoint(gps(116.3, 39.9, 0, T0 - 60000));
        start("9001", "9002");
        requester.addGpsPoint(gps(116.397128, 39.916527, 43.5, T0));
        requester.addGpsPoint(gps(116.397228, 39.916477, 44.0, T0 + 3000));
        requester.addGpsPoint(gps(116.397328, 39.916527, 44.0, T0 + 1000));
        requester.addGpsPoint(gps(116.397428, 39.916527, 44.0, T0 + 5000));
        JsonObject bucket = upload(0);
        JsonObject head = bucket.getAsJsonObject("gb_header");
        // Header units: degrees times 1e6 (116.397128 becomes 116397128), altitude times 10 (43.5
        // becomes 435), time in seconds, the first route id and sequence 0.
        assertEquals(Arrays.asList(116397128, 39916527, 435, 1700000000, 9001, 0), Arrays.asList(head.get("start_lon").getAsInt(),
                head.get("start_lat").getAsInt(), head.get("start_alt").getAsInt(), head.get("timestamp").getAsInt(),
                head.get("routeid").getAsInt(), head.get("navi_seqno").getAsInt()));
        // The point older than the one before it is left out.
        assertEquals("0,0,0,0 100,-50,5,3 200,50,0,2", spots(bucket));
        JsonObject first = bucket.getAsJsonArray("gb_points").get(0).getAsJsonObject();
        assertEquals("90 150 50", first.get("head") + " " + first.get("speed") + " " + first.get("precision"));
        // Sent points leave the buffer; the next upload (here with a traffic round) is the next bucket.
        assertNull(requester.getGpsLocations());
        // Sent alone after the buffer emptied, this point opens bucket 1 as its own start, hence
        // all-zero offsets and sequence 1.
        requester.addGpsPoint(gps(116.397528, 39.916527, 44.0, T0 + 7000));
        round();
        JsonArray all = server.gpsBuckets();
        assertEquals(2, all.size());
        assertEquals(1, all.get(1).getAsJsonObject().getAsJsonObject("gb_header").get("navi_seqno").getAsInt());
        assertEquals("0,0,0,0", spots(all.get(1).getAsJsonObject()));
    }

    @Test
    public void gpsBufferKeepsTheNewest60() {
        start("9001");
        // 65 points one second apart; the buffer drops the 5 oldest, so the first kept point is i
        // = 5 and the header time is 1700000000 + 5.
        for (int i = 0; i < 65; i++) requester.addGpsPoint(gps(116.397128, 39.916527, 43.5, T0 + i * 1000L));
        assertEquals(60, requester.getGpsLocations().size());
        JsonObject bucket = upload(0);
        assertEquals(1700000005, bucket.getAsJsonObject("gb_header").get("timestamp").getAsInt());
        assertEquals(60, bucket.getAsJsonArray("gb_points").size());
    }
}
