/*
 * A SmartRefreshLayout ClassicsHeader with the last-refresh time hidden. Both the pull arrow and
 * the progress image are set to the loading_big mipmap. Both constructors run init, so headers
 * created in XML or in code look the same.
 */
package com.brirefen.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.brirefen.base.R;
import com.scwang.smart.refresh.header.ClassicsHeader;

public class MyRefreshHeader extends ClassicsHeader {

    public MyRefreshHeader(Context context) {
        this(context, null);
    }

    public MyRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setEnableLastTime(false);
        setArrowResource(R.mipmap.loading_big);
        setProgressResource(R.mipmap.loading_big);
        setEnableLastTime(false);
    }

}
