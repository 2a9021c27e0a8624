/*
 * Loads the config for the running app's package name and platform through DataManager2; the
 * flatMap re-emits each item unchanged.
 */
package com.brirefen.api.manager

import com.brirefen.api.model.ConfigBean
import com.brirefen.api.utils.AppContext
import io.reactivex.rxjava3.core.Observable

object SystemManager {

    fun getConfig(): Observable<ConfigBean> = DataManager2.getConfig(
        AppContext.instance.appPackageName,
        AppContext.platform
    ).flatMap { Observable.just(it) }

}
