/*
 * Holds one category of common questions with its question list, and derives that category's icon
 * resource by matching typeId against the QuestionTypeEnum entries.
 */
package com.calrevex.one.player.entity

/**
 * 类描述：常见问题类型实体
 */

data class QuestionBean(
    val list: List<Question>? = null,
    //问题规则Id	int
    val typeId: Int = 0,
    //问题规则名称	string
    val typeName: String = "",
) {
    /**
     * Computed on every read rather than stored, so it stays out of the data class's equals,
     * hashCode, copy and toString; for example, typeId 3 yields the welfare icon.
     */
    val typeIcon: Int
        get() {
            if (typeId == QuestionTypeEnum.TYPE_ONE_LOGIN.typeId) {
                return QuestionTypeEnum.TYPE_ONE_LOGIN.typeIcon
            } else if (typeId == QuestionTypeEnum.TYPE_TWO_RECHARGE.typeId) {
                return QuestionTypeEnum.TYPE_TWO_RECHARGE.typeIcon
            } else if (typeId == QuestionTypeEnum.TYPE_THREE_WELFARE.typeId) {
                return QuestionTypeEnum.TYPE_THREE_WELFARE.typeIcon
            } else if (typeId == QuestionTypeEnum.TYPE_FOUR_DOWNLOAD.typeId) {
                return QuestionTypeEnum.TYPE_FOUR_DOWNLOAD.typeIcon
            } else if (typeId == QuestionTypeEnum.TYPE_FIVE_GAME.typeId) {
                return QuestionTypeEnum.TYPE_FIVE_GAME.typeIcon
            } else if (typeId == QuestionTypeEnum.TYPE_SIX_PLATFORM.typeId) {
                return QuestionTypeEnum.TYPE_SIX_PLATFORM.typeIcon
            } else {
                // Any typeId outside 1 to 6, including the default 0, falls back to the login
                // icon.
                return QuestionTypeEnum.TYPE_ONE_LOGIN.typeIcon
            }
        }
}
