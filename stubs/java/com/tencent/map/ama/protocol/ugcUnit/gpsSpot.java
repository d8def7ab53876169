// Stand-in for a protocol struct of the Tencent navigation SDK (not served by any registry): only the members
// this app calls, as plain public fields. The wire form is the stand-in's own (see com.tencent.map.search.b_2).
package com.tencent.map.ama.protocol.ugcUnit;

/** One GPS point as offsets from the point before it. */
public class gpsSpot {
    public int xoffset;
    public int yoffset;
    public short alt_offset;
    public short head;
    public short speed;
    public short precision;
    public byte time_offset;
    public int motion;
    public int gps_quality;
    public int delta_angle;
    public int delta_speed;
    public int main_confidence;
}
