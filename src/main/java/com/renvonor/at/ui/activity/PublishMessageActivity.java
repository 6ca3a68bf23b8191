/*
 * Web screen that only sets its publish-notice title; it loads no page itself.
 */
package com.renvonor.at.ui.activity;

import com.renvonor.at.R;

/**
 * 发布通知
 */
public class PublishMessageActivity extends WebViewActivity {

    @Override
    protected void initData() {
        tvTitle.setText(R.string.publish_message);
    }
}
