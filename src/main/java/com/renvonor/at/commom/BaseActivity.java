/*
 * Base screen for the app's activities. onCreate shows a shared frame layout and inflates the
 * subclass layout from getContentView into its viewContent container. It then binds ButterKnife
 * and calls initView, initData and initListener in that order. It also locks portrait, turns
 * swipe-back off and registers with EventBus when useEventBus says so. Lifecycle changes are
 * logged, and resume and pause go to Umeng analytics. On destroy it asks the App singleton to
 * cancel requests for this activity.
 */
package com.renvonor.at.commom;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.renvonor.at.R;
import com.renvonor.at.application.App;
import com.renvonor.at.asynctask.IBaseUI;
import com.renvonor.at.ui.swipeback.SwipeBackActivity;
import com.renvonor.at.util.LogUtil;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends SwipeBackActivity implements IBaseUI {

	private final String TAG = BaseActivity.class.getSimpleName();
	/**
	 * Set to this in onCreate before the hooks run, so subclasses can use it inside initView,
	 * initData and initListener.
	 */
	protected Context context;

	private FrameLayout viewContent;// 中间内密部分布局

	/**
	 * 获取子类实现布局文件
	 *
	 * @return layout文件
	 */
	protected abstract int getContentView();

	/**
	 * 是否使用EventBus
	 *
	 * @return Default is false.
	 */
	protected boolean useEventBus() {
		// Read in both onCreate and onDestroy, so an override must return the same value each
		// time, or register and unregister fall out of step.
		return false;
	}

	/**
	 * 初始化控件
	 */
	protected abstract void initView();

	/**
	 * 入口方法
	 */
	protected abstract void initData();

	/**
	 * 对控件事件处理
	 */
	protected abstract void initListener();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_base);
		setSwipeBackEnable(false);
		if (useEventBus()) {
			EventBus.getDefault().register(this);
		}
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		App.getInstance().setOnActivityCreate(this);
		viewContent = findViewById(R.id.viewContent);
		context = this;
		// Inflation must come before ButterKnife.bind, because the bound views live in the
		// subclass layout attached here; the three hooks then run with those views already bound.
		LayoutInflater.from(this).inflate(getContentView(), viewContent);
		ButterKnife.bind(this);
		this.initView();
		this.initData();
		this.initListener();
	}

	@Override
	protected void onStart() {
		LogUtil.d("onStart");
		super.onStart();
	}

	@Override
	protected void onResume() {
		LogUtil.d("onResume");
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		LogUtil.d("onPause");
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onStop() {
		LogUtil.d("onStop");
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		LogUtil.d("onDestroy");
		super.onDestroy();
		App.getInstance().cancelAllRequests(this);
		if (useEventBus()) {
			EventBus.getDefault().unregister(this);
		}
	}

	public int getColors(@ColorRes int id) {
		return ContextCompat.getColor(this, id);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void afterBLExecuted(int loader_id, Object data) {
	}
	
}
