package com.renvonor.at.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvonor.at.model.ExamProject;

import java.util.List;

/**
 * The rows of the message centre; each row is its layout alone.
 */
public class MessageAdapter extends BaseQuickAdapter<ExamProject, BaseViewHolder> {

    public MessageAdapter(int layoutResId, List<ExamProject> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamProject item) {
    }
}
