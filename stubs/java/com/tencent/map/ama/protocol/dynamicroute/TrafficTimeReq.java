// Stand-in for a protocol struct of the Tencent navigation SDK (not served by any registry): only the members
// this app calls, as plain public fields. The wire form is the stand-in's own (see com.tencent.map.search.b_2).
package com.tencent.map.ama.protocol.dynamicroute;

/** Asks for the traffic time of the segments of one route. */
public class TrafficTimeReq {
    public long routeId;
    public int navScene;
    public int segmentIndex;
    public int currentTrafficTime;
    public double curX;
    public double curY;
}
