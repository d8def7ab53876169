/*
 * Serializable choice item holding a number, a child id, name, childPid and icon, and a workload
 * car choice string. It does not extend ModelBean, so it has no TypeView, and its toString prints
 * every field.
 */
package com.elvotec.androidcar.model.bean;

import java.io.Serializable;

public class ChooseBean implements Serializable {

    /**
     * number is a primitive int, so an unset number reads 0 while every String field reads null.
     */
    private int number;
    private String childId;
    private String childChooseName;
    private String childPid;
    private String childIcon;
    private String workloadCarChoose;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getWorkloadCarChoose() {
        return workloadCarChoose;
    }

    public void setWorkloadCarChoose(String workloadCarChoose) {
        this.workloadCarChoose = workloadCarChoose;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getChildChooseName() {
        return childChooseName;
    }

    public void setChildChooseName(String childChooseName) {
        this.childChooseName = childChooseName;
    }

    public String getChildPid() {
        return childPid;
    }

    public void setChildPid(String childPid) {
        this.childPid = childPid;
    }

    public String getChildIcon() {
        return childIcon;
    }

    public void setChildIcon(String childIcon) {
        this.childIcon = childIcon;
    }

    /**
     * Takes no arguments, so a new bean starts with number 0 and all String fields null until
     * their setters run.
     */
    public ChooseBean(){
        this.number = number;
        this.childId = childId;
        this.childChooseName = childChooseName;
        this.childPid = childPid;
        this.childIcon = childIcon;
        this.workloadCarChoose = workloadCarChoose;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the word null; for example, childChooseName
        // "Sand" and a null childIcon add ", childChooseName='Sand'" and ", childIcon='null'".
        return "ChooseBean{" +

                "number=" + number +
                "childId=" + childId +
                ", childChooseName='" + childChooseName + '\'' +
                ", childPid=" + childPid +
                ", childIcon='" + childIcon + '\'' +
                ", workloadCarChoose=" + workloadCarChoose +
                '}';
    }
}
