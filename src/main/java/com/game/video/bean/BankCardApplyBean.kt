/*
 * Immutable value holder; every field defaults to an empty string except ryInit, which callers
 * must pass.
 */
package com.game.video.bean

data class BankCardApplyBean(val authUrl:String="",val channel:String="",val uniqueCode:String="",val ryInit:String)
