package com.solvero.xinxiang.tourism.bean;

import java.util.List;

public class MoreScenicBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String imageUrl;
        private String sceneDetailUrl;

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSceneDetailUrl() {
            return sceneDetailUrl;
        }
    }
}
