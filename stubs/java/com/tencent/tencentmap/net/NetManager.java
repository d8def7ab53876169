// Stand-in for the Tencent map SDK (its native engine and remote services cannot run here): only the members this app calls.
package com.tencent.tencentmap.net;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain HTTP POST with HttpURLConnection.
 */
public class NetManager {
    private static final NetManager INSTANCE = new NetManager();
    private static final int TIMEOUT_MILLIS = 10000;

    public static NetManager getInstance() {
        return INSTANCE;
    }

    /**
     * Posts body to url once, sending userAgent as the User-Agent header; the retry hint is not
     * used here. A timeout is thrown as SocketTimeoutException.
     */
    public NetResponse doPost(String url, String userAgent, byte[] body, int retry) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(TIMEOUT_MILLIS);
            conn.setReadTimeout(TIMEOUT_MILLIS);
            conn.setRequestProperty("User-Agent", userAgent);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            conn.setDoOutput(true);
            OutputStream out = conn.getOutputStream();
            try {
                if (body != null) out.write(body);
            } finally {
                out.close();
            }
            NetResponse response = new NetResponse();
            response.statusCode = conn.getResponseCode();
            InputStream in = response.statusCode >= 400 ? conn.getErrorStream() : conn.getInputStream();
            response.data = in == null ? null : readAll(in);
            return response;
        } finally {
            conn.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws Exception {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            return buffer.toByteArray();
        } finally {
            in.close();
        }
    }
}
