/*
 * Holds a response with its own respCode and respMessage rather than BaseBean's fields.
 */
package com.solvero.xinxiang.tourism.bean;

import java.io.Serializable;

public class MedicalCertificationStatusDataBean {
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
     * DataBean implements Serializable but declares no fields, so a serialized instance carries no
     * values of its own.
     */
    public static class DataBean implements Serializable {
    }
}
