package com.renvonor.at.ui.activity;

import android.webkit.WebView;
import android.widget.TextView;

import com.renvonor.at.R;
import com.renvonor.at.application.App;
import com.renvonor.at.commom.BaseActivity;

/**
 * A web page: extras "url" and "title". The screens that extend it share its layout and set
 * their own title and page.
 */
public class WebViewActivity extends BaseActivity {
    protected TextView tvTitle;
    protected WebView webView;

    @Override
    protected int getContentView() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.webView);
    }

    @Override
    protected void initData() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_back).setOnClickListener(v -> App.getInstance().finishActivity());
    }
}
