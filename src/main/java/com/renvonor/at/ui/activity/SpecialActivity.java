/*
 * Web screen that only sets its topic title; it loads no page itself.
 */
package com.renvonor.at.ui.activity;

import com.renvonor.at.R;

/**
 * 专题
 */
public class SpecialActivity extends WebViewActivity {

    @Override
    protected void initData() {
        tvTitle.setText(R.string.special);
    }
}
