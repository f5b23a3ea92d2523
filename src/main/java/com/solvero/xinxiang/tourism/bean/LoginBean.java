package com.solvero.xinxiang.tourism.bean;

import com.solvero.xinxiang.base.db.UserInfoBean;

public class LoginBean {
    private int code;
    private String msg;
    private UserInfoBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserInfoBean getData() {
        return data;
    }
}
