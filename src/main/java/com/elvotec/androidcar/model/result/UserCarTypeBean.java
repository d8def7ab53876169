/*
 * Describes one node of a tree of car types, with an id, a name, a parent id in pid, and a list of
 * child items of type T. The id and pid setters take int, so they can never store null. The
 * getters return Integer, which reads null until a value has been set.
 */
package com.elvotec.androidcar.model.result;

import com.elvotec.androidcar.model.base.ModelBean;

import java.util.List;

public class UserCarTypeBean<T> extends ModelBean {

    private  Integer id;

    private  String name;

    private Integer pid;

    private List<T> child;


    public void setId(int id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public Integer getPid() {
        return pid;
    }

    /**
     * The given list is stored as is, so later changes made through the caller's reference show up
     * in getChild.
     */
    public void setChild(List<T> child) {
        this.child = child;
    }

    public List<T> getChild() {
        return child;
    }

}
