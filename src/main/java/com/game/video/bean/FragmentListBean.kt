package com.game.video.bean

/** The fragment groups of /fragment/grade/list. */
data class FragmentListBean(val list: List<FragmentGroupBean> = emptyList())

/**
 * A group of fragments that together exchange for bonus; exchangeable "1" once claimed, count the
 * fragments owned.
 */
data class FragmentGroupBean(
    val id: String = "",
    val title: String = "",
    val validDays: String = "",
    val bonus: String = "0",
    val withdrawType: String = "",
    val exchangeable: String = "0",
    val count: String = "0",
    val fragments: List<FragmentCount> = emptyList(),
)

data class FragmentCount(val count: String = "0")

typealias FragmentsBean = FragmentListBean
typealias ParentFragments = FragmentGroupBean
