package com.game.video.bean

import java.io.Serializable

/**
 * The user's answer and balance state. Counts and amounts are numeric strings, flags are "1"/"0".
 */
data class GameData(
    val rightAnswerCount: String = "0",
    val totalAnswerCount: String = "0",
    val redpacketBalance: String = "0",
    val redpacketOriginBalance: String = "0",
    val redpacketIncrbalance: String = "0",
    val yuanbaoBalance: String = "0",
    val yuanbaoOriginBalance: String = "0",
    val doubleRedpacketReward: String = "0",
    val userConcAnswerRightCount: String = "0",
    val dailyFragmentTurntableCount: String = "0",
    val redpacketWithdrawStatus: String = "0",
    val yuanbaoWithdrawStatus: String = "0",
    val useRiskVersion: String = "0",
    val isShowRedwall: String = "0",
    val showNewUserRewardFrame: String = "0",
    val isAuthAliDeduction: String = "0",
    val answerWithdrawMark: WithdrawMark = WithdrawMark(),
) : Serializable

/**
 * The last withdrawal node: the right-answer count it was reached at, and "1" once withdrawn.
 */
data class WithdrawMark(val count: String = "0", val withdraw: String = "0") : Serializable

/** The "data" of replies that hand back the game state. */
data class AnswerResponse(val data: GameData = GameData())

data class RedPackerWithdrawBean(val gameData: GameData = GameData())
