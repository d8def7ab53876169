// Stand-in for a protocol struct of the Tencent navigation SDK (not served by any registry): only the members
// this app calls, as plain public fields. The wire form is the stand-in's own (see com.tencent.map.search.b_2).
package com.tencent.map.ama.protocol.dynamicroute;

/** One traffic event on a route: x/y and endX/endY in degrees, coorEnd the index of its last route point. */
public class OnRouteEvent {
    public int shapeType;
    public int eventType;
    public int eventId;
    public int informType;
    public int speed;
    public int coorEnd;
    public int len;
    public double x;
    public double y;
    public double endX;
    public double endY;
    public String msg;
}
