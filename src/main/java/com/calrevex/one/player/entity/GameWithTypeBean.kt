/*
 * Describes one module of games, with its id, name, type and an optional list of games.
 */
package com.calrevex.one.player.entity

data class GameWithTypeBean(
    val moduleId: Int = 1,
    val moduleName: String = "三国粉丝最爱",
    val moduleType: Int = 1,
    val products: ArrayList<GameBean>? = null
) {
    /**
     * Returns moduleType under another name.
     */
    fun getGameType(): Int {
        return moduleType
    }
}
