package com.elvotec.androidcar.model.result;

/**
 * Answer with a paged list. Unlike the other wrappers its code is text, so test it with
 * "1".equals(code).
 */
public class ResultDataBean<T> {

    private String code;
    private String msg;
    private ResultListDataBean<T> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultListDataBean<T> getData() {
        return data;
    }
}
