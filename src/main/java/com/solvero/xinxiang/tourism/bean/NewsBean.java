/*
 * Holds a paged list response with its own int respCode rather than BaseBean's fields.
 */
package com.solvero.xinxiang.tourism.bean;

import java.util.List;

public class NewsBean {
    private int respCode;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PageDataBean> pageData;

        public List<PageDataBean> getPageData() {
            return pageData;
        }

        /**
         * Each page entry has a title and a publishTime; publishTime is kept as a String, so any
         * date parsing or ordering falls to the caller.
         */
        public static class PageDataBean {
            private String title;
            private String publishTime;

            public String getTitle() {
                return title;
            }

            public String getPublishTime() {
                return publishTime;
            }
        }
    }
}
