/*
 * Declares a response type that adds nothing to BaseBean's own members.
 */
package com.solvero.xinxiang.tourism.bean;

public class RechargeBean extends BaseBean {
}
