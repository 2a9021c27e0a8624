/*
 * Wraps a nullable, mutable isShowToday flag, where null means unset.
 */
package com.brirefen.zbthz.entity

data class ShowAdTodayBean(var isShowToday: Boolean? = null)
