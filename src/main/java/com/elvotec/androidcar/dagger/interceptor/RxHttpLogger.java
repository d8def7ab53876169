/*
 * Gathers the logging interceptor's lines for one call, per thread, into a single block and writes
 * it to Logcat when the response ends.
 */
package com.elvotec.androidcar.dagger.interceptor;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class RxHttpLogger implements HttpLoggingInterceptor.Logger  {

    /**
     * One buffer per thread, so lines from calls on different threads don't mix.
     */
    private final ThreadLocal<StringBuffer> buffers = new ThreadLocal<StringBuffer>() {
        @Override
        protected StringBuffer initialValue() {
            return new StringBuffer();
        }
    };

    @Override
    public void log(String message) {
        StringBuffer buffer = buffers.get();
        // A new POST or GET start line drops whatever the previous call left.
        if (message.startsWith("--> POST")) {
            buffer.setLength(0);
            buffer.append(" ");
            buffer.append("\r\n");
        }

        if (message.startsWith("--> GET")) {
            buffer.setLength(0);
            buffer.append(" ");
            buffer.append("\r\n");
        }

        buffer.append(message.trim());
        buffer.append(" ");
        buffer.append("\r\n");

        // The buffer isn't cleared after logging; the next start line does that.
        if (message.startsWith("<-- END HTTP")) {
            Log.d("RxHttpUtils", buffer.toString());
        }
    }
}
