/*
 * Open base class that marks its model subclasses as java.io.Serializable.
 */
package com.brirefen.api.model

import java.io.Serializable

open class BaseInfo : Serializable
