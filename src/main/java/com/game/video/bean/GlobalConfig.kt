/*
 * Holds the global settings that Gson reads from JSON: a Module object, policy and SDK-list texts,
 * and flag or interval values kept as strings, with only smsOn nullable.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class GlobalConfig(
    @SerializedName("module")
    val module: Module,
    @SerializedName("privacyPolicy")
    val privacyPolicy: String,
    @SerializedName("sdkList")
    val sdkList: String,
    @SerializedName("userAgreement")
    val userAgreement: String,
    val isFirstDeduction:String,
    val heartbeatInterval :String,
    @SerializedName("smsOn")
    val smsOn: String?
)
