package com.brirefen.zbthz.widget.tablayout.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The message badge of a tab (layout_tab_scale_tab); nothing sets it, so it is a plain TextView.
 */
class MsgView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
