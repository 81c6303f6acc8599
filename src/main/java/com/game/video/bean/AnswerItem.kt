package com.game.video.bean

/**
 * One answer option of a video. status is 0 for the right answer and 1 for a wrong one; submit is
 * 1 once answered right (2 shows it as wrong); wrong_mask 1 marks a wrong pick.
 */
data class AnswerItem(
    val id: String,
    val name: String,
    var submit: Int,
    var item_select: Boolean,
    var wrong_mask: Int,
    val status: Int,
    var isRewardVideo: Boolean,
) {
    val wrong_status: Int
        get() = status

    fun isSubmit() = submit
}
