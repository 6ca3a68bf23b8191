package com.renvonor.at.ui.swipeback;

import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

/**
 * While enabled (the default), a drag that starts at the left edge and goes right past a third of
 * the screen's width closes the screen.
 */
public class SwipeBackActivity extends AppCompatActivity {
    private boolean swipeBackEnable = true;
    private float downX = -1;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackEnable) {
            float edge = 20 * getResources().getDisplayMetrics().density;
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX() <= edge ? ev.getX() : -1;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && downX >= 0
                    && ev.getX() - downX > getWindow().getDecorView().getWidth() / 3f) {
                finish();
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
