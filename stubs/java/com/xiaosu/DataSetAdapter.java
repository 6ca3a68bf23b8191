// Stand-in for the VerticalRollingTextView library's DataSetAdapter: the items to roll and the
// text shown for each.
package com.xiaosu;

import java.util.List;

public abstract class DataSetAdapter<T> {
    private final List<T> data;

    public DataSetAdapter(List<T> data) {
        this.data = data;
    }

    protected abstract String text(T item);

    public int getItemCount() {
        return data.size();
    }

    public String getText(int position) {
        return text(data.get(position));
    }
}
