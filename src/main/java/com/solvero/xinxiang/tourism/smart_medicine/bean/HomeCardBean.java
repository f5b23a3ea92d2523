/*
 * Declares a type with no fields or methods, so instances hold no data.
 */
package com.solvero.xinxiang.tourism.smart_medicine.bean;

public class HomeCardBean {
}
