package app.navi.traffic;

import app.navi.route.data.model.TrafficEvent;
import app.navi.route.data.model.TrafficSegment;

import java.util.ArrayList;

/** Receives traffic results, per route id. Called on the thread that made the request, not the main thread. */
public interface TrafficCallback {

    void onTrafficEvents(String routeId, ArrayList<TrafficEvent> events);

    void onTrafficSegments(String routeId, ArrayList<TrafficSegment> segments);
}
