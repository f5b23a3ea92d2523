package com.solvero.xinxiang.tourism.bean;

public class TipsMsgBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
