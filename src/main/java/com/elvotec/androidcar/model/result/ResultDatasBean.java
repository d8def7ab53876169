package com.elvotec.androidcar.model.result;

/**
 * Answer with a paged order list and its totals (ResultListDatasBean). code 1 is success.
 */
public class ResultDatasBean<T> {

    private int code;
    private String msg;
    private ResultListDatasBean<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResultListDatasBean<T> getData() {
        return data;
    }
}
