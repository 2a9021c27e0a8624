package com.brirefen.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirefen.api.dao.ErrorThrowable;
import com.brirefen.base.base.presenter.BFragmentPresenterImpl;
import com.brirefen.base.model.ILoading;
import com.brirefen.base.util.ToastUtil;

/**
 * 带 ViewBinding、Presenter 与加载状态的 Fragment 基类
 */

public abstract class BaseFuncFragmentV<V extends ViewBinding,T extends BFragmentPresenterImpl<?>> extends BaseFragmentV<V> implements ILoading {

    protected T mPresenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before super.onCreateView, so it exists when onViewCreated runs init. A new
        // presenter replaces the old one, detached first, each time the view is created again.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        mPresenter = getPresenter();
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    abstract protected T getPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Detached here, or in onCreateView when the view is created again.
            mPresenter.detachView();
        }
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }
    @Override
    public void showError(ErrorThrowable throwable) {
        // Unlike the activity versions, this does not close the loading dialog.
        ToastUtil.showToast(throwable.msg);
    }

    @Override
    public void hideLoading() {
        closeLoadingDialog();
    }

    public void initData() {
    }
}
