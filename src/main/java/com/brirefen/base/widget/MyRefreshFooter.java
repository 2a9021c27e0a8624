/*
 * A SmartRefreshLayout ClassicsFooter whose loading progress image is replaced with the
 * loading_big mipmap. Both constructors run init, so footers created in XML or in code get the
 * same icon.
 */
package com.brirefen.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.brirefen.base.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public class MyRefreshFooter extends ClassicsFooter {

    public MyRefreshFooter(Context context) {
        this(context, null);
    }

    public MyRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setProgressResource(R.mipmap.loading_big);
    }

}
