// Stand-in for the Tencent navigation SDK's traffic service (the address com.tencent.map.search.j.anm points at):
// a small working replacement beside the app's server. It reads the stand-in codec's package (JSON text, see
// com.tencent.map.search.b_2), keeps the uploaded GPS buckets, and answers each route id with the traffic events
// ahead of the user and the segment times from the user's segment on, from the table traffic_routes of seed.json.
package stubserver;

import static stubserver.StubServer.num;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.set;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

class Traffic {
    /** The one command served: every route's events and segment times in one batch. */
    static final int CMD_BATCH = 10102;

    private final StubServer s;

    Traffic(StubServer s) {
        this.s = s;
    }

    void serve(HttpExchange ex) throws IOException {
        JsonObject pack = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject();
        JsonObject answer = obj("cmd", num(pack, "cmd"), "name", str(pack, "name"));
        synchronized (s) {
            if (num(pack, "cmd") != CMD_BATCH || !pack.has("body") || !pack.get("body").isJsonObject()) {
                answer.addProperty("result", 1);
            } else {
                answer.addProperty("result", 0);
                answer.add("body", batch(pack.getAsJsonObject("body")));
            }
        }
        StubServer.send(ex, 200, "application/octet-stream", s.gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** One answer per route, in the order asked. */
    private JsonObject batch(JsonObject req) {
        JsonElement gps = req.get("gps");
        if (gps != null && gps.isJsonObject()) {
            s.all("gps_buckets");
            s.db.getAsJsonArray("gps_buckets").add(gps);
        }
        JsonArray rsp = new JsonArray();
        if (req.has("reqs")) {
            for (JsonElement e : req.getAsJsonArray("reqs")) rsp.add(route(e.getAsJsonObject()));
        }
        return obj("rsp", rsp);
    }

    private JsonObject route(JsonObject q) {
        JsonObject on = q.getAsJsonObject("on_route_req");
        JsonObject time = q.getAsJsonObject("time_req");
        JsonObject res = obj("on_route_res_succ", 0, "time_res_succ", 0);
        if (on != null) {
            JsonObject r = table(on.get("routeId").getAsLong());
            JsonArray events = new JsonArray();
            if (r != null) {
                // Only the events the user has not passed yet (coorEnd is a route point index, curPos the one reached).
                for (JsonElement ev : r.getAsJsonArray("events")) {
                    if (num(ev.getAsJsonObject(), "coorEnd") > num(on, "curPos")) events.add(ev);
                }
            }
            if (events.size() > 0) set(res, "on_route_res_succ", 1, "on_route_res", obj("events", events));
        }
        if (time != null) {
            JsonObject r = table(time.get("routeId").getAsLong());
            int from = Math.max(num(time, "segmentIndex"), 0);
            if (r != null && from < r.getAsJsonArray("segment_times").size()) {
                JsonArray times = r.getAsJsonArray("segment_times");
                JsonArray segments = new JsonArray();
                for (int i = from; i < times.size(); i++) segments.add(obj("trafficTime", times.get(i).getAsInt()));
                set(res, "time_res_succ", 1, "time_res", obj("segmentList", segments, "segmentIndex", from));
            }
        }
        return res;
    }

    private JsonObject table(long routeId) {
        return s.find("traffic_routes", r -> String.valueOf(routeId).equals(str(r, "route_id")));
    }
}
