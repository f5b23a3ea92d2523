/*
 * Wraps a BaseBean response whose data is one card record with read-only fields for its id,
 * status, account, names, images and several number strings.
 */
package com.solvero.xinxiang.tourism.bean;

public class OpenCardBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every field is read-only; id and status are ints and the rest are strings, read exactly as
     * they arrive.
     */
    public static class DataBean {
        private int id;
        private int status;
        private String account;
        /**
         * cardNumber, cardNo and nkbCardNo are three separate strings; nothing here relates them,
         * so callers must pick the one they need.
         */
        private String cardNumber;
        private String cardType;
        private String cardRealName;
        private String headPhoto;
        private String cardName;
        private String cardIconUrl;
        private String backgroundImageUrl;
        private String authId;
        /**
         * cardNo, nkbCardNo and useRights share their names with fields of
         * UserGetCardBean.DataBean, but the two classes are unrelated types.
         */
        private String cardNo;
        private String nkbCardNo;
        private String useRights;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getAccount() {
            return account;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getCardType() {
            return cardType;
        }

        public String getCardRealName() {
            return cardRealName;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCardIconUrl() {
            return cardIconUrl;
        }

        public String getBackgroundImageUrl() {
            return backgroundImageUrl;
        }

        public String getAuthId() {
            return authId;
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
    }
}
