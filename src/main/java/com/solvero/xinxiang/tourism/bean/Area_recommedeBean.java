/*
 * Holds a reply whose data is a list of settingId and type pairs, where settingId is an int and
 * type is text.
 */
package com.solvero.xinxiang.tourism.bean;

import java.util.List;

public class Area_recommedeBean extends BaseBean {
    private List<DataBean> data;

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
