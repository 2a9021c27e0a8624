/*
 * Activity presenter base that owns the RxJava subscriptions of one screen and turns request
 * results into view updates. Subscribers from getSubscriber show loading before start when asked,
 * hide it on success and on error, and pass data to the success callback. Known error codes map to
 * toasts, and the not-logged-in code also sends the user to login. Unlisted codes and 110011 go to
 * dealError, which by default toasts the error message and can be overridden. detachView drops the
 * view and activity and cancels tracked subscriptions; getToken uses the same path for an online
 * token request.
 */
package com.zalrelio.base.base.presenter;

import android.app.Activity;

import com.zalrelio.api.dao.ErrorThrowable;
import com.zalrelio.api.manager.TokenManager;
import com.zalrelio.api.utils.NetWorkLog;
import com.brirefen.base.base.ISubscribeSuccess;
import com.zalrelio.base.listview.CSubscriber;
import com.zalrelio.base.model.ILoading;
import com.zalrelio.base.model.IPresenter;
import com.zalrelio.base.util.ToastUtil;

import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Description：基础p层
 */
public abstract class BasePresenterImpl<T extends ILoading> implements IPresenter {
    protected T mView;
    protected Activity mActivity;
    protected CompositeSubscription mCompositeSubscription;

    public BasePresenterImpl(Activity activity) {
        // The cast is checked against ILoading, so the activity must implement it.
        mView = (T) activity;
        this.mActivity = activity;

    }

    public BasePresenterImpl(Activity activity, boolean autoToken) {
        mView = (T) activity;
        this.mActivity = activity;

    }

    /**
     * 取消订阅
     */
    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
           mCompositeSubscription.unsubscribe();
        }
    }

    protected void addSubscribe(Subscription subscription) {
        // The composite is created lazily. Once unSubscribe has run, RxJava 1 unsubscribes any
        // subscription added to it immediately.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    protected <T> Subscriber<T> getSubscriber(final ISubscribeSuccess<T> subscribeSuccess) {
        return getSubscriber(subscribeSuccess, true);
    }

    protected <T> Subscriber<T> getSubscriber(final ISubscribeSuccess<T> subscribeSuccess, final boolean showLoading) {
        return new CSubscriber<T>() {
            @Override
            public void onPrepare() {
                if (showLoading) {
                    mView.showLoading();
                }
            }

            @Override
            public void onError(ErrorThrowable e) {
                mView.hideLoading();
                // For example, code 404 with showLoading true shows the toast and then the error
                // state through showError, while with showLoading false only the toast appears.
                // 110011 and unlisted codes return right after dealError, so they never reach
                // showError.
                switch (e.getCode()) {
                    case 403:
                        ToastUtil.showToast("服务器拒绝请求～");
                        break;
                    case 404:
                        ToastUtil.showToast("API接口不存在～");
                        break;
                    case 504:
                        ToastUtil.showToast("网关超时～");
                        break;
                    case 500:
                        ToastUtil.showToast("服务器内部错误");
                        break;
                    case 503:
                        ToastUtil.showToast("服务不可用～");
                        break;
                    case 65792:
                        ToastUtil.showToast("无网络～");
                        break;
                    case 110000:
                        ToastUtil.showToast("用户未登录～");
                        // Besides the toast, the view is told to open login, and showError still
                        // follows when showLoading is true.
                        mView.goLogin();
                        break;
                    case 110011:
                        dealError(e);
                        return;
                    default:
                        // 其余错误交给 dealError，不再显示错误页
                        dealError(e);
                        return;
                }
                // showError is tied to showLoading, so silent requests never switch the view to
                // its error state.
                if (showLoading) {
                    mView.showError(e);
                }

            }

            @Override
            public void onSuccess(T result) {
                // Loading is hidden before the callback runs, so the callback finds the view out
                // of its loading state.
                mView.hideLoading();
                subscribeSuccess.onSuccess(result);
            }
        };
    }

    /**
     * Default handling for codes without their own toast; throwable.msg is shown as it is.
     */
    public void dealError(ErrorThrowable throwable) {
        ToastUtil.showToast(throwable.msg);
    }

    @Override
    public void detachView() {
        this.mView = null;
        this.mActivity = null;
        unSubscribe();
    }

    private static final String TAG = "TOKEN";

    public void getToken() {
        // The token request runs without a loading indicator. Its subscription is tracked, so
        // detachView cancels a pending request, and errors follow the same code mapping as other
        // requests.
        addSubscribe(TokenManager.getInstance().getOnlineToken().subscribe(
                getSubscriber(tokenInfo -> NetWorkLog.INSTANCE.d(TAG, "API 鉴权成功."), false)));
    }
}
