/*
 * Holds six Integer counters, one per category named by its field, each reached through a plain
 * getter and setter.
 */
package com.elvotec.androidcar.model.bean;

import com.elvotec.androidcar.model.base.ModelBean;

public class TableCountBean extends ModelBean {

    /**
     * These fields are package-private and boxed, so classes in this package may set them
     * directly. Any counter left unset reads as null rather than 0, and unboxing it then throws
     * NullPointerException.
     */
    Integer task_verify;
    Integer finish_work;
    Integer appeal;
    Integer over_time;
    Integer pass_card;
    Integer user;

    public Integer getTask_verify() {
        return task_verify;
    }

    public void setTask_verify(Integer task_verify) {
        this.task_verify = task_verify;
    }

    public Integer getFinish_work() {
        return finish_work;
    }

    public void setFinish_work(Integer finish_work) {
        this.finish_work = finish_work;
    }

    public Integer getAppeal() {
        return appeal;
    }

    public void setAppeal(Integer appeal) {
        this.appeal = appeal;
    }

    public Integer getOver_time() {
        return over_time;
    }

    public void setOver_time(Integer over_time) {
        this.over_time = over_time;
    }

    public Integer getPass_card() {
        return pass_card;
    }

    public void setPass_card(Integer pass_card) {
        this.pass_card = pass_card;
    }

    public Integer getUser() {
        return user;
    }

    public void setUser(Integer user) {
        this.user = user;
    }
}
