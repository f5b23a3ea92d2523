package com.solvero.xinxiang.tourism.bean;

public class UseableCardBean {
    private int code;

    public int getCode() {
        return code;
    }

    public static class DataBean {
        private int userNkId;

        public int getUserNkId() {
            return userNkId;
        }
    }
}
