package com.game.video.bean

/** The answer lottery: its prizes, the id that wins, and withdraw "1" for a full task. */
data class Turntable(
    val turntableData: List<TurntableData> = emptyList(),
    val hitIndex: String = "0",
    val withdraw: String = "0",
)

data class TurntableData(val id: String = "0", val amount: String = "0")

/** One prize of the lottery grid, built on the client. */
data class LotteryBean(val name: String, val desc: String, val icon: Int, val id: Int, val amount: String)
