/*
 * Holds a banner reply made of image entries, each with a URL string and an int imgResult.
 */
package com.solvero.xinxiang.tourism.bean;

import java.util.List;

public class CCSelectBannerBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String imgUrl;
        private int imgResult;

        public DataBean() {
        }

        /**
         * Builds an entry with only imgResult set, leaving imgUrl null.
         */
        public DataBean(int imgResult) {
            this.imgResult = imgResult;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getImgResult() {
            return imgResult;
        }
    }
}
