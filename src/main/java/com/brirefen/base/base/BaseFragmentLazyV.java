/*
 * Lazy ViewBinding fragment base: getBindingView supplies the binding, onViewCreated captures the
 * context and runs getExtra, initBase and setListener, and initData runs only on the first
 * onResume. mContext, cleared in onDestroy, gates the dialog dismiss. It adds a reused loading
 * dialog, EventBus pairing, click streams bound to DESTROY_VIEW, keyboard helpers and a fast-click
 * guard on startActivity.
 */
package com.brirefen.base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jakewharton.rxbinding.view.RxView;
import com.brirefen.base.R;
import com.brirefen.base.listview.loading.ProgressDialog;
import com.brirefen.base.util.Utils;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import rx.Observable;

public abstract class BaseFragmentLazyV<V extends ViewBinding> extends RxFragment implements IBasePage {
    private boolean isEventBus;
    private ProgressDialog progressDialog;
    /**
     * Cleared after the first initData call; setting it back to true makes the next onResume load
     * again.
     */
    protected boolean isFirst = true;//默认是第一次加载
    protected String TAG;
    protected Context mContext;
    protected V binding;

    protected abstract V getBindingView(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null from getBindingView leaves the fragment with no view.
        binding = getBindingView(inflater, container);
        if (binding == null)
            return null;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getContext();
        // With no attached context, all three setup hooks are skipped.
        if (mContext == null) return;
        TAG = getClass().getSimpleName();

        getExtra();
        initBase();
        setListener();
    }

    /**
     * ViewPager+fragment 懒加载数据
     */
    @Override
    public void onResume() {
        super.onResume();
        // initData runs on the first resume only, after the view hooks from onViewCreated; later
        // resumes and view rebuilds of this instance do not reload unless isFirst is reset.
        if (isFirst) {
            initData();
            isFirst = false;
        }
    }

    public void getExtra() {

    }

    public void initData() {

    }

    /**
     * 设置状态栏,默认不占用状态栏,白色底.
     */
    public StatusBarValue getStatusBar() {
        return new StatusBarValue(false, R.color.base_white);
    }

    protected <T extends View> T findView(int id) {
        return binding.getRoot().findViewById(id);
    }

    public Observable<Void> clickView(View view) {
        // Bound to DESTROY_VIEW because the clicked views belong to the binding, which
        // onCreateView replaces when the view is rebuilt; taps inside 500 ms of an emitted one are
        // dropped.
        return RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW));
    }

    public void showLoadingDialog() {
        showLoadingDialog(getString(R.string.load_loading), false);
    }

    public void showLoadingDialog(String label) {
        showLoadingDialog(label, false);
    }

    public void showLoadingDialog(String label, boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), label, cancelable);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void closeLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // Dismiss is skipped after onDestroy, which closes the dialog before clearing mContext.
            if (mContext != null)
                progressDialog.dismiss();
        }
    }

    public void registerEventBus() {
        isEventBus = true;
        EventBus.getDefault().register(this);
    }

    @Override
    public void startActivity(Intent intent) {
        // The launch proceeds only when Utils.INSTANCE.isFastClick() returns true;
        // startActivity(Class) goes through this check as well.
        if (!Utils.INSTANCE.isFastClick()) {
            return;
        }
        super.startActivity(intent);
    }

    protected void startActivity(Class<?> clz) {
        // Uses mContext, which is set in onViewCreated and cleared in onDestroy.
        startActivity(new Intent(mContext, clz));
    }

    @Override
    public void onDestroy() {
        closeLoadingDialog();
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

    public void showInput(EditText et) {
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, 0);
    }

    public void hideInput(EditText et) {
        InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }
}
