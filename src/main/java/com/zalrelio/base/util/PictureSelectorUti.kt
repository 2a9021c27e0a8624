/*
 * Open class with no members; subclasses may extend it.
 */
package com.zalrelio.base.util

open class PictureSelectorUti {

}
