/*
 * Base presenter for a fragment screen. It holds the fragment as its view and turns Rx streams
 * into observers that drive the view's loading indicator. It also collects subscriptions so that
 * detachView can cancel them together. Subclasses build a request, pass it through getSubscriber,
 * register the result with addSubscribe, and must supply dealError for failures.
 */
package com.brirefen.base.base.presenter;

import androidx.fragment.app.Fragment;

import com.brirefen.api.dao.ErrorThrowable;
import com.brirefen.base.base.ISubscribeSuccess;
import com.brirefen.base.listview.CSubscriber;
import com.brirefen.base.model.ILoading;
import com.brirefen.base.model.IPresenter;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

public abstract class BFragmentPresenterImpl<T extends ILoading> implements IPresenter {
    protected T mView;
    protected Fragment mBaseFragment;
    protected CompositeDisposable mCompositeSubscription;

    public BFragmentPresenterImpl(Fragment baseFragment) {
        // The cast is checked against ILoading, the bound of T, so a fragment that does not
        // implement ILoading fails here with a ClassCastException.
        mView = (T) baseFragment;
        mBaseFragment = baseFragment;
    }

    /**
     * Does nothing if addSubscribe was never called. A CompositeDisposable that has been
     * disposed also disposes anything added to it later, right away.
     */
    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.dispose();
        }
    }

    /**
     * 添加到自动取消订阅
     *
     * @param subscription
     */
    protected void addSubscribe(Disposable subscription) {
        // The container is built on the first add and kept for the presenter's life, so it is
        // never replaced once it has been disposed.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeDisposable();
        }
        mCompositeSubscription.add(subscription);
    }

    protected <T> DisposableObserver<T> getSubscriber(final ISubscribeSuccess<T> subscribeSuccess) {
        return getSubscriber(subscribeSuccess, true);
    }

    /**
     * The method's own T is the emitted item type and hides the class's view type inside this
     * method, while mView still refers to the field. Each callback checks mView first, so results
     * that arrive after detachView are dropped instead of touching the view.
     */
    protected <T> DisposableObserver<T> getSubscriber(final ISubscribeSuccess<T> subscribeSuccess, final boolean showLoading) {
        return new CSubscriber<T>() {
            @Override
            public void onPrepare() {
                if (mView == null) return;
                if (showLoading)
                    mView.showLoading();
            }

            @Override
            public void onError(ErrorThrowable e) {
                if (mView == null) return;
                mView.hideLoading();
                if (e.code != 110011) {
                    dealError(e);
                } else {
                    dealError(e);
                }
            }

            @Override
            public void onSuccess(T t) {
                if (mView == null) return;
                mView.hideLoading();
                subscribeSuccess.onSuccess(t);
            }
        };
    }

    public abstract void dealError(ErrorThrowable e);
    @Override
    public void detachView() {
        mView = null;
        mBaseFragment = null;
        unSubscribe();
    }

}
