package com.brirefen.zbthz.widget.tablayout.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.brirefen.zbthz.R

/**
 * The message badge of a tab: a TextView on a rounded background drawn from the MsgView_mv_*
 * attributes (fill, stroke, corner radius; a radius of half the height and a square size when
 * asked for).
 */
class MsgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val bgDrawable = GradientDrawable()
    private val bgColor: Int
    private val strokeColor: Int
    private var cornerRadius: Int
    private val strokeWidth: Int
    private val isRadiusHalfHeight: Boolean
    private val isWidthHeightEqual: Boolean

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MsgView)
        try {
            bgColor = ta.getColor(R.styleable.MsgView_mv_backgroundColor, Color.TRANSPARENT)
            cornerRadius = ta.getDimensionPixelSize(R.styleable.MsgView_mv_cornerRadius, 0)
            strokeWidth = ta.getDimensionPixelSize(R.styleable.MsgView_mv_strokeWidth, 0)
            strokeColor = ta.getColor(R.styleable.MsgView_mv_strokeColor, Color.TRANSPARENT)
            isRadiusHalfHeight = ta.getBoolean(R.styleable.MsgView_mv_isRadiusHalfHeight, false)
            isWidthHeightEqual = ta.getBoolean(R.styleable.MsgView_mv_isWidthHeightEqual, false)
        } finally {
            ta.recycle()
        }
        updateBackground()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (isWidthHeightEqual && measuredWidth > 0 && measuredHeight > 0) {
            val size = maxOf(measuredWidth, measuredHeight)
            setMeasuredDimension(size, size)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (isRadiusHalfHeight) {
            cornerRadius = height / 2
            updateBackground()
        }
    }

    private fun updateBackground() {
        bgDrawable.setColor(bgColor)
        bgDrawable.cornerRadius = cornerRadius.toFloat()
        bgDrawable.setStroke(strokeWidth, strokeColor)
        setBackground(bgDrawable)
    }
}
