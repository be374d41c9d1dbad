/*
 * A plain event that pairs a success flag with a string.
 */
package com.calrevex.one.player.event

class ComplainFinishEvent(val isSuccess:Boolean,val str:String)
