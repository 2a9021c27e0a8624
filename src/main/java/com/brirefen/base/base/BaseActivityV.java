/*
 * Base activity for ViewBinding pages: the subclass returns its binding from the abstract
 * no-argument setContentView, and its root becomes the content view directly. onCreate then sets
 * mContext and calls getExtra, initBase and setListener in that order. mContext doubles as a
 * liveness flag: the loading dialog is created and dismissed only while it is set, and onDestroy
 * clears it last. It also provides EventBus pairing, throttled clicks, permission routing,
 * keyboard show and hide helpers, keyboard hiding on outside touches, and slide animations on
 * every start and on finish.
 */
package com.brirefen.base.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.jakewharton.rxbinding.view.RxView;
import com.brirefen.base.R;
import com.brirefen.base.listview.loading.ProgressDialog;
import com.brirefen.base.util.Utils;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public abstract class BaseActivityV<V extends ViewBinding> extends RxAppCompatActivity implements IBasePage {

    private boolean isEventBus;
    private Bundle savedInstanceState;//保存页面重建后的数据
    private ProgressDialog progressDialog;
    /**
     * Set right after the layout is in place and cleared at the end of onDestroy; the dialog
     * methods test it before acting.
     */
    protected Context mContext;
    /** 是否显示广告flag,默认为false */
    protected boolean isShowCpAd = false;
    protected V binding;
    @NonNull
    protected abstract V setContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        Utils.changeStatusBarTextImgColor(this, true);//白色底,黑色字体
        this.savedInstanceState = savedInstanceState;
        binding = setContentView();
        // The root goes straight to the superclass setContentView, with no wrapper layout and no
        // StatusBarCompat call.
        setContentView(binding.getRoot());
        mContext = this;
        // getExtra runs after the binding exists, so it can touch views as well as the intent.
        getExtra();
        initBase();
        setListener();
    }


    public void registerEventBus() {
        isEventBus = true;
        EventBus.getDefault().register(this);
    }

    public void showLoadingDialog(String label) {
        showLoadingDialog(label, false);
    }

    public void showLoadingDialog() {
        showLoadingDialog(getString(R.string.load_loading), false);
    }

    public void showLoadingDialog(String label, boolean cancelable) {
        // Returns without creating a dialog once onDestroy has cleared mContext; label and
        // cancelable apply only on first creation, later calls reuse the existing dialog.
        if (mContext == null) return;
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, label, cancelable);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void closeLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            if (mContext != null) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Runs while mContext is still set, so the dismiss inside closeLoadingDialog takes effect
        // before the field is cleared below.
        closeLoadingDialog();
        progressDialog = null;
        super.onDestroy();
        if (isEventBus) {
            EventBus.getDefault().unregister(this);
        }
        if (mContext != null) {
            mContext = null;
        }
    }

    public V getBinding() {
        return binding;
    }

    public Observable<Void> clickView(View view) {
        // First click passes and others within 500 ms are dropped; e.g. taps at 0, 300 and 700 ms
        // emit at 0 and 700. The stream ends at DESTROY.
        return RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).compose(bindUntilEvent(ActivityEvent.DESTROY));
    }

    public Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    public void requestDangerousPermissions(@NonNull String[] permissions, int requestCode) {
        // Already granted means an immediate hook call with true and no system dialog; otherwise
        // the answer comes back through onRequestPermissionsResult.
        if (checkDangerousPermissions(permissions)) {
            handlerPermissionResult(requestCode, true);
        } else {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        }
    }

    /**
     * 调用所有需要的权限,如果所有权限都已经有了返回true,否则返回false
     */
    public boolean checkDangerousPermissions(@NonNull String[] permissions) {
        for (String permission : permissions) {
            // Any permission not granted, or one that reports a rationale, ends the loop with
            // false.
            if ((ContextCompat.checkSelfPermission(this,
                    permission) != PackageManager.PERMISSION_GRANTED) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        //是否全部赋予了权限
        boolean isAllGranted = true;
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
                break;
            }
        }
        // Returning true from the hook consumes the result; false passes it on to the superclass.
        boolean handler = handlerPermissionResult(requestCode, isAllGranted);
        if (!handler) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public boolean handlerPermissionResult(int requestCode, boolean isAllGranted) {
        return false;
    }

    public void getExtra() {

    }

    @Override
    public int getLayoutId() {
        // The layout comes from the binding, so onCreate never reads this 0.
        return 0;
    }

    public void back(View view) {
        myBackPress(true);
    }

    public void myBackPress(boolean finishActivity) {
        if (finishActivity) {
            // Back goes through closeCurrActivity, so overriding that one method also changes how
            // the back action finishes.
            closeCurrActivity();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 点击edittext之外的空白区域,隐藏输入法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            // Strict bounds: an EditText at (40, 200) sized 300x60 keeps the keyboard for a touch
            // at (100, 230) but hides it for (100, 300) or any touch on the exact edge.
            boolean isInEt = event.getX() > left && event.getX() < right &&
                    event.getY() > top && event.getY() < bottom;

            return !isInEt;
        }
        return false;
    }

    public void showInput(EditText et) {
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, 0);
    }

    public void hideInput(EditText et) {
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_activity_left_in, R.anim.anim_activity_right_out);
    }

    public void finishIm() {
        // Finishes without the exit animation that the finish override adds.
        super.finish();
    }

    /**
     * 切换Activity的动画
     */
    private void activityAnime() {
        overridePendingTransition(R.anim.anim_activity_right_in, R.anim.anim_activity_left_out);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        activityAnime();
    }

    @Override
    public void startActivity(Intent intent) {
        // No fast-click check applies here, so startActivityFast behaves the same way.
        super.startActivity(intent);
        activityAnime();
    }

    public void startActivityFast(Intent intent) {
        super.startActivity(intent);
        activityAnime();
    }

    protected void startActivity(Class<?> clz) {
        // Builds an explicit intent from mContext and routes it through startActivity, so the
        // enter animation applies.
        startActivity(new Intent(mContext, clz));
    }

    public void closeCurrActivity() {
        finish();
    }

}
