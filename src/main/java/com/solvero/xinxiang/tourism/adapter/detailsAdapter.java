package com.solvero.xinxiang.tourism.adapter;

/**
 * MyFollowActivity 只把它用作一个字段的类型，没有用到任何成员。
 */
public class detailsAdapter {
}
