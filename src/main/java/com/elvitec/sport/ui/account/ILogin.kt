/*
 * Callback contract for SMS-code sending, login results and errors, extending ILoading.
 */
package com.elvitec.sport.ui.account

import com.brirefen.api.model.User
import com.brirefen.base.model.ILoading

interface ILogin : ILoading {
    fun sendSmsSuc()
    fun loginSuc(user: User)
    fun onError()
    fun loginUser(user: User)
}
