/*
 * Callback contract receiving a ConfigBean with a jump flag, or an error.
 */
package com.elvitec.sport.ui.main

import com.brirefen.api.model.ConfigBean
import com.brirefen.base.model.ILoading

interface IUserGuideBase : ILoading {
    fun onConfigSuccess(result: ConfigBean, isJump: Boolean)
    fun onError()
}
