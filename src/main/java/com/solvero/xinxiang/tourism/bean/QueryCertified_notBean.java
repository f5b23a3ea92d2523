/*
 * Wraps a BaseBean response whose data is a bare int, which stays 0 when never set.
 */
package com.solvero.xinxiang.tourism.bean;

public class QueryCertified_notBean extends BaseBean {
    private int data;

    public int getData() {
        return data;
    }
}
