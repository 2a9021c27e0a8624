/*
 * Fragment base built around a view binding. onCreateView takes the binding from getBindingView
 * and returns its root, then onViewCreated stores the context and tag and runs getExtra, init and
 * setListener in that order. Click streams are throttled and end when the view is destroyed, the
 * loading dialog is created once and reused, and EventBus registration is opt-in. startActivity
 * goes through a click check, and onDestroy closes the dialog, unregisters the bus if needed and
 * drops the context.
 */
package com.zalrelio.base.base;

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
import com.brirefen.base.base.StatusBarValue;
import com.brirefen.base.listview.loading.ProgressDialog;
import com.brirefen.base.util.Utils;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public abstract class BaseFragmentV<V extends ViewBinding> extends RxFragment implements IBasePage {
    protected String TAG;
    protected V binding;
    protected Context mContext;
    private ProgressDialog progressDialog;
    private boolean isEventBus;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = getBindingView(inflater, container);
        // A null binding means the fragment has no view, so onViewCreated and the setup hooks
        // below are not called.
        return binding == null ? null : binding.getRoot();
    }

    protected abstract V getBindingView(LayoutInflater inflater,
                                        ViewGroup container);

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.mContext = getContext();
        // Without a context, getExtra, init and setListener are all skipped.
        if (this.mContext == null) {
            return;
        }
        TAG = getClass().getSimpleName();
        // getExtra runs before init, so arguments are read before the views are set up.
        getExtra();
        init();
        setListener();
    }

    public StatusBarValue getStatusBar() {
        return new StatusBarValue(false, R.color.base_white);
    }

    protected <T extends View> T findView(int id) {
        // Valid only while binding is set, which happens in onCreateView.
        return binding.getRoot().findViewById(id);
    }

    /**
     * 点击事件过滤
     */
    public Observable<Void> clickView(View view) {
        return RxView.clicks(view)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW));
    }

    public void showLoadingDialog() {
        showLoadingDialog(getString(R.string.load_loading), false);
    }

    /**
     * 等待动画
     */
    public void showLoadingDialog(final String msg) {
        // Unlike the matching overload in BaseFragment, touch cancelling stays off here.
        showLoadingDialog(msg, false);
    }

    public void showLoadingDialog(String message, boolean touchCanceled) {
        // Created once, with the first message and cancel setting; later calls only show it again.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), message, touchCanceled);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void closeLoadingDialog() {
        // onDestroy closes the dialog, then clears mContext, so dismiss is skipped after that.
        if (progressDialog != null && progressDialog.isShowing() && mContext != null) {
                progressDialog.dismiss();
        }
    }

    /**
     * 获取数据
     */
    public void getExtra() {
    }

    /**
     * 注册eventBus
     */
    public void registerEventBus() {
        isEventBus = true;
        EventBus.getDefault().register(this);
    }

    @Override
    public void startActivity(Intent intent) {
        // The launch goes ahead only when Utils.INSTANCE.isFastClick() returns true; otherwise the
        // intent is dropped. The Class overload below also passes through here.
        if (!Utils.INSTANCE.isFastClick()) {
            return;
        }
        super.startActivity(intent);
    }

    protected void startActivity(Class<?> clazz) {
        // Builds the intent from mContext, which is null before onViewCreated and after onDestroy.
        startActivity(new Intent(mContext, clazz));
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

    /**
     * 显示软键盘
     */
    public void showInput(EditText editText) {
        ((InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
    }

    /**
     * 隐藏软键盘
     */
    public void hideInput(EditText editText) {
        ((InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(),
                0);
    }
}
