package com.brirefen.api.manager

import com.brirefen.api.dao.KYTYApiService
import com.brirefen.api.dao.KytyDao
import com.brirefen.api.dao.Response
import com.brirefen.api.dao.ResponseHandle
import com.brirefen.api.exception.NoNetWorkException
import com.brirefen.api.model.ConfigBean
import com.brirefen.api.utils.AppContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

object DataManager2 {

    /**
     * Network availability is checked when compose is called, not on subscribe, so a held
     * Observable keeps that decision. With no network it fails at once with NoNetWorkException,
     * which never passes through errorResumeFunc.
     */
    private fun <T> compose(observable: Observable<Response<T>>): Observable<T> {
        with(AppContext.getInstance()) {
            // Requests run on the io scheduler and results are delivered on the main thread.
            if (isNetworkAvailable()) return observable.flatMap(ResponseHandle.ReadDataFunc<T>())
                .subscribeOn(Schedulers.io()).onErrorResumeNext(ResponseHandle.errorResumeFunc())
                .observeOn(AndroidSchedulers.mainThread())
            return Observable.error(NoNetWorkException())
        }
    }

    /**
     * Same as compose, but requestId is passed to the response and error handlers.
     */
    private fun <T> compose(observable: Observable<Response<T>>, requestId: Int): Observable<T> {
        with(AppContext.getInstance()) {
            if (isNetworkAvailable()) return observable.flatMap(ResponseHandle.ReadDataFunc<T>(requestId))
                .subscribeOn(Schedulers.io()).onErrorResumeNext(ResponseHandle.errorResumeFunc(requestId))
                .observeOn(AndroidSchedulers.mainThread())
            return Observable.error(NoNetWorkException())
        }
    }

    /**
     * No observeOn, so downstream operators and subscribers keep running on the io thread.
     */
    private fun <T> composeOnIO(observable: Observable<Response<T>>): Observable<T> {
        with(AppContext.getInstance()) {
            if (isNetworkAvailable()) return observable.flatMap(ResponseHandle.ReadDataFunc<T>())
                .subscribeOn(Schedulers.io()).onErrorResumeNext(ResponseHandle.errorResumeFunc())
            return Observable.error(NoNetWorkException())
        }
    }


    private fun <T> composeOnIO(observable: Observable<Response<T>>, requestId: Int): Observable<T> {
        with(AppContext.getInstance()) {
            if (isNetworkAvailable()) return observable.flatMap(ResponseHandle.ReadDataFunc<T>(requestId))
                .subscribeOn(Schedulers.io()).onErrorResumeNext(ResponseHandle.errorResumeFunc(requestId))
            return Observable.error(NoNetWorkException(requestId))
        }
    }

    /**
     * Looked up on every call rather than cached in this object.
     */
    private fun apiService(): KYTYApiService {
        return KytyDao.getApiService()
    }

    fun getConfig(packageName: String, platform: String): Observable<ConfigBean> {
        return compose(apiService().getConfig(packageName, platform))
    }

}
