/*
 * Connects MessageActivity's views to its fields. bind looks up the back image and the list by id,
 * stores them on the target and sends back-image clicks to onViewClicked. unbind nulls both fields
 * so the activity no longer holds the views after teardown.
 */
package com.renvonor.at.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvonor.at.R;

public class MessageActivity$$ViewBinder<T extends com.renvonor.at.ui.activity.MessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails binding with this description if the layout lacks the id, so both
    // ids must exist in the content layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener ignores rapid repeat clicks, so a double tap closes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.recyclerView = null;
  }
}
