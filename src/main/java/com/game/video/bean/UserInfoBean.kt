package com.game.video.bean

import java.io.Serializable

/** The user's profile, balances and withdrawal options; cached as JSON under "user.info". */
data class UserInfoBean(
    val nickname: String? = null,
    val userId: String? = null,
    val avatar: String? = null,
    val redpacketBalance: String = "0",
    val redpacketItems: List<RedpacketItem> = emptyList(),
    val yuanbaoBalance: String = "0",
    val yuanbaoItems: List<YuanbaoItem> = emptyList(),
    val yuanbaoWithdrawAmount: String = "0",
    val withdrawLog: List<WithdrawLog> = emptyList(),
    val newUserReward: NewUserReward = NewUserReward(),
)

/** Screens that only show the name and avatar read the same cached JSON. */
typealias UserInfo = UserInfoBean

data class NewUserReward(
    val newUserYuanbaoRewardConfig: NewUserYuanbaoRewardConfig = NewUserYuanbaoRewardConfig(),
    val newUserFragmentRewardConfig: NewUserFragmentRewardConfig = NewUserFragmentRewardConfig(),
)

/** Points for a new user, offered once showWhenWatchVideoEq reward videos were watched. */
data class NewUserYuanbaoRewardConfig(
    val hasNewUserYuanbaoReward: String = "0",
    val showWhenWatchVideoEq: String = "0",
) : Serializable

/** A fragment for a new user, offered at showWhenRightAnswerEq right answers. */
data class NewUserFragmentRewardConfig(
    val hasNewUserFragmentReward: String = "0",
    val showWhenRightAnswerEq: String = "0",
    val config: List<NewUserFragment>? = null,
)

data class NewUserFragment(val name: String = "")
