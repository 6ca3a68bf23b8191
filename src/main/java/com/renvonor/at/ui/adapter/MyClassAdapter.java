/*
 * Binds each class from the my-classes answer to one row, showing its name and its student count
 * followed by the 人 suffix.
 */
package com.renvonor.at.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvonor.at.R;
import com.renvonor.at.model.MyClassModel;

import java.util.List;

/**
 * The teacher's classes, each with its number of students.
 */
public class MyClassAdapter extends BaseQuickAdapter<MyClassModel.DataBean.ListAuthClazzBean, BaseViewHolder> {

    public MyClassAdapter(int layoutResId, List<MyClassModel.DataBean.ListAuthClazzBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyClassModel.DataBean.ListAuthClazzBean item) {
        // Joining the count to a string turns it into text; passing the bare int to setText would
        // be read as a string resource id.
        helper.setText(R.id.tv_clazz_name, item.getClazzName())
                .setText(R.id.tv_student_count, item.getStudentCount() + "人");
    }
}
