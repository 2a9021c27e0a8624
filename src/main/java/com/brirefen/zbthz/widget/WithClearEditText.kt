/*
 * A text watcher puts the clear mark in the right drawable slot whenever the text is non-empty. A
 * touch released over that end clears the text, and the same watcher then hides the mark.
 */
package com.brirefen.zbthz.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * An EditText with a clear mark at its end while it holds text; tapping the mark empties it.
 */
class WithClearEditText : AppCompatEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Sized to one line of text, because setCompoundDrawables, unlike the intrinsic-bounds
     * variant, needs bounds already set.
     */
    private val clearDrawable: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
            setBounds(0, 0, lineHeight, lineHeight)
        }

    init {
        // Text set from XML in the super constructor came before the watcher, so the mark is set
        // here; clearDrawable is already built because it is declared above.
        setClearVisible(!text.isNullOrEmpty())
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                setClearVisible(!s.isNullOrEmpty())
            }
        })
    }

    private fun setClearVisible(visible: Boolean) {
        val drawables = compoundDrawables
        setCompoundDrawables(
            drawables[0], drawables[1], if (visible) clearDrawable else null, drawables[3]
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 is the right slot, which is null while the text is empty.
        val clear = compoundDrawables[2]
        // The mark spans the right padding plus its own width.
        if (clear != null && event.action == MotionEvent.ACTION_UP &&
            event.x >= width - totalPaddingRight
        ) {
            setText("")
            return true
        }
        return super.onTouchEvent(event)
    }
}
