/*
 * Binds each knowledge row's name and summary to its layout. Taps are not handled here; they are
 * reported as child clicks on the row container, so the screen that owns the adapter must listen
 * for them.
 */
package com.renvonor.at.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvonor.at.R;
import com.renvonor.at.model.TodayMessageModel;

import java.util.List;

/**
 * Today's knowledge on the home screen; a tap on a row opens its detail.
 */
public class TodayMessageAdapter extends BaseQuickAdapter<TodayMessageModel, BaseViewHolder> {

    public TodayMessageAdapter(int layoutResId, List<TodayMessageModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayMessageModel item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_summary, item.getSummary())
                .addOnClickListener(R.id.ll_today_message);
    }
}
