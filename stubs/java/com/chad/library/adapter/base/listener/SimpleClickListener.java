// Stand-in for the BaseRecyclerViewAdapterHelper library's SimpleClickListener: turns a tap on a
// data row of a BaseQuickAdapter into a call with the row's data position (headers not counted).
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class SimpleClickListener extends RecyclerView.SimpleOnItemTouchListener {
    private float downX, downY;

    /** A tap at (x, y), in the RecyclerView's coordinates, on the row at data position. */
    abstract void onTap(BaseQuickAdapter adapter, RecyclerView recyclerView, View row, int position, float x, float y);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
            View row = rv.findChildViewUnder(e.getX(), e.getY());
            if (row != null && Math.abs(e.getX() - downX) <= slop && Math.abs(e.getY() - downY) <= slop) {
                BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
                int position = rv.getChildAdapterPosition(row) - adapter.getHeaderLayoutCount();
                if (position >= 0 && position < adapter.getData().size()) {
                    onTap(adapter, rv, row, position, e.getX(), e.getY());
                }
            }
        }
        return false;
    }
}
