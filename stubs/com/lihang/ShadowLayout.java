/*
 * Stand-in for the lihang ShadowLayout (not served by any registry).
 * What it does: a FrameLayout that holds a shadow colour (shadowColor property). Setting it
 * stores it, passes it on as the view's outline shadow colours (API 28+, visible only when the
 * view has elevation) and redraws the view.
 * What it does not do: no shadow of its own is painted, no corner/offset attributes are read.
 */
package com.lihang;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private int shadowColor;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setOutlineAmbientShadowColor(shadowColor);
            setOutlineSpotShadowColor(shadowColor);
        }
        invalidate();
    }
}
