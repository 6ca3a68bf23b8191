/*
 * Shows a message list in a RecyclerView. initView gives the list a vertical linear layout manager
 * and then builds the adapter. initListener makes a tap on any row open WebViewActivity on one
 * fixed page. The list is not loaded from a server; it is filled locally with one empty
 * ExamProject. The back image closes the screen through App.
 */
package com.renvonor.at.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvonor.at.R;
import com.renvonor.at.application.App;
import com.renvonor.at.commom.BaseActivity;
import com.renvonor.at.model.ExamProject;
import com.renvonor.at.ui.adapter.MessageAdapter;
import com.renvonor.at.util.IntentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class MessageActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private MessageAdapter messageAdapter;
    /**
     * The adapter's data list; initAdapter appends to it before handing it over.
     */
    private List<ExamProject>messageList=new ArrayList<>();
    @Override
    protected int getContentView() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();

    }

    private void initAdapter() {
        // The loop runs once (i = 0 only), so the list holds one default ExamProject and the
        // screen shows one row.
        for (int i=0;i<1;i++){
            ExamProject model=new ExamProject();
            messageList.add(model);
        }
        messageAdapter=new MessageAdapter(R.layout.layout_index_foot,messageList);
        // ALPHAIN makes rows fade in as they appear.
        messageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(messageAdapter);

    }

    @Override
    protected void initListener() {
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The tapped position is ignored, so every row opens the same page, passed to
                // WebViewActivity under the extra key "url".
                IntentUtil.startActivity(WebViewActivity.class,new Intent().putExtra("url","https://portal.example/app-middle-resources/html/share_page.html?id=75244235-e099-4a52-ab7d-66e5264fb601&method=QueryTodayKnowledgeById"));
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        App.getInstance().finishActivity();
    }
}
