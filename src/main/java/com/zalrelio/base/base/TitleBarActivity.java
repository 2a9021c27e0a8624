/*
 * Activity base that wraps each view passed to setContentView(View) in a layout holding a toolbar
 * and a content area. The toolbar becomes the support action bar and receives a BaseTitleBar built
 * from getDefaultTitleBarLayout. The bar's left click calls onTitleLeftClick, which finishes the
 * activity by default. Subclasses set up the bar in initTitleBar, which runs before the wrapped
 * layout is handed to the superclass.
 */
package com.zalrelio.base.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.zalrelio.base.R;
import com.zalrelio.base.base.presenter.BasePresenterImpl;

public abstract class TitleBarActivity<T extends BasePresenterImpl> extends BaseFuncActivity<T> {

    @Override
    public void setContentView(View view) {
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_title_bar, null);
        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        RelativeLayout content = rootView.findViewById(R.id.content);
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setSupportActionBar(toolbar);
        BaseTitleBar titleBar = new BaseTitleBar(this, toolbar, getDefaultTitleBarLayout());
        titleBar.setOnLeftClickListener(v -> onTitleLeftClick());
        this.initTitleBar(titleBar);
        super.setContentView(rootView);
    }

    public abstract void initTitleBar(BaseTitleBar baseTitleBar);

    public void onTitleLeftClick() {
        finish();
    }

    public int getDefaultTitleBarLayout() {
        return R.layout.titlebar_normal;
    }
}
