/*
 * Wraps a BaseBean response whose data is a list of icon entries, each read-only.
 */
package com.solvero.xinxiang.tourism.bean;

import java.util.List;

public class IconMainBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each entry carries two numeric ids, id and iconId, plus a numeric type and sign; signName
     * sits beside sign as text, while icon, iconName and url are strings read as they arrive.
     */
    public static class DataBean {
        private int id;
        private int iconId;
        private int type;
        private int sign;
        private String icon;
        private String iconName;
        private String signName;
        private String url;

        public int getId() {
            return id;
        }

        public int getIconId() {
            return iconId;
        }

        public int getType() {
            return type;
        }

        public int getSign() {
            return sign;
        }

        public String getIcon() {
            return icon;
        }

        public String getIconName() {
            return iconName;
        }

        public String getSignName() {
            return signName;
        }

        public String getUrl() {
            return url;
        }
    }
}
