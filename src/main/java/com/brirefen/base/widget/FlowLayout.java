/*
 * A ViewGroup that places children left to right and starts a new row when the next child, plus
 * its horizontal margins, would pass the width inside the padding. onMeasure measures each child
 * and adds up row heights to size itself when a spec is not EXACTLY. onLayout repeats the same row
 * split, stores the rows in mAllViews and their heights in mLineHeight, then positions each child.
 * Children need MarginLayoutParams: generateLayoutParams supplies them for XML attributes, and
 * children added in code must carry them or the cast fails.
 */
package com.brirefen.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int modewidth = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int lineW = 0;
        int lineH = 0;
        int totalH = 0;
        int mx = 0;

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);

            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams childParams = (MarginLayoutParams) childView.getLayoutParams();

            // A gone child takes no room.
            int cHeight = childView.getVisibility() == GONE ? 0 : childParams.topMargin + childView.getMeasuredHeight() + childParams.bottomMargin;
            int cWidth = childView.getVisibility() == GONE ? 0 : childParams.leftMargin + childView.getMeasuredWidth() + childParams.rightMargin;

            // Wrap rule example: inner width 300, lineW 250 and a child 80 wide with margins gives
            // 330 > 300. The finished row's height is added to totalH, mx keeps the widest row,
            // and the child starts the new row. A first child wider than the space closes an empty
            // row of height 0.
            if (lineW + cWidth > width - getPaddingLeft() - getPaddingRight()) {
                totalH += lineH;
                mx = Math.max(mx, lineW);

                lineW = cWidth;
                lineH = cHeight;

            } else {
                lineW += cWidth;
                lineH = Math.max(lineH, cHeight);
            }

            // The last row is never closed by a wrap, so it is added here. With no children the
            // loop does not run and the content size stays 0.
            if (i == count - 1) {
                totalH += lineH;
                mx = Math.max(lineW, mx);
            }

        }

        // EXACTLY keeps the given size. Other modes use content plus padding: rows of 40 and 50
        // with padding 8 and 8 give a height of 106.
        setMeasuredDimension(modewidth == MeasureSpec.EXACTLY ? width : mx + getPaddingLeft() + getPaddingRight(),
                modeHeight == MeasureSpec.EXACTLY ? height : totalH + getPaddingTop() + getPaddingBottom());
    }

    /**
     * Rebuilt on every onLayout. Row i of mAllViews is paired with the height at index i of
     * mLineHeight.
     */
    private List<List<View>> mAllViews = new ArrayList<>();
    private List<Integer> mLineHeight = new ArrayList<>();

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        mAllViews.clear();
        mLineHeight.clear();

        int width = getWidth();

        int lineW = 0;
        int lineH = 0;

        List<View> viewsList = new ArrayList<>();

        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams childParams = (MarginLayoutParams) childView.getLayoutParams();

            int cWidth = childView.getMeasuredWidth();
            int cHeight = childView.getMeasuredHeight();

            // A too-wide first child first stores an empty row of height 0, then starts its own
            // row.
            if (cWidth + lineW + childParams.leftMargin + childParams.rightMargin > width - getPaddingLeft() - getPaddingRight()) {
                mLineHeight.add(lineH);
                mAllViews.add(viewsList);

                lineW = 0;
                lineH = cHeight + childParams.topMargin + childParams.bottomMargin;
                viewsList = new ArrayList<>();
            }
            lineW += cWidth + childParams.leftMargin + childParams.rightMargin;
            lineH = Math.max(lineH, cHeight + childParams.topMargin + childParams.bottomMargin);
            viewsList.add(childView);

        }

        // Closes the last row. With no visible children, a single empty row is stored.
        mLineHeight.add(lineH);
        mAllViews.add(viewsList);

        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineCnt = mAllViews.size();
        for (int i = 0; i < lineCnt; i++) {
            List<View> child = mAllViews.get(i);
            int lineHeight = mLineHeight.get(i);
            for (int j = 0; j < child.size(); j++) {
                View childView = child.get(j);
                if (childView.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams childParams = (MarginLayoutParams) childView.getLayoutParams();

                // Each child sits at the running left plus its left margin, and at the row top
                // plus its top margin. Rows are top-aligned, so shorter children leave space below
                // them.
                int lc = left + childParams.leftMargin;
                int tc = top + childParams.topMargin;
                int rc = lc + childView.getMeasuredWidth();
                int bc = tc + childView.getMeasuredHeight();

                childView.layout(lc, tc, rc, bc);

                left += childView.getMeasuredWidth() + childParams.leftMargin + childParams.rightMargin;

            }
            // The next row starts at the left padding, below the tallest child of this row with
            // margins included.
            left = getPaddingLeft();
            top += lineHeight;
        }

    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
