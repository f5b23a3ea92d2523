/*
 * Wraps a BaseBean response whose data holds two card lists, nkCardList and yckCardList, each read
 * as it arrives.
 */
package com.solvero.xinxiang.tourism.bean;

import java.util.List;

public class QueryActivateCardBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * NkCardListBean adds nothing to UserGetCardBean.DataBean, so nkCardList entries carry all of
     * its fields plus the userNkId it inherits from UseableCardBean.DataBean.
     */
    public static class DataBean {
        private List<NkCardListBean> nkCardList;
        private List<YckCardListBean> yckCardList;

        public List<NkCardListBean> getNkCardList() {
            return nkCardList;
        }

        public List<YckCardListBean> getYckCardList() {
            return yckCardList;
        }

        /**
         * An annual card as the card lists show it.
         */
        public static class NkCardListBean extends UserGetCardBean.DataBean {
        }

        /**
         * Each entry has a settingId, settingName, cardNo and a double balance;
         * NewRefillCardUseableAdapter prints balance with two decimals, so 30 shows as ¥30.00.
         */
        public static class YckCardListBean {
            private int settingId;
            private String settingName;
            private String cardNo;
            private double balance;

            public int getSettingId() {
                return settingId;
            }

            public String getSettingName() {
                return settingName;
            }

            public String getCardNo() {
                return cardNo;
            }

            public double getBalance() {
                return balance;
            }
        }
    }
}
