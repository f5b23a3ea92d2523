/*
 * Nests an empty ShortcutsBean inside an empty DataBean; none of the three classes holds data.
 */
package com.solvero.xinxiang.tourism.bean;

public class HomeTypeMoreManagerBean {

    public static class DataBean {

        public static class ShortcutsBean {
        }
    }
}
