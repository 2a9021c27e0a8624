/*
 * Reusable title bar. It inflates the title_bar layout into itself, then reads custom attributes
 * to set the title text and to show or hide the back button, the right-hand section and the bottom
 * line. Child views are looked up once in init and kept in fields. The public setters and getters
 * act on those fields, so they work only after construction. The background colour is applied to
 * the inner title row rather than to this layout.
 */
package com.brirefen.zbthz.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import com.brirefen.zbthz.R;

public class TitleBarLayout extends RelativeLayout {

    private RelativeLayout rlTitle;

    private ImageView imgBack;

    private TextView tvTitle;

    private String titleName;

    private ImageView imgSearch;

    private LinearLayout llRight;

    private View line;

    private TextView tvRight;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Attaches the inflated views as children of this layout, so the findViewById calls below
        // search inside it.
        LayoutInflater.from(context).inflate(R.layout.title_bar, this);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout, 0, 0);

        try {
            titleName = ta.getString(R.styleable.TitleBarLayout_tbl_title_name);

            // Defaults when an attribute is absent: right section hidden, back button shown, line
            // hidden.
            boolean isDisplaySearchContact = ta.getBoolean(R.styleable.TitleBarLayout_tbl_is_display_search_contact, false);
            ta.getBoolean(R.styleable.TitleBarLayout_tbl_is_display_contact, true);
            boolean isDisplayBack = ta.getBoolean(R.styleable.TitleBarLayout_tbl_is_display_back, true);
            boolean isDisplayLine = ta.getBoolean(R.styleable.TitleBarLayout_tbl_is_display_line, false);
            rlTitle = findViewById(R.id.rl_title);
            tvTitle = findViewById(R.id.tv_title);
            imgBack = findViewById(R.id.img_back);

            llRight = findViewById(R.id.ll_right);
            line = findViewById(R.id.line);
            tvRight = findViewById(R.id.tv_right);
            imgSearch = findViewById(R.id.img_search);

            tvTitle.setText(titleName);
            // The right section is only ever hidden here, never shown. When the flag is true it
            // keeps the visibility set in the layout file.
            if (!isDisplaySearchContact) {
                llRight.setVisibility(GONE);
            }

            if (isDisplayLine) {
                line.setVisibility(VISIBLE);
            } else {
                line.setVisibility(GONE);
            }

            // This is the same view as imgBack, looked up a second time.
            findViewById(R.id.img_back).setVisibility(isDisplayBack ? VISIBLE : GONE);
        } finally {
            // Recycled in finally so the TypedArray is returned even if a view lookup throws.
            ta.recycle();
        }
    }

    private Bundle getMultilBundle(Activity activity, ImageView view) {
        // Returns null for a missing or finishing activity. Otherwise it returns a
        // scene-transition bundle that pairs the given view with the shared element name "search".
        if (null != activity && !activity.isFinishing()) {
            ActivityOptionsCompat mActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, new Pair<View, String>(view, "search"));
            return mActivityOptionsCompat.toBundle();
        }
        return null;
    }

    public ImageView getImgSearch() {
        return imgSearch;
    }

    public void setTitleName(String titleName) {
        // Keeps the field in step with the shown text. setTvTitle below changes only the text, so
        // after setTvTitle("A") getTitleName still returns the earlier name.
        this.titleName = titleName;
        tvTitle.setText(titleName);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public ImageView getImgBack() {
        return imgBack;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTvTitle(String value) {
        tvTitle.setText(value);
    }

    public void setRightDisplay(boolean isDisplay) {
        llRight.setVisibility(isDisplay ? VISIBLE : GONE);
    }

    public TextView getRightText() {
        return tvRight;
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        // Colours only the rl_title row; the outer layout's own background is not changed by this
        // call.
        rlTitle.setBackgroundColor(color);
    }
}
