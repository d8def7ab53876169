// Stand-in for a protocol struct of the Tencent navigation SDK (not served by any registry): only the members
// this app calls, as plain public fields. The wire form is the stand-in's own (see com.tencent.map.search.b_2).
package com.tencent.map.ama.protocol.sosomap;

import java.nio.charset.StandardCharsets;

/** A key and value sent along with a package, e.g. the API key. */
public class Tag {
    public String key;
    public String value;

    public void x(String key) {
        this.key = key;
    }

    public void setValue(byte[] value) {
        this.value = new String(value, StandardCharsets.UTF_8);
    }
}
