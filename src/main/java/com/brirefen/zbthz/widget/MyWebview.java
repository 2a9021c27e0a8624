/*
 * WebView subclass that shows page content as a static block. It measures itself with a very large
 * height limit so it can take its content's height, and it handles no touch events itself.
 * checkWebView is a static helper that uses reflection on hidden framework classes to create the
 * WebView provider if none exists yet. Any failure in it is swallowed.
 */
package com.brirefen.zbthz.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MyWebview extends WebView {
    public MyWebview(Context context) {
        this(context, null);
    }

    public MyWebview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyWebview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is AT_MOST with size Integer.MAX_VALUE >> 2 = 536870911. That fits in
        // the 30 size bits of a MeasureSpec, whose top two bits hold the mode. The parent's own
        // height limit is replaced, so the page is measured at its content height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    public static void checkWebView(){
        try {
            Class<?> factoryClass = Class.forName("android.webkit.WebViewFactory");
            Field field = factoryClass.getDeclaredField("sProviderInstance");
            field.setAccessible(true);
            // A provider already stored in the static field means WebView is initialized, so
            // nothing is replaced.
            if (field.get(null) != null) {
                return;
            }
            Method getProviderClassMethod = factoryClass.getDeclaredMethod("getProviderClass");
            getProviderClassMethod.setAccessible(true);
            Class providerClass = (Class)getProviderClassMethod.invoke(factoryClass);
            Class delegateClass = Class.forName("android.webkit.WebViewDelegate");
            Constructor providerConstructor = providerClass.getConstructor(delegateClass);
            if (providerConstructor != null) {
                providerConstructor.setAccessible(true);
                Constructor delegateConstructor = delegateClass.getDeclaredConstructor();
                delegateConstructor.setAccessible(true);
                // For a static field the first argument is ignored. The new provider is built
                // around a freshly created WebViewDelegate.
                field.set("sProviderInstance", providerConstructor.newInstance(delegateConstructor.newInstance()));
            }
        } catch (Throwable e) {
            // Any failure, such as a missing hidden class or denied access, is only printed, and
            // callers get no signal.
            e.printStackTrace();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves every touch unhandled by this view, so the event goes back to the
        // parent rather than scrolling or clicking inside the page.
        return false;
    }
}
