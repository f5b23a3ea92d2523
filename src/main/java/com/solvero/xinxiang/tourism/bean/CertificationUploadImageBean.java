/*
 * Declares a response type that adds nothing to BaseBean, so only BaseBean's members apply.
 */
package com.solvero.xinxiang.tourism.bean;

public class CertificationUploadImageBean extends BaseBean {
}
