/*
 * Fragment presenter base that tracks RxJava subscriptions and builds subscribers that drive the
 * view's loading state. getSubscriber wraps a success callback: it shows loading before start when
 * asked, and hides it on success or error. It then hands results to the callback and errors to the
 * subclass's dealError. detachView clears the view and fragment and cancels tracked subscriptions,
 * after which every callback returns early because mView is null.
 */
package com.zalrelio.base.base.presenter;

import androidx.fragment.app.Fragment;

import com.zalrelio.api.dao.ErrorThrowable;
import com.brirefen.base.base.ISubscribeSuccess;
import com.zalrelio.base.listview.CSubscriber;
import com.zalrelio.base.model.ILoading;
import com.zalrelio.base.model.IPresenter;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragmentPresenterImpl<T extends ILoading> implements IPresenter {
    protected T mView;
    protected Fragment mBaseFragment;
    protected CompositeSubscription mCompositeSubscription;

    public BaseFragmentPresenterImpl(Fragment fragment) {
        // The cast is checked against ILoading, so a fragment that does not implement it fails
        // here with ClassCastException.
        mView = (T) fragment;
        this.mBaseFragment = fragment;

    }


    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * The composite is created on first add. After unSubscribe it stays unsubscribed, and RxJava 1
     * then unsubscribes anything added to it straight away.
     */
    protected void addSubscribe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * The method's own T shadows the class's view type and is the type of the emitted data;
     * loading is shown by default.
     */
    protected <T> Subscriber<T> getSubscriber(final ISubscribeSuccess<T> subscribeSuccess) {
        return getSubscriber(subscribeSuccess, true);
    }

    protected <T> Subscriber<T> getSubscriber(final ISubscribeSuccess<T> subscribeSuccess, final boolean showLoading) {
        return new CSubscriber<T>() {
            @Override
            public void onPrepare() {
                if (mView == null) {
                    return;
                }
                if (showLoading) {
                    mView.showLoading();
                }
            }

            @Override
            public void onError(ErrorThrowable e) {
                if (mView == null) {
                    return;
                }
                mView.hideLoading();
                // Both branches call dealError, so every error code is handled the same way.
                switch (e.code) {
                    case 110011:
                        dealError(e);
                        break;
                    default:
                        dealError(e);
                        break;
                }
            }

            @Override
            public void onSuccess(T result) {
                if (mView == null) {
                    return;
                }
                mView.hideLoading();
                subscribeSuccess.onSuccess(result);
            }
        };
    }

    @Override
    public void detachView() {
        this.mView = null;
        this.mBaseFragment = null;
        unSubscribe();
    }

    /**
     * Called for each error, after loading is hidden, and only while a view is attached.
     */
    public abstract void dealError(ErrorThrowable throwable);
}
