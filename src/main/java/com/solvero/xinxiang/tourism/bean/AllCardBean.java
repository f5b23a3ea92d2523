/*
 * Holds a reply whose data object carries nkCardSettingNearbyList. Each entry in that list has
 * ids, a status, applySceneNumber, delayEffect, rights text, an area, two card numbers, intro text
 * and an icon URL. Only getters exist, so values can only be filled by reflection, for example by
 * a JSON parser matching field names. A field name that differs from the reply key then reads as 0
 * or null.
 */
package com.solvero.xinxiang.tourism.bean;

import java.util.List;

public class AllCardBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stays null, not empty, when the reply lacks this key.
         */
        private List<NkCardSettingNearbyListBean> nkCardSettingNearbyList;

        public List<NkCardSettingNearbyListBean> getNkCardSettingNearbyList() {
            return nkCardSettingNearbyList;
        }

        public static class NkCardSettingNearbyListBean {
            private int id;
            private int settingId;
            private String settingName;
            private int status;
            private int applySceneNumber;
            private int delayEffect;
            private String useRights;
            private String areaName;
            /**
             * cardNo and nkbCardNo are kept as two separate numbers, matching the separate extras
             * that UploadSelfieActivity's Context starter takes.
             */
            private String cardNo;
            private String nkbCardNo;
            private String introduce;
            private String cardIconUrl;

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

            public int getApplySceneNumber() {
                return applySceneNumber;
            }

            public int getDelayEffect() {
                return delayEffect;
            }

            public String getUseRights() {
                return useRights;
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

            public String getIntroduce() {
                return introduce;
            }

            public String getCardIconUrl() {
                return cardIconUrl;
            }
        }
    }
}
