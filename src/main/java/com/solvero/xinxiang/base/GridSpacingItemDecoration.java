/*
 * Offsets grid cells so every gap between cells is spacing wide, splitting each gap between its
 * two neighbours by column so cell widths stay equal.
 */
package com.solvero.xinxiang.base;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格等间距：includeEdge 时四周也留间距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // a grid's own column count, which may have been reset since
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : this.spanCount;
        int column = position % spanCount;
        if (includeEdge) {
            // Example, 3 columns, spacing 30: columns 0, 1, 2 get left 30, 20, 10 and right 10,
            // 20, 30, so outer edges are 30 and inner gaps 10 + 20 = 30.
            outRect.set(spacing - column * spacing / spanCount, position < spanCount ? spacing : 0,
                    (column + 1) * spacing / spanCount, spacing);
        } else {
            // Same example without edges: left 0, 10, 20 and right 20, 10, 0; rows after the first
            // get top spacing.
            outRect.set(column * spacing / spanCount, position >= spanCount ? spacing : 0,
                    spacing - (column + 1) * spacing / spanCount, 0);
        }
    }
}
