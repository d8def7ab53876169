// Stand-in for the Tencent navigation SDK's package codec (not served by any registry): only the members this
// app calls. Its encoding is the stand-in's own: a Package as JSON text whose body holds the request or answer
// struct as JSON (see Package).
package com.tencent.map.search;

import android.content.Context;

import com.google.gson.Gson;
import com.tencent.map.ama.protocol.sosomap.Package;
import com.tencent.map.ama.protocol.traffic.AllOnRouteReqBatch;
import com.tencent.map.ama.protocol.traffic.AllOnRouteResBatch;

import java.io.UnsupportedEncodingException;

public class b_2 {
    private final Gson gson = new Gson();

    public b_2(Context context) {
    }

    /** Wraps a request in a package for the given command. */
    public Package a(int cmd, String name, AllOnRouteReqBatch request) {
        Package pack = new Package();
        pack.cmd = cmd;
        pack.name = name;
        pack.body = gson.toJsonTree(request);
        return pack;
    }

    /** Reads a package from the bytes of an answer. */
    public Package c(byte[] data, String charset) throws UnsupportedEncodingException {
        return gson.fromJson(new String(data, charset), Package.class);
    }

    /** Fills out from the package's body. Returns 0 when done, else the package's nonzero result or -1 for no body. */
    public int a(Package pack, AllOnRouteResBatch out, String charset) {
        if (pack.result != 0) {
            return pack.result;
        }
        if (pack.body == null || pack.body.isJsonNull()) {
            return -1;
        }
        out.rsp = gson.fromJson(pack.body, AllOnRouteResBatch.class).rsp;
        return 0;
    }
}
