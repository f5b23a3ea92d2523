/*
 * Replaces the parent's half-space spacing with two fixed margin sets, one for the first item and
 * one for all the rest.
 */
package com.solvero.xinxiang.home.definition;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 第一项用 first 的边距，其余项用 others 的边距
 */
public class SpaceItemHHDecoration extends SpaceItemDecoration {

    private final Rect first;
    private final Rect others;

    public SpaceItemHHDecoration(Rect first, Rect others) {
        // Space 0, because this getItemOffsets never reads the parent's space.
        super(0);
        this.first = first;
        this.others = others;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed reports NO_POSITION (-1), which is not 0, so it gets others.
        outRect.set(parent.getChildAdapterPosition(view) == 0 ? first : others);
    }
}
