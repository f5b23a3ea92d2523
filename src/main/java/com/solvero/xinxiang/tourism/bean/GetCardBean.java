/*
 * Wraps a BaseBean response whose data object carries only a cardRealName string.
 */
package com.solvero.xinxiang.tourism.bean;

public class GetCardBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String cardRealName;

        public String getCardRealName() {
            return cardRealName;
        }
    }
}
