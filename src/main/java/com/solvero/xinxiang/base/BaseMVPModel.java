package com.solvero.xinxiang.base;

/**
 * Sends the request named by action with its arguments; the reply goes to resultCallBack.
 */
public interface BaseMVPModel {

    void getData(ResultCallBack resultCallBack, int action, Object[] objects);
}
