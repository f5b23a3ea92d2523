package com.solvero.xinxiang.tourism.bean;

public class WeatherBean extends BaseBean {
    private DataBean data;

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
