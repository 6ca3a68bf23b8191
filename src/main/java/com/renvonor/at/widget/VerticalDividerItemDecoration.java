/*
 * Paints a coloured gap to the right of each grid item that is not in the last column.
 * getItemOffsets reserves size pixels on that side and onDraw fills the same strip, and both call
 * lastColumn so they agree on which items get it. The parent's layout manager must be a
 * GridLayoutManager, because lastColumn casts to it. Instances come only from the nested Builder.
 */
package com.renvonor.at.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap of size pixels in one colour between the columns of a grid.
 */
public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int size;
    private final Paint paint = new Paint();

    private VerticalDividerItemDecoration(int size, int color) {
        this.size = size;
        paint.setColor(color);
    }

    private static boolean lastColumn(RecyclerView parent, View view) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // The column is the adapter position modulo the span count: with 3 spans, positions 2, 5
        // and 8 are last.
        return parent.getChildAdapterPosition(view) % spanCount == spanCount - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, lastColumn(parent, view) ? 0 : size, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!lastColumn(parent, child)) {
                // The strip starts at the child's right edge, runs for size pixels and covers the
                // child's full height.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int size;
        /**
         * If left unset, size and color stay 0, which gives no gap and a transparent paint.
         */
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public Builder colorResId(int colorResId) {
            color = ContextCompat.getColor(context, colorResId);
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(size, color);
        }
    }
}
