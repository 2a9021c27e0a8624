/*
 * Fragment base without view binding. It asks the subclass for its presenter in onCreate, before
 * the parent's onCreate runs, and detaches it in onDestroy after the parent's teardown. The
 * ILoading callbacks map to the inherited loading dialog and a toast, and initData is an empty
 * hook for subclasses.
 */
package com.brirefen.base.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brirefen.api.dao.ErrorThrowable;
import com.brirefen.base.base.presenter.BFragmentPresenterImpl;
import com.brirefen.base.model.ILoading;
import com.brirefen.base.util.ToastUtil;

/**
 * 带 Presenter 与加载状态的 Fragment 基类
 */

public abstract class BaseFuncFragment<T extends BFragmentPresenterImpl<?>> extends BaseFragment implements ILoading {

    protected T mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = getPresenter();
        super.onCreate(savedInstanceState);
    }

    abstract protected T getPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }
    @Override
    public void showError(ErrorThrowable throwable) {
        ToastUtil.showToast(throwable.msg);
    }

    @Override
    public void hideLoading() {
        closeLoadingDialog();
    }

    public void initData() {
    }
}
