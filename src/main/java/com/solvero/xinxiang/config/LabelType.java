package com.solvero.xinxiang.config;

/**
 * Keys of the share platforms; placeholders until the app is registered with them.
 */
public class LabelType {
    public static final String WX_APPKEY = "YOUR_WX_APPKEY";
    public static final String WX_SECRET = "YOUR_WX_SECRET";
    public static final String WEIBO_APPKEY = "YOUR_WEIBO_APPKEY";
    public static final String WEIBO_SECRET = "YOUR_WEIBO_SECRET";
    public static final String QQ_APPKEY = "YOUR_QQ_APPKEY";
    public static final String QQ_SECRET = "YOUR_QQ_SECRET";
}
