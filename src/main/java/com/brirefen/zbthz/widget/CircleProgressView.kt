/*
 * Every setting is read once from XML in init into read-only fields, so the ring cannot change
 * after inflation. onDraw then reuses one Paint and one RectF, switching style, width and colour
 * between the ring, arc and text passes.
 */
package com.brirefen.zbthz.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.brirefen.zbthz.R
import com.brirefen.zbthz.util.DisplayUtil

/**
 * A ring showing a progress of 0-100 as described by the CircleProgressView_* attributes: the
 * background ring, over it the arc of the progress from the top, clockwise (filled as a sector
 * with progressType fill, drawn as a ring with stroke), and the percentage in the middle when
 * isShowText is set.
 */
class CircleProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val progress: Int
    private val progressType: Int
    private val ringBgColor: Int
    private val ringFgColor: Int
    private val ringWidth: Float
    private val textColor: Int
    private val textSize: Float
    private val isShowText: Boolean
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView, defStyleAttr, 0)
        try {
            // Values outside 0-100 are clamped; for example, 150 draws as a full ring and -5 as
            // none.
            progress = ta.getInt(R.styleable.CircleProgressView_progress, 0).coerceIn(0, 100)
            // Any value other than TYPE_FILL draws the stroke arc.
            progressType = ta.getInt(R.styleable.CircleProgressView_progressType, TYPE_STROKE)
            ringBgColor = ta.getColor(R.styleable.CircleProgressView_ringBgColor, Color.LTGRAY)
            ringFgColor = ta.getColor(R.styleable.CircleProgressView_ringFgColor, context.getColor(R.color.color_2978FF))
            ringWidth = ta.getDimension(R.styleable.CircleProgressView_ringWidth, DisplayUtil.dp2px(context, 3f).toFloat())
            textColor = ta.getColor(R.styleable.CircleProgressView_textColor, Color.BLACK)
            textSize = ta.getDimension(R.styleable.CircleProgressView_textSize, DisplayUtil.dp2px(context, 10f).toFloat())
            isShowText = ta.getBoolean(R.styleable.CircleProgressView_isShowText, false)
        } finally {
            // recycle sits in finally, so the TypedArray is returned even if a read throws.
            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Inset by half the stroke width so the stroke, which is centred on the oval's edge, stays
        // inside the padding.
        val half = ringWidth / 2
        oval.set(
            paddingLeft + half, paddingTop + half,
            width - paddingRight - half, height - paddingBottom - half
        )
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ringWidth
        paint.color = ringBgColor
        canvas.drawOval(oval, paint)

        // 360f makes the sweep a float; for example, progress 25 gives 90 degrees and 33 gives
        // 118.8.
        val sweep = 360f * progress / 100
        paint.color = ringFgColor
        if (progressType == TYPE_FILL) {
            paint.style = Paint.Style.FILL
            // useCenter true joins the arc to the centre, so the sector also covers the ring's
            // inner area.
            canvas.drawArc(oval, -90f, sweep, true, paint)
        } else {
            // Still stroke style with ringWidth, left over from the background pass, so the arc
            // lies exactly over the ring.
            canvas.drawArc(oval, -90f, sweep, false, paint)
        }

        if (isShowText) {
            paint.style = Paint.Style.FILL
            paint.color = textColor
            paint.textSize = textSize
            paint.textAlign = Paint.Align.CENTER
            // Ascent is negative, so this moves the baseline down by half the text's height,
            // centring the glyphs on the oval's centre.
            val baseline = oval.centerY() - (paint.descent() + paint.ascent()) / 2
            canvas.drawText("$progress%", oval.centerX(), baseline, paint)
        }
    }

    private companion object {
        const val TYPE_FILL = 0
        const val TYPE_STROKE = 1
    }
}
