package com.solvero.xinxiang.tourism.bean;

public class FocusONBean {
    private int code;

    public int getCode() {
        return code;
    }
}
