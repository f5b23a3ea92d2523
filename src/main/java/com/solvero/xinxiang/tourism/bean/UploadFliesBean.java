/*
 * Wraps a BaseBean response whose data is a single String value.
 */
package com.solvero.xinxiang.tourism.bean;

public class UploadFliesBean extends BaseBean {
    private String data;

    public String getData() {
        return data;
    }
}
