/*
 * Plain data bean with a car category, a workload and an overtime value, each paired with a
 * matching _text string, plus amount, quantity, order number, and price type, car type and car
 * size strings. Every accessor reads or writes its field with no defaults or null handling, so
 * every reference field starts null and may stay null.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

public class CancelAfterBean extends ModelBean {

    /**
     * Field names stay in snake_case, so a serializer that maps by field name reads and writes
     * these exact keys.
     */
    private Integer car_category_id;
    private Integer workload;
    private Integer overtime;
    /**
     * amount and quantity are Strings while workload, overtime and order_num are Integers;
     * arithmetic on the first two needs parsing, and unboxing any of the Integers throws
     * NullPointerException while it is still null.
     */
    private String amount;
    private String quantity;
    private Integer order_num;
    /**
     * workload_overtime is a separate String, not derived from workload and overtime; setting
     * either Integer leaves it unchanged.
     */
    private String workload_overtime;
    private String price_type;
    private String car_type;
    private String car_size;
    private String workload_text;
    private String overtime_text;
    private String car_category_text;


    public Integer getCar_category_id() {
        return car_category_id;
    }

    public void setCar_category_id(Integer car_category_id) {
        this.car_category_id = car_category_id;
    }

    public Integer getWorkload() {
        return workload;
    }

    public void setWorkload(Integer workload) {
        this.workload = workload;
    }

    public Integer getOvertime() {
        return overtime;
    }

    public void setOvertime(Integer overtime) {
        this.overtime = overtime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public Integer getOrder_num() {
        return order_num;
    }

    public void setOrder_num(Integer order_num) {
        this.order_num = order_num;
    }

    public String getWorkload_overtime() {
        return workload_overtime;
    }

    public void setWorkload_overtime(String workload_overtime) {
        this.workload_overtime = workload_overtime;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getCar_size() {
        return car_size;
    }

    public void setCar_size(String car_size) {
        this.car_size = car_size;
    }

    public String getWorkload_text() {
        return workload_text;
    }

    public void setWorkload_text(String workload_text) {
        this.workload_text = workload_text;
    }

    public String getOvertime_text() {
        return overtime_text;
    }

    public void setOvertime_text(String overtime_text) {
        this.overtime_text = overtime_text;
    }

    public String getCar_category_text() {
        return car_category_text;
    }

    public void setCar_category_text(String car_category_text) {
        this.car_category_text = car_category_text;
    }

}
