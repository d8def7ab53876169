package com.elvotec.androidcar.model.result;

/**
 * Answer with a settlement list and its totals (ResultListDatacBean). code 1 is success.
 */
public class ResultDatacBean<T> {

    private int code;
    private String msg;
    private ResultListDatacBean<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultListDatacBean<T> getData() {
        return data;
    }
}
