/*
 * Callback that receives the value of a successful RxJava subscription.
 */
package com.brirefen.base.base;

/**
 * Description：RxJava订阅成功回调类
 */
public interface ISubscribeSuccess<T> {

    void onSuccess(T data);
}
