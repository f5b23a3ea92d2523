package com.solvero.xinxiang.tourism.bean;

import java.util.List;

public class CouponBean {
    private int code;
    private List<AllCouponBean> data;

    public int getCode() {
        return code;
    }

    public List<AllCouponBean> getData() {
        return data;
    }
}
