/*
 * Web screen that only sets its hot-questions title; it loads no page itself.
 */
package com.renvonor.at.ui.activity;

import com.renvonor.at.R;

/**
 * 热门题目
 */
public class HotTimuActivity extends WebViewActivity {

    @Override
    protected void initData() {
        tvTitle.setText(R.string.hot_timu);
    }
}
