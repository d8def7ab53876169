// Stand-in for the Tencent map SDK (its native engine and remote services cannot run here): only the members this app calls.
package com.tencent.tencentmap.net;

/**
 * The answer to a {@link NetManager} request: HTTP status and body.
 */
public class NetResponse {
    public int statusCode;
    public byte[] data;
}
