package com.game.video.bean

/** A withdrawal option of the profile tab. */
data class CashingBean(val goldValue: String = "0", var select: Boolean = false)
