/*
 * Fills the fragment's recyclerView and swipeRefreshLayout fields from the views with the same
 * ids, and clears them in unbind. findRequiredView fails with the quoted field description when an
 * id is missing, and castView casts the found view to the field's type.
 */
package com.renvonor.at.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renvonor.at.R;

public class ExaminationPapersFragment$$ViewBinder<T extends com.renvonor.at.ui.fragment.ExaminationPapersFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
    target.swipeRefreshLayout = finder.castView(finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'"), R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
