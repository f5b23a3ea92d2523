package com.solvero.xinxiang.tourism.bean;

/**
 * What every reply of the backend carries: its code (200 is success) and message.
 */
public class BaseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
