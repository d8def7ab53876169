/*
 * Holds one car company from the answer: its numeric id and its display name. The setters let an
 * entry also be built or changed by hand.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

/**
 * A car company of /pjapi/user/get_car_company_list.
 */
public class CompaniesCarBean extends ModelBean {

    private int id;
    private String car_company_name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCar_company_name() {
        return car_company_name;
    }

    public void setCar_company_name(String car_company_name) {
        this.car_company_name = car_company_name;
    }
}
