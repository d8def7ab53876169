// Stand-in for the Tencent navigation SDK (not served by any registry): only the members this app calls.
package com.tencent.map.navi.car;

/** How the navigation map follows the user. */
public enum NaviMode {
    /** The user moved the map: it stays where it was put. */
    MODE_BOUNCE,
    /** Follows the user, heading up. */
    MODE_3DCAR_TOWARDS_UP,
    /** Follows the user, north up. */
    MODE_2DMAP_TOWARDS_NORTH
}
