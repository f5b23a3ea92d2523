/*
 * Holds the card-package reply, whose data splits into two lists. sceneTicket entries carry ids,
 * type and status codes, a family name, a card number, a setting name and two image URLs.
 * userTicket entries carry a name, group and kind codes, two time strings and a shop icon. All
 * fields are private with getters only.
 */
package com.solvero.xinxiang.tourism.bean;

import java.util.List;

public class CardPackageBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each list is filled on its own, so a reply that lacks one key leaves that list null
         * while the other may be set.
         */
        private List<SceneTicketBean> sceneTicket;
        private List<UserTicketBean> userTicket;

        public List<SceneTicketBean> getSceneTicket() {
            return sceneTicket;
        }

        public List<UserTicketBean> getUserTicket() {
            return userTicket;
        }

        public static class SceneTicketBean {
            private int id;
            /**
             * type and status are raw ints, and no mapping to labels lives in this class.
             */
            private int type;
            private int status;
            private String familyName;
            private String cardNo;
            private String settingName;
            private String barChartImageUrl;
            private String cardIconUrl;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public int getStatus() {
                return status;
            }

            public String getFamilyName() {
                return familyName;
            }

            public String getCardNo() {
                return cardNo;
            }

            public String getSettingName() {
                return settingName;
            }

            public String getBarChartImageUrl() {
                return barChartImageUrl;
            }

            public String getCardIconUrl() {
                return cardIconUrl;
            }
        }

        public static class UserTicketBean {
            private String name;
            /**
             * group and kind are plain ints, with no meaning assigned here.
             */
            private int group;
            private int kind;
            /**
             * Both times stay as the reply's strings, and nothing here parses them.
             */
            private String invalidTime;
            private String effectTime;
            private String shopIcon;

            public String getName() {
                return name;
            }

            public int getGroup() {
                return group;
            }

            public int getKind() {
                return kind;
            }

            public String getInvalidTime() {
                return invalidTime;
            }

            public String getEffectTime() {
                return effectTime;
            }

            public String getShopIcon() {
                return shopIcon;
            }
        }
    }
}
