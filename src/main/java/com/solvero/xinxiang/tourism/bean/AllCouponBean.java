/*
 * Holds five coupon fields, all Strings with getters only, so even the discount is text rather
 * than a number.
 */
package com.solvero.xinxiang.tourism.bean;

public class AllCouponBean {
    private String couponname;
    private String couponcontent;
    private String coupondiscount;
    private String coupondata;
    private String coupontype;

    public String getCouponname() {
        return couponname;
    }

    public String getCouponcontent() {
        return couponcontent;
    }

    public String getCoupondiscount() {
        return coupondiscount;
    }

    public String getCoupondata() {
        return coupondata;
    }

    public String getCoupontype() {
        return coupontype;
    }
}
