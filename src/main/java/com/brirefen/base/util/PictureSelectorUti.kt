/*
 * Declares an open, empty class that has no members of its own.
 */
package com.brirefen.base.util

open class PictureSelectorUti {

}
