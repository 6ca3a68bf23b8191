/*
 * Web screen that only sets its student-score title; it loads no page itself.
 */
package com.renvonor.at.ui.activity;

import com.renvonor.at.R;

/**
 * 学生成绩
 */
public class StudentScoreActivity extends WebViewActivity {

    @Override
    protected void initData() {
        tvTitle.setText(R.string.student_score);
    }
}
