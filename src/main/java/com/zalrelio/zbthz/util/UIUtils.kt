/*
 * Reads screen width and height in pixels and the status bar height for an optional context, and
 * detaches a view from its parent; without a context the sizes come from the system resources.
 */
package com.zalrelio.zbthz.util

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import com.brirefen.base.base.StatusBarCompat

object UIUtils {
    // Without a context the system display is measured.
    private fun resources(context: Context?): Resources = context?.resources ?: Resources.getSystem()

    fun getScreenWidthInPx(context: Context?): Int = resources(context).displayMetrics.widthPixels

    fun getScreenHeight(context: Context?): Int = resources(context).displayMetrics.heightPixels

    fun getStatusBarHeight(context: Context?): Int = StatusBarCompat.getStatusBarHeight(context)

    /**
     * Does nothing when the view is null or its parent is not a ViewGroup.
     */
    fun removeFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
