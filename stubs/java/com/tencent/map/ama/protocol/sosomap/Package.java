// Stand-in for a protocol struct of the Tencent navigation SDK (not served by any registry): only the members
// this app calls, as plain public fields. The wire form is the stand-in's own (see com.tencent.map.search.b_2).
package com.tencent.map.ama.protocol.sosomap;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * The envelope of one service call: command, tags and body (the request or answer struct). It travels as JSON
 * text, e.g. {"cmd":10102,"name":"CMD_TRAFFIC_ALL_ON_ROUTE_BATCH_SDK","vTag":[{"key":"apikey","value":"k"}],
 * "result":0,"body":{...}}.
 */
public class Package {
    public int cmd;
    public String name;
    public ArrayList<Tag> vTag;
    /** 0 when the service answered the call. */
    public int result;
    public JsonElement body;

    public byte[] toByteArray(String charset) {
        try {
            return new Gson().toJson(this).getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(charset, e);
        }
    }
}
