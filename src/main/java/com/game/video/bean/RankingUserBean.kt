package com.game.video.bean

/** A ranking list and the user's own balance in it. */
data class RankingUserBean(val list: List<RankingUser> = emptyList(), val balance: String = "0")

data class RankingUser(val nickname: String = "", val avatar: String = "", val amount: String = "0")
