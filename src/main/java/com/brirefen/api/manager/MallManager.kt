/*
 * Empty singleton object in the manager package, with no members declared.
 */
package com.brirefen.api.manager

object MallManager {

}
