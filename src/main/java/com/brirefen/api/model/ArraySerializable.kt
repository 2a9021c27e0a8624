/*
 * Wraps a list in a BaseInfo so it can be passed as one object.
 */
package com.brirefen.api.model

data class ArraySerializable<T>(var list: List<T>) : BaseInfo()
