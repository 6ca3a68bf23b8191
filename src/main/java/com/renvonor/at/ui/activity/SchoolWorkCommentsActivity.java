/*
 * Web screen that only sets its academic-comments title; it loads no page itself.
 */
package com.renvonor.at.ui.activity;

import com.renvonor.at.R;

/**
 * 学业点评
 */
public class SchoolWorkCommentsActivity extends WebViewActivity {

    @Override
    protected void initData() {
        tvTitle.setText(R.string.school_work_comments);
    }
}
