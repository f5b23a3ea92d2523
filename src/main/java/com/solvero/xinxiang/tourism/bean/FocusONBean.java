/*
 * Declares a response type with no members beyond those it inherits from BaseBean.
 */
package com.solvero.xinxiang.tourism.bean;

public class FocusONBean extends BaseBean {
}
