/*
 * Contract for pages: base setup, listener wiring and the layout resource id.
 */
package com.brirefen.base.base

interface IBasePage {
    /**
     * 初始化基础
     */
    fun initBase()

    /**
     * 事件监听
     */
    fun setListener()

    /**
     * 获取布局
     */
    fun getLayoutId(): Int
}
