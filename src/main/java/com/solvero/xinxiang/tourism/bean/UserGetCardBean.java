/*
 * Wraps a BaseBean response whose data is a list of read-only card records.
 */
package com.solvero.xinxiang.tourism.bean;

import java.util.List;

public class UserGetCardBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Extends UseableCardBean.DataBean, so every record also exposes getUserNkId();
     * QueryActivateCardBean.NkCardListBean in turn extends this class, so a field added here
     * appears in both card lists.
     */
    public static class DataBean extends UseableCardBean.DataBean {
        private int id;
        private int settingId;
        private String settingName;
        private int status;
        private int type;
        private int delayEffect;
        private String areaName;
        /**
         * cardNo and nkbCardNo are two separate strings; nothing in this class ties one to the
         * other.
         */
        private String cardNo;
        private String nkbCardNo;
        private String useRights;
        private String introduce;

        public int getId() {
            return id;
        }

        public int getSettingId() {
            return settingId;
        }

        public String getSettingName() {
            return settingName;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public int getDelayEffect() {
            return delayEffect;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getNkbCardNo() {
            return nkbCardNo;
        }

        public String getUseRights() {
            return useRights;
        }

        public String getIntroduce() {
            return introduce;
        }
    }
}
