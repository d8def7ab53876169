/*
 * Holds the same paging fields and item list as ResultListDataBean, plus a money total kept as a
 * String and an order count kept as a nullable Integer.
 */
package com.elvotec.androidcar.model.result;

import java.util.List;

public class ResultListDatasBean<T> {
    String total_money;

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    Integer order_count;

    /**
     * Returns the boxed value, so a count that was never set comes back as null rather than
     * throwing.
     */
    public Integer getOrder_count() {
        return order_count;
    }

    public void setOrder_count(Integer order_count) {
        this.order_count = order_count;
    }

    Integer total;

    Integer current_page;

    Integer per_page;

    Integer last_page;

    List<T> data;

    /**
     * These paging getters unbox, so each throws NullPointerException if its count was never set,
     * and the int setters can never store null.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int value) {
        this.total = value ;
    }

    public int getCurrentPage() {
        return current_page;
    }

    public void setCurrentPage(int value) {
        this.current_page = value;
    }

    public int getPerPage() {
        return per_page;
    }

    public void setPerPage(int value) {
        this.per_page = value ;
    }

    public int getLastPage() {
        return last_page;
    }

    public void setLastPage(int value) {
        this.last_page = value ;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
