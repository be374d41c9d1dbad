/*
 * Groups a module's id and name with its mutable list of GameBean products.
 */
package com.calrevex.one.player.entity

data class SeekModuleModel(
    var moduleId:Int,
    var moduleName:String,
    var products:MutableList<GameBean>,
)
