package com.game.video.bean

/** The punch cycle: days punched in a row, "1" once punched today, and its levels. */
data class DailyPunchBean(val signDays: String = "0", val isSign: String = "0", val list: List<DailyPunch> = emptyList())

/** One level (day) of the cycle and its reward; status "0" not yet, "1" to claim today, "2" claimed. */
data class DailyPunch(val level: String = "", val amount: String = "", val status: String = "0")
