package com.brirefen.base.listview;

import com.brirefen.api.dao.ErrorThrowable;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Observer of one request: onPrepare on subscribe, onSuccess with each item, and every error as an
 * ErrorThrowable (one that is not is wrapped with code -1 and its message).
 */
public abstract class CSubscriber<T> extends DisposableObserver<T> {

    @Override
    protected void onStart() {
        onPrepare();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(e instanceof ErrorThrowable ? (ErrorThrowable) e : new ErrorThrowable(-1, e.getMessage()));
    }

    @Override
    public void onComplete() {
    }

    public abstract void onPrepare();

    public abstract void onError(ErrorThrowable e);

    public abstract void onSuccess(T t);
}
