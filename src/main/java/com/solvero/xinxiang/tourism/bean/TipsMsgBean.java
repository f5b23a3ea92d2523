/*
 * Adds nothing to BaseBean; CardBagActivity reads only its getMsg and getCode.
 */
package com.solvero.xinxiang.tourism.bean;

public class TipsMsgBean extends BaseBean {
}
