/*
 * Wraps an inflated title bar layout that has left, center and right views plus an optional search
 * field, and lets callers set text, colours, visibility and click handlers. The constructor
 * replaces the container's children with the inflated layout, and initTitleBar then looks up the
 * views by id. Any of these views may be absent from the layout; the related setters then do
 * nothing and the getters return null. Click handlers are attached once and forward to listener
 * fields, so a listener can be set, replaced or cleared at any time and takes effect on the next
 * click.
 */
package com.zalrelio.base.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brirefen.base.R;

public class BaseTitleBar {


    private View left;
    private View center;
    private View right;

    private RelativeLayout rlTitleBar;

    /**
     * These fields are read at click time by the handlers attached in initTitleBar; null means
     * clicks are ignored.
     */
    private View.OnClickListener leftListener;
    private View.OnClickListener centerListener;
    private View.OnClickListener rightListener;
    private EditText etSearch;

    public BaseTitleBar(Context context, ViewGroup viewGroup, int resourceId) {
        // The layout is inflated without a parent, so layout params from its XML root are dropped
        // and replaced by the MATCH_PARENT params below.
        @SuppressLint("InflateParams") ViewGroup rootLayout = (ViewGroup) LayoutInflater.from(context).inflate
                (resourceId, null);
        // Views already in the container are removed, so the title bar becomes its only child.
        viewGroup.removeAllViews();
        viewGroup.addView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        initTitleBar(rootLayout);
    }

    @SuppressLint("WrongViewCast")
    private void initTitleBar(View viewGroup) {
        rlTitleBar = viewGroup.findViewById(R.id.rlTitleBar);
        left = viewGroup.findViewById(R.id.titleBarLeft);
        center = viewGroup.findViewById(R.id.titleBarCenter);
        right = viewGroup.findViewById(R.id.titleBarRight);
        etSearch = viewGroup.findViewById(R.id.etSearch);

        // Each side gets a handler only if its view exists in the layout.
        if (left != null) {
            left.setOnClickListener(v -> {
                if (leftListener != null) {
                    leftListener.onClick(v);
                }
            });
        }
        if (center != null) {
            center.setOnClickListener(v -> {
                if (centerListener != null) {
                    centerListener.onClick(v);
                }
            });
        }
        if (right != null) {
            right.setOnClickListener(v -> {
                if (rightListener != null) {
                    rightListener.onClick(v);
                }
            });
        }

    }


    public void setOnLeftClickListener(View.OnClickListener listener) {
        this.leftListener = listener;
    }


    public void setOnCenterClickListener(View.OnClickListener listener) {
        this.centerListener = listener;
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        this.rightListener = listener;
    }

    public void setTitleText(String title) {
        // A null or blank title is ignored, so this overload cannot clear the current text.
        if (title == null || title.trim().isEmpty()) {
            return;
        }
        if (center != null && center instanceof TextView) {
            TextView tvCenter = (TextView) center;
            tvCenter.setText(title);
        }
    }

    /**
     * This overload takes a string resource id and applies it without the blank check of the
     * String overload.
     */
    public void setTitleText(int title) {
        if (center != null && center instanceof TextView) {
            TextView tvCenter = (TextView) center;
            tvCenter.setText(title);
        }
    }

    public void setRightText(int stringId) {
        if (right != null && right instanceof TextView) {
            TextView tvRight = (TextView) right;
            tvRight.setText(stringId);
        }
    }

    /**
     * Null or blank text is ignored here as in setTitleText. The parameter shadows the field, so
     * the view is reached through this.right.
     */
    public void setRightText(String right) {
        if (right == null || right.trim().isEmpty()) {
            return;
        }
        if (this.right != null && this.right instanceof TextView) {
            TextView tvRight = (TextView) this.right;
            tvRight.setText(right);
        }
    }

    public void setRightTextColor(int color) {
        if (right != null && right instanceof TextView) {
            TextView tvRight = (TextView) right;
            // color is a colour resource id resolved through the view's resources, unlike
            // setTitleBarBackground, which takes a colour int.
            tvRight.setTextColor(tvRight.getResources().getColor(color));
        }
    }

    public void setLeftVisible(boolean visible) {
        if (left != null) {
            // INVISIBLE keeps the view's space in the layout, unlike GONE.
            left.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setRightVisible(boolean visible) {
        if (right != null) {
            right.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setRightDrawable(int id) {
        if (right != null && right instanceof TextView) {
            TextView tvRight = (TextView) right;
            // The drawable goes on the end side of the text; an id of 0 removes it.
            tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, id, 0);
        }
    }


    public View getLeft() {
        return left;
    }

    public View getRight() {
        return right;
    }

    public View getCenter() {
        return center;
    }

    /**
     * Returns null when the layout has no etSearch view.
     */
    public EditText getEtSearch() {
        return etSearch;
    }

    public void setTitleBarBackground(int color) {
        if (rlTitleBar != null) {
            rlTitleBar.setBackgroundColor(color);
        }
    }

}
