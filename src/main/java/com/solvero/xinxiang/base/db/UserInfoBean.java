/*
 * Plain holder of the user row's three columns, filled by UserDBManager.getUser and written by
 * saveUser; a fresh bean has a null account and status 0.
 */
package com.solvero.xinxiang.base.db;

/**
 * The signed-in user; user id 0 means nobody is signed in.
 */
public class UserInfoBean {
    private long userId;
    private String account;
    private int authenticationStatus;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(int authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }
}
