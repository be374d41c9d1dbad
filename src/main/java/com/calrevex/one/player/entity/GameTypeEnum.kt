/*
 * Defines three game types numbered 1 to 3. Each one overrides print to log its number together
 * with a label.
 */
package com.calrevex.one.player.entity

import com.calrevex.one.basesdk.utils.KLog

public enum class GameTypeEnum(var type:Int){
    TYPE_ONE(1){
        override fun print(){
            KLog.i("TYPE_ONE = $type -- 对应 game 类型1")
        }

    } ,
    TYPE_TWO(2){
        override fun print() {
            KLog.i("TYPE_TWO = $type -- 对应 game 类型2")
        }
    },
    TYPE_THREE(3){
        override fun print() {
            KLog.i("TYPE_THREE = $type -- 对应 game 类型3")
        }
    }
    ;
    /**
     * The base body is empty, and each constant above overrides it.
     */
    open public fun print(){}
}
