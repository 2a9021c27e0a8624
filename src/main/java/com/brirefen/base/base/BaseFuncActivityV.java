/*
 * Activity base that pairs a view binding with a presenter and a loading dialog. onCreate gets the
 * presenter from the subclass before the parent's onCreate runs. It then makes a tap on the
 * binding's root hide the soft keyboard, and walks the root's view tree once to collect every
 * EditText. The ILoading callbacks go to the inherited dialog methods and a toast, and onDestroy
 * detaches the presenter.
 */
package com.brirefen.base.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brirefen.api.dao.ErrorThrowable;
import com.brirefen.api.utils.ToastUtil;
import com.brirefen.base.base.presenter.BPresenterImpl;
import com.brirefen.base.model.ILoading;
import com.brirefen.base.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 带 ViewBinding、Presenter 与加载状态的 Activity 基类
 */

public abstract class BaseFuncActivityV<V extends ViewBinding, T extends BPresenterImpl<?>> extends BaseActivityV<V> implements ILoading {

    private List<EditText> mListEditText;
    protected T mPresenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Fetched before super.onCreate, so mPresenter is already set if the parent's onCreate
        // reaches subclass code.
        mPresenter = getPresenter();
        super.onCreate(savedInstanceState);
        binding.getRoot().setOnClickListener(v -> hideAllKeyBoard());
        // Runs once, after super.onCreate has set binding, so EditTexts added to the tree later
        // are not in the list. The root must be a ViewGroup, or the cast throws
        // ClassCastException.
        getEditTextView((ViewGroup) binding.getRoot());
    }

    abstract protected T getPresenter();


    /**
     * Depth-first walk: each EditText is added and each ViewGroup child is searched recursively,
     * so fields at any depth are found. A second call appends to the existing list without
     * clearing it.
     */
    private void getEditTextView(ViewGroup viewGroup) {
        if (mListEditText == null) {
            mListEditText = new ArrayList<>();
        }

        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof EditText) {
                mListEditText.add((EditText) view);
            }
            if (view instanceof ViewGroup) {
                getEditTextView(((ViewGroup) view));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Detached after the parent's teardown; mPresenter is null only if getPresenter
            // returned null.
            mPresenter.detachView();
        }
    }

    /**
     * 隐藏所有的软键盘
     */
    public void hideAllKeyBoard() {
        if (mListEditText == null) {
            return;
        }
        for (EditText editText : mListEditText) {
            Utils.hideInputKeyboard(editText);
        }
    }


    @Override
    public void showError(ErrorThrowable throwable) {
        // The dialog is closed first, so an error also ends the loading state before the message
        // shows.
        closeLoadingDialog();
        ToastUtil.showToast(throwable.msg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadingDialog();
    }


}
