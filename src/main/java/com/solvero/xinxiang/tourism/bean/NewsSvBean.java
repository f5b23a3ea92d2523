package com.solvero.xinxiang.tourism.bean;

public class NewsSvBean {

    public static class Data {
    }
}
