package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

/**
 * Element of the list that OrderHistoryPresenter.getCollectionVehicles receives. No code reads it.
 */
public class OrderCarBean extends ModelBean {

}
