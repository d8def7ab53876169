/*
 * Carries a list of T together with two double totals, count_amount and count_order. Being
 * primitives, the totals read 0.0 until they are set, while data stays null until setData is
 * called.
 */
package com.elvotec.androidcar.model.result;

import java.util.List;

public class ResultListDatacBean<T> {
    double count_amount;

    public double getCount_amount() {
        return count_amount;
    }

    public void setCount_amount(double count_amount) {
        this.count_amount = count_amount;
    }

    public double getCount_order() {
        return count_order;
    }

    public void setCount_order(double count_order) {
        this.count_order = count_order;
    }

    double count_order;

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    List<T> data;


}
