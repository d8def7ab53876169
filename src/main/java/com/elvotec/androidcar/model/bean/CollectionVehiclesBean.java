package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

/**
 * A favourite car of /pjapi/collection/collection_car_list. id is the favourite's own id (used to
 * delete it), car_id the car's. checked is screen state only.
 */
public class CollectionVehiclesBean extends ModelBean {

    private int id;
    private int car_id;
    private String car_number;
    private boolean checked;

    public int getId() {
        return id;
    }

    public int getCar_id() {
        return car_id;
    }

    public String getCar_number() {
        return car_number;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
