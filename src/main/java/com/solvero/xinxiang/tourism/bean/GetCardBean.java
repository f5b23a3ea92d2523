package com.solvero.xinxiang.tourism.bean;

public class GetCardBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String cardRealName;

        public String getCardRealName() {
            return cardRealName;
        }
    }
}
