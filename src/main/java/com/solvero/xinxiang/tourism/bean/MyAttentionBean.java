/*
 * Wraps a BaseBean response whose data object holds a single records list.
 */
package com.solvero.xinxiang.tourism.bean;

import java.util.List;

public class MyAttentionBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * getRecords() returns the list as stored, so a missing list reaches callers as null; each
     * RecordsBean is an int id with a name and an icon string.
     */
    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private int id;
            private String name;
            private String icon;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
