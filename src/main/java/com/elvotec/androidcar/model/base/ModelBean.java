/*
 * Gives every subclass Java serialization and an int TypeView that starts at 0.
 */
package com.elvotec.androidcar.model.base;

import java.io.Serializable;

public class ModelBean implements Serializable {
    private int TypeView = 0;

    public int getTypeView() {
        return TypeView;
    }

    public void setTypeView(int typeView) {
        TypeView = typeView;
    }
}
