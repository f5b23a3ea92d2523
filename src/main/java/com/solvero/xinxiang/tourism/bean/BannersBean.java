/*
 * Declares only a nested DataBean for one banner entry, with three int fields plus source and url;
 * the outer type has no data field and does not extend BaseBean.
 */
package com.solvero.xinxiang.tourism.bean;

public class BannersBean {

    public static class DataBean {
        private int id;
        private int isSysAd;
        private int positionId;
        private String source;
        private String url;

        public int getId() {
            return id;
        }

        public int getIsSysAd() {
            return isSysAd;
        }

        public int getPositionId() {
            return positionId;
        }

        public String getSource() {
            return source;
        }

        public String getUrl() {
            return url;
        }
    }
}
