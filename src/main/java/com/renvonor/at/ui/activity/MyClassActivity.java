/*
 * Lists the classes of the teacher whose id is stored in App's config. initView inflates an
 * empty-state view, starts MyClassAsyncTask with request code 1 and then attaches an adapter over
 * an empty list. The task's result comes back through afterBLExecuted, which replaces the
 * adapter's data or shows the empty view. The back image closes the screen through App.
 */
package com.renvonor.at.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvonor.at.R;
import com.renvonor.at.application.App;
import com.renvonor.at.asynctask.MyClassAsyncTask;
import com.renvonor.at.commom.BaseActivity;
import com.renvonor.at.model.MyClassModel;
import com.renvonor.at.ui.adapter.MyClassAdapter;
import com.renvonor.at.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyClassActivity extends BaseActivity  {
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<MyClassModel.DataBean.ListAuthClazzBean> reportList=new ArrayList<>();
    private MyClassAdapter myClassAdapter;
    private View emptyView;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_class;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // Inflated with no parent so that it can be handed to the adapter as its empty view.
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_report_nodata, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Request code 1 must match the case in afterBLExecuted; the result is parsed as
        // MyClassModel.
        new MyClassAsyncTask(this).doInBackground(this,1,MyClassModel.class,App.getInstance().getConfig("teacherId"));
        initAdpter();
    }
    private void initAdpter() {

        // Starts on the empty reportList, so no rows show until a result arrives.
        myClassAdapter = new MyClassAdapter(R.layout.layout_my_class_item, reportList);
        myClassAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        recyclerView.setAdapter(myClassAdapter);
    }
    /**
     * Relies on myClassAdapter existing, so it must be called only after initAdpter has run.
     */
    @Override
    public void afterBLExecuted(int requestCode, Object param) {
        // Only request code 1 is handled; any other code is ignored.
        switch (requestCode){
            case 1:
                MyClassModel model= (MyClassModel) param;
                // A null result does nothing: no toast and no empty view.
                if(model!=null){
                    if (model.getCode()==0){
                        // Relies on getData() and getListAuthClazz() being non-null when the code
                        // is 0.
                        reportList=model.getData().getListAuthClazz();
                        // For example, a code of 0 with zero classes shows the empty view in place
                        // of rows.
                        if (reportList.size()==0){
                            myClassAdapter.setEmptyView(emptyView);
                        }
                        myClassAdapter.setNewData(reportList);
                    }else {
                        // Any non-zero code shows a try-later toast and the empty view, and leaves
                        // the adapter's earlier data unchanged.
                        ToastUtil.show(getString(R.string.please_try_again_later));
                        myClassAdapter.setEmptyView(emptyView);
                        return;
                    }
                }
                break;
        }
    }

    @Override
    protected void initListener() {

    }
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        App.getInstance().finishActivity();
    }
}
