/*
 * Callback contract adding argument-less success and failure hooks to ILoading.
 */
package com.elvitec.sport.base

import com.brirefen.base.model.ILoading

interface IBase : ILoading {
    fun success()

    fun fail()
}
