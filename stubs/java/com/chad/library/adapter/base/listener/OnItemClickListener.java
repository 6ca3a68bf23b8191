// Stand-in for the BaseRecyclerViewAdapterHelper library's OnItemClickListener: reports a tap on
// a data row.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener extends SimpleClickListener {

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void onTap(BaseQuickAdapter adapter, RecyclerView recyclerView, View row, int position, float x, float y) {
        onSimpleItemClick(adapter, row, position);
    }
}
