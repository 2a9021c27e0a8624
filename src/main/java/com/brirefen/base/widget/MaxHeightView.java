/*
 * A RelativeLayout whose height is capped at mMaxHeight. The cap comes from a ratio of the screen
 * height and an optional dimension, both read from XML attributes. init computes the cap after
 * initAttrs, and again from setMaxRatio. onMeasure rewrites the height spec so the cap applies
 * before RelativeLayout measures its children.
 */
package com.brirefen.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.brirefen.base.R;

public class MaxHeightView extends RelativeLayout {

    /** 高度比例 */
    private static final float DEFAULT_MAX_RATIO = 0.6f;

    private float mMaxRatio = DEFAULT_MAX_RATIO;
    /** 默认最大高度为0,此时按屏幕高度比例计算 */
    private static final float DEFAULT_MAX_HEIGHT = 0;
    private float mMaxHeight = DEFAULT_MAX_HEIGHT;
    /** The mhv_HeightDimen value, kept so that setMaxRatio can compute the cap again. */
    private float mMaxDimen = DEFAULT_MAX_HEIGHT;

    private float mMinRatio = 0;

    public MaxHeightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(context, attrs);
    }

    public MaxHeightView(Context context) {
        this(context, null);
    }

    public MaxHeightView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAttrs(final Context context, final AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);

            //优先加载maxRatio
            mMaxRatio = typedArray.getFloat(R.styleable.MaxHeightView_mhv_HeightRatio, DEFAULT_MAX_RATIO);
            // The dimension is truncated to whole pixels. It stays 0 when the attribute is absent,
            // which means the cap comes from the ratio alone.
            mMaxHeight = mMaxDimen = (int) typedArray.getDimension(R.styleable.MaxHeightView_mhv_HeightDimen, DEFAULT_MAX_HEIGHT);
            mMinRatio  = typedArray.getFloat(R.styleable.MaxHeightView_mhv_MinHeightRatio, 0);
            typedArray.recycle();
        }

        init();
    }

    /**
     * The cap is computed here and again by setMaxRatio. Without a dimension it is ratio × screen
     * height, e.g. 0.6 × 2000 = 1200px. With one, the smaller wins, e.g. 1500 and 1200 give 1200.
     */
    private void init() {
        //如果没有值,则设置
        if (mMaxHeight <= 0) {
            mMaxHeight = mMaxRatio * getScreenHeight(getContext());
        } else {
            mMaxHeight = Math.min(mMaxHeight, getScreenHeight(getContext()) * mMaxRatio);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sizes above the cap are cut down; an unspecified height becomes at most the cap.
        int height    = MeasureSpec.getSize(heightMeasureSpec);
        int heighMode = MeasureSpec.getMode(heightMeasureSpec);

        // An exact height above the cap becomes the cap and stays EXACTLY. For example, 1500 with
        // a cap of 1200 gives exactly 1200.
        if (heighMode == MeasureSpec.EXACTLY) {
            height = (height > mMaxHeight) ? (int) mMaxHeight : height;
        }

        // Switching the mode to AT_MOST lets the child content be shorter than the cap rather than
        // forced to it.
        if (heighMode == MeasureSpec.UNSPECIFIED) {
            height = (int) mMaxHeight;
            heighMode = MeasureSpec.AT_MOST;
        }

        if (heighMode == MeasureSpec.AT_MOST) {
            height = (height > mMaxHeight) ? (int) mMaxHeight:height;
        }

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, heighMode));
    }

    /**
     * 获取屏幕高度
     */
    private int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Read only inside init, so the cap does not follow screen changes unless setMaxRatio runs
        // again.
        return wm.getDefaultDisplay().getHeight();
    }

    public float getmMaxRatio() {
        return this.mMaxRatio;
    }

    public void setMaxRatio(float maxRatio) {
        this.mMaxRatio = maxRatio;
        // Resetting to mMaxDimen first matters. Otherwise init would take the minimum with the old
        // cap. On a 2000px screen with no dimension, raising the ratio from 0.6 to 0.8 would keep
        // 1200 instead of giving 1600.
        mMaxHeight = mMaxDimen;
        init();
        requestLayout();
    }
}
