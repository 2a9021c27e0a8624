/*
 * Turns each call on the API service from KytyDao into an Observable of the unwrapped payload
 * rather than the raw Response. Each public method builds its request and passes it to compose.
 * compose checks the network first, unwraps the Response with ResponseHandle.ReadDataFunc,
 * subscribes on the IO scheduler, routes errors through errorResumeFunc and delivers results on
 * the Android main thread. The composeOnIO variants skip the main-thread step, and the requestId
 * overloads pass the id into the read, error and no-network steps.
 */
package com.brirefen.api.manager

import com.brirefen.api.dao.KYTYApiService
import com.brirefen.api.dao.KytyDao
import com.brirefen.api.dao.Response
import com.brirefen.api.dao.ResponseHandle
import com.brirefen.api.exception.NoNetWorkException
import com.brirefen.api.model.ConfigBean
import com.brirefen.api.model.TokenInfo
import com.brirefen.api.model.User
import com.brirefen.api.model.account.Login
import com.brirefen.api.model.account.LoginBySms
import com.brirefen.api.model.account.PhoneCode
import com.brirefen.api.utils.AppContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

object DataManager2 {

    private fun <T : Any> compose(observable: Observable<Response<T>>): Observable<T> {
        with(AppContext.instance) {
            // The network check runs when compose is called, not at subscription, so an Observable
            // built while offline stays failed even if the network is back before anyone
            // subscribes.
            if (isNetworkAvailable()) return observable.flatMap(ResponseHandle.ReadDataFunc<T>())
                .subscribeOn(Schedulers.io()).onErrorResumeNext(ResponseHandle.errorResumeFunc())
                .observeOn(AndroidSchedulers.mainThread())
            // No request is made, and this error skips errorResumeFunc, so subscribers see the raw
            // NoNetWorkException.
            return Observable.error(NoNetWorkException())
        }
    }

    /**
     * The same requestId goes to ReadDataFunc, errorResumeFunc and NoNetWorkException, so every
     * failure path carries it.
     */
    private fun <T : Any> compose(observable: Observable<Response<T>>, requestId: Int): Observable<T> {
        with(AppContext.instance) {
            if (isNetworkAvailable()) return observable.flatMap(ResponseHandle.ReadDataFunc<T>(requestId))
                .subscribeOn(Schedulers.io()).onErrorResumeNext(ResponseHandle.errorResumeFunc(requestId))
                .observeOn(AndroidSchedulers.mainThread())
            return Observable.error(NoNetWorkException(requestId))
        }
    }

    /**
     * Like compose but without observeOn, so items and errors arrive on an IO thread, and a caller
     * that touches views must switch threads itself.
     */
    private fun <T : Any> composeOnIO(observable: Observable<Response<T>>): Observable<T> {
        with(AppContext.instance) {
            if (isNetworkAvailable()) return observable.flatMap(ResponseHandle.ReadDataFunc<T>())
                .subscribeOn(Schedulers.io()).onErrorResumeNext(ResponseHandle.errorResumeFunc())
            return Observable.error(NoNetWorkException())
        }
    }


    private fun <T : Any> composeOnIO(observable: Observable<Response<T>>, requestId: Int): Observable<T> {
        with(AppContext.instance) {
            if (isNetworkAvailable()) return observable.flatMap(ResponseHandle.ReadDataFunc<T>(requestId))
                .subscribeOn(Schedulers.io()).onErrorResumeNext(ResponseHandle.errorResumeFunc(requestId))
            return Observable.error(NoNetWorkException(requestId))
        }
    }

    /**
     * Called again for each request, so every call uses whatever service KytyDao returns at that
     * moment.
     */
    private fun apiService(): KYTYApiService {
        return KytyDao.getApiService()
    }

    fun getConfig(packageName: String, platform: String): Observable<ConfigBean> {
        return compose(apiService().getConfig(packageName, platform))
    }

    fun getToken(): Observable<TokenInfo> {
        return compose(apiService().getToken())
    }

    /**
     * A sent code comes back with no data, which ReadDataFunc passes on as no item; Unit then
     * tells the caller that the code was sent.
     */
    fun getSmsCode(phoneCode: PhoneCode): Observable<Any> {
        return compose(apiService().getSmsCode(phoneCode)).defaultIfEmpty(Unit)
    }

    fun login(login: Login): Observable<User> {
        return compose(apiService().login(login))
    }

    fun loginSms(loginBySms: LoginBySms): Observable<User> {
        return compose(apiService().loginSms(loginBySms))
    }

    fun getUser(): Observable<User> {
        return compose(apiService().getUser())
    }

}
