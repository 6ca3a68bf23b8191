package com.renvonor.at.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvonor.at.model.ReportModel;

import java.util.List;

/**
 * The rows of the report screen; each row is its layout alone.
 */
public class ExaminationPapersAdapter extends BaseQuickAdapter<ReportModel, BaseViewHolder> {

    public ExaminationPapersAdapter(int layoutResId, List<ReportModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportModel item) {
    }
}
