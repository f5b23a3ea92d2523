/*
 * Has no data field of its own; its nested DataBean, holding userNkId, is the base of
 * UserGetCardBean.DataBean.
 */
package com.solvero.xinxiang.tourism.bean;

public class UseableCardBean extends BaseBean {
    public static class DataBean {
        private int userNkId;

        public int getUserNkId() {
            return userNkId;
        }
    }
}
