/*
 * Wraps a BaseBean response whose data holds an int id and a totalAmount kept as a double, which
 * stores most decimal amounts only approximately.
 */
package com.solvero.xinxiang.tourism.bean;

public class SubmitBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private double totalAmount;

        public int getId() {
            return id;
        }

        public double getTotalAmount() {
            return totalAmount;
        }
    }
}
