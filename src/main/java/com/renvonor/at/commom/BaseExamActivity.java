/*
 * Base screen with the same setup order as BaseActivity: a shared frame layout, the subclass
 * layout inflated into viewContent, ButterKnife binding, then initView, initData and initListener.
 * Unlike BaseActivity, it keeps the orientation and swipe-back settings that SwipeBackActivity
 * provides. Its onDestroy only unregisters from EventBus, without asking App to cancel requests.
 * Lifecycle callbacks are logged, and resume and pause are reported to Umeng analytics.
 */
package com.renvonor.at.commom;

import android.content.Context;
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

public abstract class BaseExamActivity extends SwipeBackActivity implements IBaseUI {

	private final String TAG = BaseActivity.class.getSimpleName();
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
		// Checked in onCreate and onDestroy; the answer must not change in between, or unregister
		// would not match register.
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
		App.getInstance().setOnActivityCreate(this);
		if (useEventBus()) {
			EventBus.getDefault().register(this);
		}
		viewContent = findViewById(R.id.viewContent);
		context = this;
		// The subclass layout becomes a child of viewContent, so ButterKnife.bind must come after
		// this line to find its views.
		LayoutInflater.from(this).inflate(getContentView(), viewContent);
		ButterKnife.bind(this);
		this.initView();
		this.initData();
		this.initListener();
	}

	public int getColors(@ColorRes int id) {
		return ContextCompat.getColor(this, id);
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
		// MobclickAgent.onResume here and onPause below must stay paired for analytics to time
		// each visit.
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
		if (useEventBus()) {
			EventBus.getDefault().unregister(this);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void afterBLExecuted(int loader_id, Object data) {
	}
	
}
