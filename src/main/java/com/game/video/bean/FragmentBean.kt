package com.game.video.bean

import java.io.Serializable

/** The fragment wheel: its slots, the id that wins, and what the win gives. */
data class FragmentBean(
    val turntableData: List<FragmentSlot> = emptyList(),
    val hitIndex: String = "",
    val fragmentDetail: FragmentDetail = FragmentDetail(),
)

data class FragmentSlot(val id: String = "", val name: String = "")

/** The fragment a wheel spin gives. */
data class FragmentDetail(val name: String = "") : Serializable
