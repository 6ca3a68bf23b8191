// Stand-in for the VerticalRollingTextView library: shows one item at a time, rolls to the next
// every few seconds once run() is called, and reports which item was tapped.
package com.xiaosu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class VerticalRollingTextView extends TextView {
    private static final long DELAY = 3000;

    private DataSetAdapter<?> adapter;
    private int current;

    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            show(current + 1);
            postDelayed(this, DELAY);
        }
    };

    public interface OnItemClickListener {
        void onItemClick(VerticalRollingTextView view, int position);
    }

    public VerticalRollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataSetAdapter(DataSetAdapter<?> adapter) {
        this.adapter = adapter;
        show(0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        setOnClickListener(v -> listener.onItemClick(this, current));
    }

    public void run() {
        removeCallbacks(roll);
        postDelayed(roll, DELAY);
    }

    private void show(int position) {
        int count = adapter.getItemCount();
        current = count == 0 ? 0 : position % count;
        setText(count == 0 ? "" : adapter.getText(current));
    }
}
