/*
 * Supplies the two transformers request chains compose: one moves subscription to the io scheduler
 * and delivery to the main thread, the other maps any error to a ResponseThrowable with a code and
 * a Chinese user message.
 */
package com.vs.library.excption;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

/**
 * The transformers every request chain composes: work on io(), results on the main thread, and
 * every error turned into a ResponseThrowable with a readable message.
 */
public class RxAdapter {

    /**
     * Local codes start at 1000, above any HTTP status, so they share ResponseThrowable.code
     * without clashing.
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;

    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        // Replaces the failure with the mapped error, so subscribers only ever see
        // ResponseThrowable.
        return upstream -> upstream.onErrorResumeNext(
                (Throwable t) -> Observable.error(handleException(t)));
    }

    private static ResponseThrowable handleException(Throwable e) {
        // An error already mapped passes unchanged, keeping its code and message if the
        // transformer is applied twice.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        ResponseThrowable ex;
        if (e instanceof HttpException) {
            // The HTTP status becomes the code, so a 404 reads 网络错误(404).
            ex = new ResponseThrowable(e, ((HttpException) e).code());
            ex.message = "网络错误(" + ex.code + ")";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            ex = new ResponseThrowable(e, PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, TIMEOUT_ERROR);
            ex.message = "连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            ex = new ResponseThrowable(e, NETWORK_ERROR);
            ex.message = "网络连接失败";
        } else {
            // Anything unmatched falls to UNKNOWN.
            ex = new ResponseThrowable(e, UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }
}
