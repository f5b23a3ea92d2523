package com.solvero.xinxiang.tourism;

/**
 * The same settings as SpAllUtil.
 */
public class SpUtil extends SpAllUtil {
}
