// Stand-in for the Tencent navigation SDK (not served by any registry): only the members this app calls
// (used as a type only).
package com.tencent.map.navi.car;

public enum DayNightMode {
}
