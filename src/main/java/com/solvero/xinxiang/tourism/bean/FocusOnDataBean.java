/*
 * Pairs an id with a focus flag; the no-argument constructor leaves id 0 and focus false, and no
 * setters exist.
 */
package com.solvero.xinxiang.tourism.bean;

public class FocusOnDataBean {
    private int id;
    private boolean focus;

    public FocusOnDataBean() {
    }

    public FocusOnDataBean(int id, boolean focus) {
        this.id = id;
        this.focus = focus;
    }

    public int getId() {
        return id;
    }

    public boolean isFocus() {
        return focus;
    }
}
