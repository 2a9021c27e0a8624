package com.zalrelio.zbthz.util

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

object UIUtils {
    // Without a context the system display is measured.
    private fun resources(context: Context?): Resources = context?.resources ?: Resources.getSystem()

    fun getScreenWidthInPx(context: Context?): Int = resources(context).displayMetrics.widthPixels

    fun getScreenHeight(context: Context?): Int = resources(context).displayMetrics.heightPixels

    fun getStatusBarHeight(context: Context?): Int {
        val id = resources(context).getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources(context).getDimensionPixelSize(id) else 0
    }

    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
