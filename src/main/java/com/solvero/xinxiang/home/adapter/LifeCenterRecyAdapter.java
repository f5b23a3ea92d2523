/*
 * Same cells and binding as HomeOneRecyAdapter; adds nothing of its own.
 */
package com.solvero.xinxiang.home.adapter;

import android.content.Context;

/**
 * 生活/办事页的图标宫格
 */
public class LifeCenterRecyAdapter extends HomeOneRecyAdapter {

    public LifeCenterRecyAdapter(Context context) {
        super(context);
    }
}
