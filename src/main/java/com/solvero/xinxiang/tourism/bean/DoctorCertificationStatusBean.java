/*
 * Holds a status response that keeps its own respCode and respMessage fields instead of extending
 * BaseBean.
 */
package com.solvero.xinxiang.tourism.bean;

public class DoctorCertificationStatusBean {
    private int respCode;
    private String respMessage;
    private DataBean data;

    public int getRespCode() {
        return respCode;
    }

    public String getRespMessage() {
        return respMessage;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Pairs the numeric auditStatus with its auditStatusRemark text; data stays null unless
     * something fills it, so callers check getData() first.
     */
    public static class DataBean {
        private int auditStatus;
        private String auditStatusRemark;

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getAuditStatusRemark() {
            return auditStatusRemark;
        }
    }
}
