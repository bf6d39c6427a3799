/*
 * Splits activity setup into initView, initData and initListener, run in that order after the base
 * onCreate has set the content and called initContent.
 */
package com.dranovio.chat.mvvm.base

import android.os.Bundle

abstract class BaseLifecycleActivity : BaseBindingActivity() {

    protected open fun initView() {}
    protected open fun initData() {}
    protected open fun initListener() {}

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }
}
