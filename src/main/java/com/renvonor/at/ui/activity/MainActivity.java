/*
 * Main screen that swaps two fragments in one container under a bottom bar. The home and exam
 * report tabs switch fragments in place, while the class tab opens a separate screen. The same two
 * fragment objects live as long as the activity, so each keeps its state across switches. It also
 * listens on the event bus, so an "openReportFragment" string posted elsewhere switches it to the
 * report tab.
 */
package com.renvonor.at.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.renvonor.at.R;
import com.renvonor.at.commom.BaseActivity;
import com.renvonor.at.ui.fragment.ExaminationPapersFragment;
import com.renvonor.at.ui.fragment.IndexFragment;
import com.renvonor.at.util.IntentUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home screen and the report screen, with a bottom bar: 首页 / 考试报告 / 我的班级.
 */
public class MainActivity extends BaseActivity {
    private final IndexFragment indexFragment = new IndexFragment();
    private final ExaminationPapersFragment examinationPapersFragment = new ExaminationPapersFragment();
    /**
     * The fragment now on screen; null only before the first showFragment call.
     */
    private Fragment current;

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // The home tab is shown as soon as the views exist.
        showFragment(indexFragment);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_index).setOnClickListener(v -> showFragment(indexFragment));
        findViewById(R.id.tv_report).setOnClickListener(v -> showFragment(examinationPapersFragment));
        findViewById(R.id.tv_class).setOnClickListener(v -> IntentUtil.startActivity(MyClassActivity.class));
    }

    /**
     * MAIN thread mode runs the switch on the UI thread, which the fragment transaction needs,
     * whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        if ("openReportFragment".equals(event)) {
            showFragment(examinationPapersFragment);
        }
    }

    /**
     * Adds the fragment the first time, then only shows it; the other one is hidden.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // isAdded tells the first visit, which adds the fragment, apart from later visits, which
        // only show it; adding the same fragment twice would fail.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content, fragment);
        }
        // commitNow applies the change at once, so isAdded is already true on the next call.
        transaction.commitNow();
        current = fragment;
        // Marks the active bottom tab; the class tab is never marked because it opens another
        // screen.
        findViewById(R.id.tv_index).setSelected(fragment == indexFragment);
        findViewById(R.id.tv_report).setSelected(fragment == examinationPapersFragment);
    }
}
