/*
 * Carries one immutable boolean, isEasy, as a data value.
 */
package com.zalrelio.zbthz.entity

data class SetEasyEvent(val isEasy: Boolean)
