/*
 * Wraps one page of a list result: the item count, the current page number, the page size, the
 * last page number, and the items of type T. The count fields are boxed Integer, but the getters
 * return int and the setters take int. A count can therefore never be set to null through a
 * setter. Reading a count before it has been set throws NullPointerException when it is unboxed.
 */
package com.elvotec.androidcar.model.result;

import java.util.List;

public class ResultListDataBean<T> {
    Integer total;

    Integer current_page;

    Integer per_page;

    Integer last_page;

    List<T> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int value) {
        this.total = value ;
    }

    public int getCurrentPage() {
        return current_page;
    }

    public void setCurrentPage(int value) {
        this.current_page = value;
    }

    public int getPerPage() {
        return per_page;
    }

    public void setPerPage(int value) {
        this.per_page = value ;
    }

    public int getLastPage() {
        return last_page;
    }

    public void setLastPage(int value) {
        this.last_page = value ;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
