/*
 * Base activity that locks portrait orientation, inflates the subclass layout and wraps it in a
 * vertical LinearLayout handed to StatusBarCompat along with getStatusBar(). onCreate calls the
 * subclass hooks in a fixed order: getExtra first, then inflation and setContentView, then
 * initBase and setListener once the views exist. It also holds shared helpers: one reused loading
 * dialog, EventBus registration undone in onDestroy, throttled click streams tied to the
 * lifecycle, permission results routed to handlerPermissionResult, slide animations on start and
 * finish, and keyboard hiding on outside touches.
 */
package com.brirefen.base.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.brirefen.base.R;
import com.brirefen.base.listview.loading.ProgressDialog;
import com.brirefen.base.util.Utils;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public abstract class BActivity extends RxAppCompatActivity implements IBasePage {

    /**
     * Set only by registerEventBus; onDestroy unregisters only when it is true, so each unregister
     * matches a registration.
     */
    private boolean isEventBus;
    private View contentView;
    private Bundle savedInstanceState;//保存页面重建后的数据
    private ProgressDialog progressDialog;

    /**
     * Static, so one worker thread is shared by every subclass instance in the process; submitted
     * tasks run one at a time in submission order.
     */
    protected static ExecutorService executorService = Executors.newSingleThreadExecutor();//单线程执行器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制为竖屏
        Utils.changeStatusBarTextImgColor(this, true);//白色底,黑色字体
        this.savedInstanceState = savedInstanceState;
        // getExtra runs before inflation, so values it reads from the intent are already set when
        // getLayoutId and the later hooks run.
        getExtra();
        // Inflated with a null parent, so the XML root's own layout params are ignored;
        // setContentView supplies MATCH_PARENT params instead.
        contentView = LayoutInflater.from(this).inflate(getLayoutId(), null);
        setContentView(contentView);
        initBase();
        setListener();
    }

    @Override
    public void setContentView(@Nullable View view) {//在从BActivity继承的页面自行添加标题的布局,重写setContentView添加其他背景颜色,来自定义状态栏颜色
        // Every view set through this override is nested in a full-size vertical LinearLayout, and
        // that container, not the view itself, goes to StatusBarCompat and the superclass.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout contentLayout = new LinearLayout(this);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setLayoutParams(params);
        contentLayout.addView(view, params);
        //重点在这里 getStatusBar()返回界面对应的状态栏属性
        StatusBarCompat.compat(this, contentLayout, getStatusBar());
        super.setContentView(contentLayout);
    }

    /**
     * 设置状态栏,默认占用状态栏,白色底.
     */
    public StatusBarValue getStatusBar() {
        return new StatusBarValue(true, R.color.base_white);
    }


    public void showLoadingDialog(String label) {
        showLoadingDialog(label, false);
    }

    public void showLoadingDialog() {
    }

    /**
     * Label and cancelable only matter when the dialog is first created; later calls reuse it as
     * built. Nothing is shown once the activity is finishing.
     */
    public void showLoadingDialog(String label, boolean cancelable) {
        if (!isFinishing()) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(this, label, cancelable);
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    public void closeLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void registerEventBus() {
        isEventBus = true;
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        closeLoadingDialog();
        progressDialog = null;
        super.onDestroy();
        if (isEventBus) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected View getBaseContentView() {
        return contentView;
    }

    public <V extends View> V findView(int id) {
        return contentView.findViewById(id);
    }

    public Observable<Void> clickView(View view) {
        // throttleFirst passes the first click and drops others within the next 500 ms, e.g. taps
        // at 0, 200 and 600 ms emit at 0 and 600; the stream ends at DESTROY.
        return RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).compose(bindUntilEvent(ActivityEvent.DESTROY));
    }

    public Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    public void requestDangerousPermissions(@NonNull String[] permissions, int requestCode) {
        // If all are already granted, the hook is called at once with true and no system dialog
        // appears; otherwise the outcome arrives later in onRequestPermissionsResult with the same
        // requestCode.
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
            // Stops at the first permission that is not granted or that reports a rationale; with
            // one granted and one denied permission it returns false on the denied one.
            if ((ContextCompat.checkSelfPermission(this,
                    permission) != PackageManager.PERMISSION_GRANTED) ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_activity_left_in, R.anim.anim_activity_right_out);
    }

    /**
     * 切换Activity的动画
     */
    private void activityAnime() {
        overridePendingTransition(R.anim.anim_activity_right_in, R.anim.anim_activity_left_out);
    }

    /**
     * 快速重复点击时不跳转
     */
    @Override
    public void startActivity(Intent intent) {
        // The launch proceeds only when Utils.INSTANCE.isFastClick() returns true; otherwise the
        // intent is dropped without notice. startActivityFast skips this check.
        if (!Utils.INSTANCE.isFastClick()) {
            return;
        }
        super.startActivity(intent);
        activityAnime();
    }

    public void startActivityFast(Intent intent) {
        super.startActivity(intent);
        activityAnime();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        activityAnime();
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

    public void back(View view) {
        myBackPress(true);
    }

    public void myBackPress(boolean finishActivity) {
        if (finishActivity) {
            finish();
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
            // Example: an EditText at window position (40, 200) sized 300x60 spans x 40..340 and y
            // 200..260; a touch at (100, 230) keeps the keyboard, one at (100, 300) hides it.
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            // Comparisons are strict, so a touch exactly on an edge counts as outside.
            boolean isInEt = event.getX() > left && event.getX() < right &&
                    event.getY() > top && event.getY() < bottom;

            return !isInEt;
        }
        return false;
    }


}
