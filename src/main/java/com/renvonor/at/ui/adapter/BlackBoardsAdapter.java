/*
 * Binds each blackboard tile to its image view. imgUrl holds a drawable resource id, not a link.
 * The click listener registered on the image passes taps to the adapter's child-click handler.
 */
package com.renvonor.at.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvonor.at.R;
import com.renvonor.at.model.IndexModel;

import java.util.List;

/**
 * The blackboard tiles on the home screen.
 */
public class BlackBoardsAdapter extends BaseQuickAdapter<IndexModel, BaseViewHolder> {

    public BlackBoardsAdapter(int layoutResId, List<IndexModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexModel item) {
        helper.setImageResource(R.id.iv_black, item.getImgUrl()).addOnClickListener(R.id.iv_black);
    }
}
