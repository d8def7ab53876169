package com.elvotec.androidcar.model.result;

/**
 * Plain answer of most endpoints: code 1 is success, msg is the text to show, data the payload.
 */
public class ResultBean<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
