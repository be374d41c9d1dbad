package com.calrevex.one.player.entity

import com.calrevex.one.player.R

/**
 * 类描述：问题类型Enum
 */
enum class QuestionTypeEnum(
    //类型ID
    var typeId: Int,
    //类型icon
    var typeIcon: Int
) {
    //登录有关
    TYPE_ONE_LOGIN(1, R.mipmap.problem_login),

    //充值有关
    TYPE_TWO_RECHARGE(2, R.mipmap.problem_recharge),

    //福利有关
    TYPE_THREE_WELFARE(3, R.mipmap.problem_welfare),

    //游戏下载安装
    TYPE_FOUR_DOWNLOAD(4, R.mipmap.problem_download),

    //游戏运行使用
    TYPE_FIVE_GAME(5, R.mipmap.problem_game),

    //关于平台
    TYPE_SIX_PLATFORM(6, R.mipmap.problem_platform),
}
