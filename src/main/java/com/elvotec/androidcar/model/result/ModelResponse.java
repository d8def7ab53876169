package com.elvotec.androidcar.model.result;

import java.util.List;

/**
 * Answer whose data is a plain list. code 1 is success.
 */
public class ModelResponse<T> {

    private int code;
    private String msg;
    private List<T> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getData() {
        return data;
    }
}
