// Stand-in for the BaseRecyclerViewAdapterHelper library's LoadMoreView: the footer that an
// adapter shows while it loads more rows; the app sets one but never turns loading more on.
package com.chad.library.adapter.base.loadmore;

public abstract class LoadMoreView {
}
