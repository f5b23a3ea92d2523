/*
 * Wraps a BaseBean response whose data is a list of banner entries, each holding just an imageUrl
 * string.
 */
package com.solvero.xinxiang.tourism.bean;

import java.util.List;

public class OpenCardBannerBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
