// Stand-in for LitePal's Kotlin extensions: reified forms of the async finds.
package org.litepal.extension

import org.litepal.FluentQuery
import org.litepal.LitePal

inline fun <reified T> LitePal.findAllAsync(vararg ids: Long) = findAllAsync(T::class.java, *ids)

inline fun <reified T> FluentQuery.findFirstAsync() = findFirstAsync(T::class.java)
