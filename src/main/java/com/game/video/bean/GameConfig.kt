/*
 * Holds the game settings that Gson reads from JSON: answer-level, withdrawal and daily-answer
 * lists, plus policy texts, app ids and other settings, each kept as a string.
 */
package com.game.video.bean

import com.google.gson.annotations.SerializedName

data class GameConfig(
    @SerializedName("answerStep")
    val answerStep: String,
    @SerializedName("answerLevel")
    val answerLevel: List<AnswerLevel>,
    @SerializedName("answerWithdrawConfig")
    val answerWithdrawConfig: List<AnswerWithdrawConfig>,
    @SerializedName("dailyAnswerConfig")
    val dailyAnswerConfig: List<DailyAnswerConfig>,
    @SerializedName("withdrawType")
    val withdrawType: String,
    val newUserRewardAnswerRightCount:String,//新用户红包
    val aliAppId: String,
    val privacyPolicy:String,
    val userAgreement:String,
    val sdkList:String,
    val deductionShowFrequency:String,//提现扣款显示规则
    val fragmentStep:String,
    val estimateEcpm:String,
    val newUserRedpacketText:String,
    @SerializedName("aliAppChannel")
    val aliAppChannel: String?
)
