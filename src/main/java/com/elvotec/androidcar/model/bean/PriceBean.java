/*
 * Holds one price as a public String, also readable through getPrice.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

public class PriceBean extends ModelBean {
    public String getPrice() {
        return price;
    }

    public String price;
}
