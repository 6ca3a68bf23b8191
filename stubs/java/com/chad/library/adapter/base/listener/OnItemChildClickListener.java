// Stand-in for the BaseRecyclerViewAdapterHelper library's OnItemChildClickListener: reports a
// tap on a child view that the row registered with BaseViewHolder.addOnClickListener.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class OnItemChildClickListener extends SimpleClickListener {

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void onTap(BaseQuickAdapter adapter, RecyclerView recyclerView, View row, int position, float x, float y) {
        BaseViewHolder holder = (BaseViewHolder) recyclerView.getChildViewHolder(row);
        int[] list = new int[2], child = new int[2];
        recyclerView.getLocationInWindow(list);
        for (int id : holder.getChildClickViewIds()) {
            View view = row.findViewById(id);
            // Hidden views are skipped; the library also skips a disabled view, which this stub
            // still reports.
            if (view == null || !view.isShown()) {
                continue;
            }
            view.getLocationInWindow(child);
            float left = child[0] - list[0], top = child[1] - list[1];
            if (x >= left && x < left + view.getWidth() && y >= top && y < top + view.getHeight()) {
                onSimpleItemChildClick(adapter, view, position);
                return;
            }
        }
    }
}
