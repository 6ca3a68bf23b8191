// Stand-in for the RollViewPager library's RollPagerView (no registry here serves it): a
// ViewPager that pages by itself every few seconds, with a row of dots over its bottom edge.
package com.jude.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

public class RollPagerView extends RelativeLayout {
    private static final long DELAY = 3000;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private HintView hintView;
    private OnItemClickListener onItemClickListener;
    private boolean playing;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            int count = viewPager.getAdapter().getCount();
            // Jumps from the last page back to page 0, where the library's pager keeps moving
            // forward through the very large count its LoopPagerAdapter reports.
            viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
            handler.postDelayed(this, DELAY);
        }
    };

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) {
                    hintView.setCurrent(position);
                }
            }
        });
    }

    public void setHintView(HintView hintView) {
        if (this.hintView != null) {
            removeView((View) this.hintView);
        }
        this.hintView = hintView;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView((View) hintView, params);
        initHint();
    }

    public void setAdapter(LoopPagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        initHint();
        resume();
    }

    private void initHint() {
        if (hintView != null && viewPager.getAdapter() != null) {
            hintView.initView(viewPager.getAdapter().getCount(), Gravity.CENTER);
            hintView.setCurrent(viewPager.getCurrentItem());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /** Starts paging by itself when there is more than one page. */
    public void resume() {
        pause();
        if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 1) {
            playing = true;
            handler.postDelayed(next, DELAY);
        }
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(next);
    }

    public boolean isPlaying() {
        return playing;
    }
}
