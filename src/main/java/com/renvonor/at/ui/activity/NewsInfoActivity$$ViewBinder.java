/*
 * Connects NewsInfoActivity's ten views to its fields. bind looks up each view by id and stores it
 * on the target. Only the rl_back container gets a click listener, and that listener passes the
 * clicked view to onViewClicked. unbind nulls every field so the activity no longer holds its
 * views after teardown.
 */
package com.renvonor.at.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvonor.at.R;

public class NewsInfoActivity$$ViewBinder<T extends com.renvonor.at.ui.activity.NewsInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup here is required, so a layout missing any of the ten ids fails binding with
    // that field's description.
    view = finder.findRequiredView(source, R.id.text_title_name, "field 'textTitleName'");
    target.textTitleName = finder.castView(view, R.id.text_title_name, "field 'textTitleName'");
    // iv_back is stored as a field only and gets no listener from this binder.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The description names both the field and the method because this view also gets the click
    // handler.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    // The debouncing listener drops rapid repeat taps. p0 is the tapped view, which onViewClicked
    // switches on by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_share, "field 'rlShare'");
    target.rlShare = finder.castView(view, R.id.rl_share, "field 'rlShare'");
    view = finder.findRequiredView(source, R.id.rl_bar, "field 'rlBar'");
    target.rlBar = finder.castView(view, R.id.rl_bar, "field 'rlBar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_look_num, "field 'tvLookNum'");
    target.tvLookNum = finder.castView(view, R.id.tv_look_num, "field 'tvLookNum'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // The WebView is bound like the other views; its settings are applied later by the activity,
    // not here.
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.activity_news_info, "field 'activityNewsInfo'");
    target.activityNewsInfo = finder.castView(view, R.id.activity_news_info, "field 'activityNewsInfo'");
  }

  @Override
  public void unbind(T target) {
    target.textTitleName = null;
    target.ivBack = null;
    target.rlBack = null;
    target.rlShare = null;
    target.rlBar = null;
    target.tvTitle = null;
    target.tvLookNum = null;
    target.tvTime = null;
    target.webView = null;
    target.activityNewsInfo = null;
  }
}
