// Stand-in for a protocol struct of the Tencent navigation SDK (not served by any registry): only the members
// this app calls, as plain public fields. The wire form is the stand-in's own (see com.tencent.map.search.b_2).
package com.tencent.map.ama.protocol.dynamicroute;

/** Both questions for one route. */
public class AllOnRouteReq {
    public OnRouteReq on_route_req;
    public TrafficTimeReq time_req;

    public void a(OnRouteReq req) {
        this.on_route_req = req;
    }

    public void a(TrafficTimeReq req) {
        this.time_req = req;
    }
}
