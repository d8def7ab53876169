// Stand-in for a protocol struct of the Tencent navigation SDK (not served by any registry): only the members
// this app calls, as plain public fields. The wire form is the stand-in's own (see com.tencent.map.search.b_2).
package com.tencent.map.ama.protocol.dynamicroute;

/** Asks for the traffic events along one route. */
public class OnRouteReq {
    public long routeId;
    public int curPos;
    public int dist;
    public String user_id;
    public String time;
    public String IMEI;
    public int mode;
    public int mode_status;
    public String pf;
    public double curX;
    public double curY;
    public int nav_mode;
    public String version;
}
