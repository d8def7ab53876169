// Stand-in for a protocol struct of the Tencent navigation SDK (not served by any registry): only the members
// this app calls, as plain public fields. The wire form is the stand-in's own (see com.tencent.map.search.b_2).
package com.tencent.map.ama.protocol.traffic;

import com.tencent.map.ama.protocol.dynamicroute.AllOnRouteReq;
import com.tencent.map.ama.protocol.ugcUnit.gpsBucket;

import java.util.ArrayList;

/** One request for every route, with the GPS points gathered since the last one. */
public class AllOnRouteReqBatch {
    public ArrayList<AllOnRouteReq> reqs;
    public gpsBucket gps;

    public void d(ArrayList<AllOnRouteReq> reqs) {
        this.reqs = reqs;
    }

    public void a(gpsBucket gps) {
        this.gps = gps;
    }
}
