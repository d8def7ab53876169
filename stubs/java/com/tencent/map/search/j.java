// Stand-in for the Tencent navigation SDK's service addresses (not served by any registry): only the members
// this app calls. The traffic service is this machine's replacement, set by the system property navi.traffic.url.
package com.tencent.map.search;

public class j {
    /** Address of the traffic service. */
    public static String anm = System.getProperty("navi.traffic.url", "http://127.0.0.1:18090/traffic");
}
