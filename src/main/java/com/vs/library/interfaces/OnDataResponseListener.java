package com.vs.library.interfaces;

/**
 * Callback of an asynchronous lookup: success hands over the result, failure a description.
 */
public interface OnDataResponseListener<T> {

    void onDataSuccess(T data);

    void onDataFailed(T data);
}
