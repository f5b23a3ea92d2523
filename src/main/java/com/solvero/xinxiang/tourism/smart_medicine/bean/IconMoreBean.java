/*
 * Wraps a BaseBean response whose data is a list of named groups, each holding a list of ListBean
 * entries with an id, sign, icon, name, url and focus flag.
 */
package com.solvero.xinxiang.tourism.smart_medicine.bean;

import com.solvero.xinxiang.tourism.bean.BaseBean;

import java.util.List;

public class IconMoreBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * getList() returns the group's list as stored, which stays null when never set.
     */
    public static class DataBean {
        private String name;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Every field but focus has a setter, so through this class an entry's focus keeps
         * whatever value it was filled with, false when never set; sign is an int here, as in
         * IconMainBean, while HomeTypeManagerBean holds it as a String.
         */
        public static class ListBean {
            private int id;
            private int sign;
            private String icon;
            private String name;
            private String url;
            private boolean focus;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSign() {
                return sign;
            }

            public void setSign(int sign) {
                this.sign = sign;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public boolean isFocus() {
                return focus;
            }
        }
    }
}
