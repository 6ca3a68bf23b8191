/*
 * Web screen that sets the paper-explanation title and loads the fixed paper explanation page.
 */
package com.renvonor.at.ui.activity;

import com.renvonor.at.R;
import com.renvonor.at.commom.NetWork;

/**
 * 试卷讲解: the H5 paper explanation.
 */
public class PaperExplainActivity extends WebViewActivity {

    @Override
    protected void initData() {
        tvTitle.setText(R.string.paper_explain);
        webView.loadUrl(NetWork.PAPEREXPLAIN);
    }
}
