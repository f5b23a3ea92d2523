/*
 * Wraps a BaseBean response whose data is a UserInfoBean from the base db package.
 */
package com.solvero.xinxiang.tourism.bean;

import com.solvero.xinxiang.base.db.UserInfoBean;

public class LoginBean extends BaseBean {
    private UserInfoBean data;

    public UserInfoBean getData() {
        return data;
    }
}
