/*
 * Shows a refreshable vertical list of ReportModel rows. onCreateView inflates the layout and
 * binds the two views. initView then wires the refresh listener, fills the adapter with
 * placeholder rows and sends a request tagged with business code 1. afterBLExecuted handles that
 * code by stopping the refresh spinner and showing a toast for some result codes. onDestroyView
 * unbinds the views, so the bound fields are null from then on.
 */
package com.renvonor.at.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvonor.at.R;
import com.renvonor.at.asynctask.ExaminationPapersAsyncTask;
import com.renvonor.at.model.ReportInfo;
import com.renvonor.at.model.ReportModel;
import com.renvonor.at.ui.adapter.ExaminationPapersAdapter;
import com.renvonor.at.util.ToastUtil;
import com.renvonor.at.widget.CustomLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试卷模块
 */

public class ExaminationPapersFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set by the generated ViewBinder in onCreateView and set back to null in onDestroyView, so
     * they are only usable while the view exists.
     */
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The adapter is handed this same list object, so initAdapter must clear and refill it before
     * building the adapter.
     */
    private List<ReportModel> paperList = new ArrayList<>();
    private ExaminationPapersAdapter paperAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_examination_papers, container,false);
        // Binding has to come before initView, which reads both bound fields at once.
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    private void initView() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initAdapter();
        netWork();
    }

    private void netWork() {
        ExaminationPapersAsyncTask asyncTask = new ExaminationPapersAsyncTask(this);
        // Business code 1 is the value afterBLExecuted checks for, and ReportInfo.class matches
        // the cast made there on the result.
        asyncTask.doInBackground(activity,1,ReportInfo.class,"projectId","subjectId","questionNo");
    }

    private void initAdapter() {
        // Seeds five empty ReportModel rows, so the list shows five entries before any result
        // arrives. The list is emptied first, as the view may be made again.
        paperList.clear();
        for (int i = 0; i < 5; i++) {
            ReportModel examinationPaper = new ReportModel();
            paperList.add(examinationPaper);
        }
        paperAdapter = new ExaminationPapersAdapter(R.layout.layout_examination_papers_item, paperList);
        paperAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        paperAdapter.setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(paperAdapter);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void afterBLExecuted(int business, Object result) {
        // Results with any other business code are ignored.
        if (business == 1){
            ReportInfo reportInfo = (ReportInfo) result;
            // The spinner is stopped before the null check, so it also stops when the result is
            // null.
            swipeRefreshLayout.setRefreshing(false);
            if (reportInfo != null){
                // A code of -1 shows the message carried in the result, and 0 shows nothing. Every
                // other code shows a fixed failure text.
                if (reportInfo.getCode() == -1){
                    ToastUtil.show(reportInfo.getMessage());
                } else if (reportInfo.getCode() == 0){

                } else {
                    ToastUtil.show("访问失败！");
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super, so the bound fields become null only once the base class is done
        // with the view.
        ButterKnife.unbind(this);
    }
}
