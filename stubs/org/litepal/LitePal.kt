// Stand-in for LitePal's LitePal object: entry point of the SQLite model storage.
package org.litepal

import android.content.Context
import org.litepal.crud.DataHandler
import org.litepal.crud.async.FindMultiExecutor
import org.litepal.crud.async.UpdateOrDeleteExecutor

object LitePal {

    @JvmStatic
    fun initialize(context: Context) = DataHandler.initialize(context)

    @JvmStatic
    fun where(vararg conditions: String?) = FluentQuery(arrayOf(*conditions))

    @JvmStatic
    fun <T> findAll(modelClass: Class<T>, vararg ids: Long) = DataHandler.findAll(modelClass, *ids)

    @JvmStatic
    fun <T> findAllAsync(modelClass: Class<T>, vararg ids: Long) =
        FindMultiExecutor<T> { DataHandler.findAll(modelClass, *ids) }

    @JvmStatic
    fun deleteAll(modelClass: Class<*>, vararg conditions: String?) =
        DataHandler.deleteAll(modelClass, *conditions)

    @JvmStatic
    fun deleteAllAsync(modelClass: Class<*>, vararg conditions: String?) =
        UpdateOrDeleteExecutor { DataHandler.deleteAll(modelClass, *conditions) }
}
