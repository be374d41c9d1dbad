/*
 * Holds a timed theme's end time, title and game list, and builds a fresh list holding at most the
 * first four games.
 */
package com.calrevex.one.player.entity

/**小时游戏bean*/
data class LimitTimeActBean(
    var endTime: Long = 0L, //主题结束时间
    var moduleTitle: String = "", //主题名称
    var gameList: MutableList<GameBean>? = mutableListOf()
) {
    /**获取部分限时游戏（不超过4款）*/
    fun getPortionLimitActGameList(): MutableList<GameBean> {
        val gameBeans = mutableListOf<GameBean>()
        // A null gameList leaves the returned list empty.
        gameList?.let { list ->
            if (list.size>4) {
                // Copies indices 0 to 3, keeping the games' original order.
                for (i in 0..3) {
                    gameBeans.add(list[i])
                }
            }
        }
        return gameBeans
    }
}
