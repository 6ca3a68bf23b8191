package com.renvonor.at.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The report list's load-more footer.
 */
public class CustomLoadMoreView extends LoadMoreView {
}
