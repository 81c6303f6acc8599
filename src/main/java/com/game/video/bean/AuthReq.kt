package com.game.video.bean

/**
 * How the user withdraws ("ali" or "bank") and whether Alipay is authorised ("1"); aliData is the
 * Alipay auth data when there is one.
 */
data class AuthReq(val aliData: String? = null, val withdrawType: String = "", val auth: String = "0")
