/*
 * Declares five setup hooks: views, data, toolbar, loading and listeners.
 */
package com.renvonor.at.commom;

public interface BaseFuncIml {
	void initView();

	void initData();

	void initToolbar();

	void initLoad();

	void initListener();
}
