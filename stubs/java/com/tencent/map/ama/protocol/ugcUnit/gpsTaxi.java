// Stand-in for a protocol struct of the Tencent navigation SDK (not served by any registry): only the members
// this app calls, as plain public fields. The wire form is the stand-in's own (see com.tencent.map.search.b_2).
package com.tencent.map.ama.protocol.ugcUnit;

/** Header of a GPS bucket: the first point in 1e-6 degrees, tenths of a metre and seconds. */
public class gpsTaxi {
    public int start_lon;
    public int start_lat;
    public int start_alt;
    public int timestamp;
    public String imei;
    public String platform;
    public String mapver;
    public int navi_seqno;
    public int navi_status;
    public long routeid;
}
