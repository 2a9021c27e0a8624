/*
 * Carries a single isEasy flag; equality compares only that flag.
 */
package com.brirefen.zbthz.entity

data class SetEasyEvent(val isEasy: Boolean)
