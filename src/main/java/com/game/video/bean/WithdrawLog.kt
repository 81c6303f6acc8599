package com.game.video.bean

/** One entry of the user's withdrawal history (UserInfoBean.withdrawLog). */
data class WithdrawLog(
    val title: String = "",
    val amount: String = "",
    val status: String = "",
    val createdAt: String = "",
)
