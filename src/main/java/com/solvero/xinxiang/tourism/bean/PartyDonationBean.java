/*
 * Declares a type with no members, so an instance carries no data.
 */
package com.solvero.xinxiang.tourism.bean;

public class PartyDonationBean {
}
