package com.solvero.xinxiang.tourism.bean;

public class WeatherBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String wea;
        private String tem;
        private String wea_img;

        public String getWea() {
            return wea;
        }

        public String getTem() {
            return tem;
        }

        public String getWea_img() {
            return wea_img;
        }
    }
}
