package com.brirefen.zbthz.util

import android.content.Context
import android.content.res.Resources

object DisplayUtil {
    /**
     * dp to whole pixels, rounded; without a context the system display density is used.
     */
    fun dp2px(context: Context?, dpValue: Float): Int {
        val scale = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
