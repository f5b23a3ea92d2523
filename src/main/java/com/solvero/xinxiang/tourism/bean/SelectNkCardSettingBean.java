/*
 * Wraps a BaseBean response whose data object carries only a cardName string.
 */
package com.solvero.xinxiang.tourism.bean;

public class SelectNkCardSettingBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String cardName;

        public String getCardName() {
            return cardName;
        }
    }
}
