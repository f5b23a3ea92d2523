package com.solvero.xinxiang.tourism.bean;

public class SubmitBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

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
