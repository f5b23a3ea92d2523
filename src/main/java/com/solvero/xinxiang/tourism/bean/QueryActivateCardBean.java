package com.solvero.xinxiang.tourism.bean;

import java.util.List;

public class QueryActivateCardBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<NkCardListBean> nkCardList;
        private List<YckCardListBean> yckCardList;

        public List<NkCardListBean> getNkCardList() {
            return nkCardList;
        }

        public List<YckCardListBean> getYckCardList() {
            return yckCardList;
        }

        public static class NkCardListBean {
            private int id;
            private int settingId;
            private String settingName;
            private int status;
            private int type;
            private int delayEffect;
            private String areaName;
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
