package com.solvero.xinxiang.tourism.bean;

public class SelectNkCardSettingBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String cardName;

        public String getCardName() {
            return cardName;
        }
    }
}
