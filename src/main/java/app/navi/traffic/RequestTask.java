package app.navi.traffic;

import android.os.AsyncTask;

import com.tencent.navi.surport.logutil.TLog;
import com.tencent.tencentmap.net.NetManager;
import com.tencent.tencentmap.net.NetResponse;

/**
 * Posts a request that TrafficRequester.requestTrafficAsync built (the route questions and the GPS upload) off
 * the main thread. Only TrafficRequester can read the answer, so the answer is only checked for arrival here;
 * the callback is reached by requestTraffic.
 */
class RequestTask extends AsyncTask<Void, Void, Void> {
    private final String url;
    private final byte[] request;

    RequestTask(TrafficRequester requester, String url, byte[] request) {
        this.url = url;
        this.request = request;
        requester.mTask = this;
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            NetResponse response = NetManager.getInstance().doPost(url, "Android_NaviSDK", request, 3);
            if (response == null || response.statusCode != 200) {
                TLog.w("navisdk", 1, "traffic post failed");
            }
        } catch (Exception e) {
            TLog.e("navisdk", 1, "traffic post failed", e);
        }
        return null;
    }
}
