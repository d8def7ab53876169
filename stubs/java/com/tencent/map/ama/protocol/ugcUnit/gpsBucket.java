// Stand-in for a protocol struct of the Tencent navigation SDK (not served by any registry): only the members
// this app calls, as plain public fields. The wire form is the stand-in's own (see com.tencent.map.search.b_2).
package com.tencent.map.ama.protocol.ugcUnit;

import java.util.ArrayList;

/** Uploaded GPS points: the header holds the first point, each spot its offset from the one before. */
public class gpsBucket {
    public gpsTaxi gb_header;
    public ArrayList<gpsSpot> gb_points;
}
