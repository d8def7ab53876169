// Stand-in for a protocol struct of the Tencent navigation SDK (not served by any registry): only the members
// this app calls, as plain public fields. The wire form is the stand-in's own (see com.tencent.map.search.b_2).
package com.tencent.map.ama.protocol.dynamicroute;

import java.util.ArrayList;

/** Segment times from segmentIndex on. */
public class TrafficTimeRes {
    public ArrayList<Segment> segmentList;
    public int segmentIndex;
}
