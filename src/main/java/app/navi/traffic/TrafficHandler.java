package app.navi.traffic;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Message 0 runs one traffic request off the main thread and, while tracking, schedules the next one
 * requestIntervalMs later.
 */
class TrafficHandler extends Handler {
    private final TrafficRequester requester;

    TrafficHandler(TrafficRequester requester, Looper looper) {
        super(looper);
        this.requester = requester;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 0 || !requester.callbackEnabled) {
            return;
        }
        requester.mTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                requester.requestTraffic();
                return null;
            }
        }.execute();
        sendEmptyMessageDelayed(0, requester.requestIntervalMs);
    }
}
