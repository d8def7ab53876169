// Stand-in for a protocol struct of the Tencent navigation SDK (not served by any registry): only the members
// this app calls, as plain public fields. The wire form is the stand-in's own (see com.tencent.map.search.b_2).
package com.tencent.map.ama.protocol.dynamicroute;

/** Both answers for one route; a succ flag of 1 means that part was answered. */
public class AllOnRouteRes {
    public int on_route_res_succ;
    public OnRouteRes on_route_res;
    public int time_res_succ;
    public TrafficTimeRes time_res;
}
