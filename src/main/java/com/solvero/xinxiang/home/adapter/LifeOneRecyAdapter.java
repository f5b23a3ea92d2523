/*
 * Inherits HomeOneRecyAdapter's cells and binding unchanged; adds no behaviour.
 */
package com.solvero.xinxiang.home.adapter;

import android.content.Context;

/**
 * 生活/办事页的图标宫格
 */
public class LifeOneRecyAdapter extends HomeOneRecyAdapter {

    public LifeOneRecyAdapter(Context context) {
        super(context);
    }
}
