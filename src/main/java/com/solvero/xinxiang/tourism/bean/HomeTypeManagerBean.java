/*
 * Nests RecordsBean two levels deep; neither HomeTypeManagerBean nor DataBean declares fields, so
 * they only scope the record type.
 */
package com.solvero.xinxiang.tourism.bean;

public class HomeTypeManagerBean {

    public static class DataBean {

        /**
         * RecordsBean has a setter for each field, so code can build or change records after
         * creation; sign is a String here, while IconMainBean and IconMoreBean hold sign as an
         * int.
         */
        public static class RecordsBean {
            private int id;
            private String icon;
            private String name;
            private String sign;
            private String url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
