/*
 * Feeds a looping banner. Each page is a new full-size image view, cropped to fill, and the shared
 * image loader fetches its picture from the banner item's img address. getRealCount gives the
 * number of banner items, and the looping base class maps its page positions onto that range, so
 * getView receives an index into the list.
 */
package com.renvonor.at.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.renvonor.at.model.BannerModel;

import java.util.List;

/**
 * The banner pages: one image a page.
 */
public class ViewPagerAdapter extends LoopPagerAdapter {
    private final List<BannerModel.ResultBean.DataBean.ListBean> list;

    public ViewPagerAdapter(RollPagerView viewPager, List<BannerModel.ResultBean.DataBean.ListBean> list) {
        super(viewPager);
        this.list = list;
    }

    @Override
    public ImageView getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The image loads asynchronously: the view is returned at once and filled in when the
        // download finishes.
        ImageLoader.getInstance().displayImage(list.get(position).getImg(), view);
        return view;
    }

    @Override
    public int getRealCount() {
        return list.size();
    }
}
