/*
 * Wraps a BaseBean response whose data is a list of read-only entries, each an int id with a name
 * string and an imageUrl string.
 */
package com.solvero.xinxiang.tourism.bean;

import java.util.List;

public class UnboundedCardPackageBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String imageUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
