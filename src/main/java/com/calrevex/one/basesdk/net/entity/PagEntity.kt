// Own class of basesdk: one page of a paged reply {list, pageNum, nextPage, isLastPage} inside BaseEntity.data.
package com.calrevex.one.basesdk.net.entity

/**
 * Kotlin rather than Java so that T is covariant: callers read a PagEntity<MutableList<X>> reply
 * as PagEntity<List<X>>. Gson fills the fields by name.
 */
class PagEntity<out T>(
    val list: T,
    val pageNum: Int = 0,
    val nextPage: Int = 0,
    val isLastPage: Boolean = false
) {
    val isIsLastPage: Boolean
        get() = isLastPage
}
