/*
 * Wraps a BaseBean response whose data is a list of AllCouponBean entries.
 */
package com.solvero.xinxiang.tourism.bean;

import java.util.List;

public class CouponBean extends BaseBean {
    private List<AllCouponBean> data;

    public List<AllCouponBean> getData() {
        return data;
    }
}
