/*
 * Wraps a BaseBean response whose data is a list of notices, each reduced to a single title
 * string.
 */
package com.solvero.xinxiang.tourism.bean;

import java.util.List;

public class HomeNoticeBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
