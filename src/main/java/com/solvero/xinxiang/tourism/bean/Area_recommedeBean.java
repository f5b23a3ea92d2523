package com.solvero.xinxiang.tourism.bean;

import java.util.List;

public class Area_recommedeBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int settingId;
        private String type;

        public int getSettingId() {
            return settingId;
        }

        public String getType() {
            return type;
        }
    }
}
