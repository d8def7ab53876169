/*
 * Holds request parameters: action and operator names, a data string, user and certificate
 * strings, and a DevSource number that starts at 2. It also inherits TypeView from ModelBean.
 */
package com.elvotec.androidcar.model.base;

public class ParamsModel extends ModelBean {
    String ActionName;
    String OperName;
    /**
     * No setter exists, so outside this package and its subclasses DevSource keeps its initial
     * value of 2.
     */
    int DevSource = 2;
    String Data;
    String user;
    String Certificate;

    public String getActionName() {
        return ActionName;
    }

    public void setActionName(String actionName) {
        ActionName = actionName;
    }

    public String getOperName() {
        return OperName;
    }

    public void setOperName(String operName) {
        OperName = operName;
    }

    public int getDevSource() {
        return DevSource;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getCertificate() {
        return Certificate;
    }

    public void setCertificate(String certificate) {
        Certificate = certificate;
    }

}
