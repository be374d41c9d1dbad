// Own class of basesdk: the backend's reply envelope {code, msg, data} that BaseObserver unwraps.
package com.calrevex.one.basesdk.net.entity

/**
 * Kotlin rather than Java so that T is covariant: an observer of BaseEntity<List<X>> takes a
 * BaseEntity<MutableList<X>> reply. Gson fills the fields by name.
 */
class BaseEntity<out T>(
    val code: Int,
    val msg: String?,
    val data: T
)
