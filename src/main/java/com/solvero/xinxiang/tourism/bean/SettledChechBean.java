/*
 * Wraps a BaseBean response whose data is a plain String rather than an object.
 */
package com.solvero.xinxiang.tourism.bean;

public class SettledChechBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }
}
