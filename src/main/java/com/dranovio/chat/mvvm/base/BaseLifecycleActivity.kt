package com.dranovio.chat.mvvm.base

import android.os.Bundle
import u1.ViewBinding

/**
 * Runs initView, initData and initListener in that order after the base onCreate.
 */
abstract class BaseLifecycleActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {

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
