package com.game.video.bean

/**
 * What the start screen loads once and caches under "first.data".
 */
data class InitDataBen(val gameData: GameData, val gameConfig: ConfigBean, val video: VideoList)

data class ConfigBean(val gameConfig: GameConfig)

/** A balance level the next withdrawal is measured against. */
data class AnswerLevel(val amount: String = "0")

/** Withdrawal nodes every step right answers from min up to max (0 = no upper bound). */
data class AnswerWithdrawConfig(val min: Int = 0, val max: Int = 0, val step: Int = 0)

class DailyAnswerConfig
