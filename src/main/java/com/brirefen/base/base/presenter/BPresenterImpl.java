/*
 * Base presenter for an activity screen. It holds the activity as its view and wraps Rx streams in
 * observers that show and hide the loading indicator and map error codes to messages. It gathers
 * subscriptions so that detachView cancels them. Unlike the fragment presenter, dealError has a
 * default that toasts the error message, and getToken offers a ready-made silent token request.
 */
package com.brirefen.base.base.presenter;

import android.app.Activity;

import com.brirefen.api.dao.ErrorThrowable;
import com.brirefen.api.manager.TokenManager;
import com.brirefen.api.model.TokenInfo;
import com.brirefen.api.utils.NetWorkLog;
import com.brirefen.base.base.ISubscribeSuccess;
import com.brirefen.base.listview.CSubscriber;
import com.brirefen.base.model.ILoading;
import com.brirefen.base.model.IPresenter;
import com.brirefen.base.util.ToastUtil;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

public abstract class BPresenterImpl<T extends ILoading> implements IPresenter {
    private static final String TAG = "TOKEN";
    protected T mView;
    protected CompositeDisposable mCompositeSubscription;
    protected Activity mActivity;

    public BPresenterImpl(Activity baseActivity) {
        mView = (T) baseActivity;
        mActivity = baseActivity;
    }

    public BPresenterImpl(Activity baseActivity, boolean isByCreatePresenterFactory) {
        mView = (T) baseActivity;
        mActivity = baseActivity;
    }

    protected void unSubscribe() {
        if (mCompositeSubscription != null) {
            // clear cancels the current subscriptions but leaves the container usable, so
            // subscriptions added after detachView still run.
            mCompositeSubscription.clear();
        }
    }

    /**
     * 添加到自动取消订阅
     *
     * @param subscription
     */
    protected void addSubscribe(Disposable subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeDisposable();
        }
        mCompositeSubscription.add(subscription);
    }

    protected <T> DisposableObserver<T> getSubscriber(final ISubscribeSuccess<T> subscribeSuccess) {
        return getSubscriber(subscribeSuccess, true);
    }

    /**
     * These callbacks read mView directly, so they must not fire after detachView; registering
     * through addSubscribe lets detachView cancel them first.
     */
    protected <T> DisposableObserver<T> getSubscriber(final ISubscribeSuccess<T> subscribeSuccess, final boolean showLoading) {
        return new CSubscriber<T>() {
            @Override
            public void onPrepare() {
                if (showLoading)
                    mView.showLoading();
            }

            @Override
            public void onError(ErrorThrowable e) {
                mView.hideLoading();
                // Codes 403, 404, 500, 503, 504 and 65792 each show a fixed toast and then reach
                // the error-view step, and 110000 also calls goLogin. For example, code 404 with
                // showLoading true toasts and then calls showError(e); with showLoading false,
                // only the toast appears.
                switch (e.getCode()) {
                    case 65792:
                        ToastUtil.showToast("无网络～");
                        break;
                    case 500:
                        ToastUtil.showToast("服务器内部错误");
                        break;
                    case 403:
                        ToastUtil.showToast("服务器拒绝请求～");
                        break;
                    case 404:
                        ToastUtil.showToast("API接口不存在～");
                        break;
                    case 503:
                        ToastUtil.showToast("服务不可用～");
                        break;
                    case 504:
                        ToastUtil.showToast("网关超时～");
                        break;
                    case 110000:
                        ToastUtil.showToast("用户未登录～");
                        mView.goLogin();
                        break;
                    case 110011:
                        dealError(e);
                        return;
                    default:
                        // Other errors are left to dealError without the error view
                        dealError(e);
                        return;
                }
                // The error view is tied to the same flag as the loading indicator, so silent
                // requests never replace the screen with an error state.
                if (showLoading) {
                    mView.showError(e);
                }
            }

            @Override
            public void onSuccess(T t) {
                mView.hideLoading();
                subscribeSuccess.onSuccess(t);
            }
        };
    }

    public void dealError(ErrorThrowable e) {
        // Default failure handling toasts the server message; subclasses override it for codes
        // they handle themselves.
        ToastUtil.showToast(e.msg);
    }

    @Override
    public void detachView() {
        mView = null;
        mActivity = null;
        unSubscribe();
    }

    public void getToken() {
        // Passing false keeps the request silent: no loading indicator and, because showError also
        // needs that flag, no error view. Adding it through addSubscribe lets detachView cancel
        // it.
        addSubscribe(TokenManager.getInstance().getOnlineToken().subscribeWith(getSubscriber(new ISubscribeSuccess<TokenInfo>() {

            @Override
            public void onSuccess(TokenInfo tokenInfo) {
                NetWorkLog.INSTANCE.d(TAG, "API 鉴权成功.");
            }
        }, false)));
    }
}
