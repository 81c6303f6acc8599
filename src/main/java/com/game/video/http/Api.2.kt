package com.game.video.http

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.AnswerResponse
import com.game.video.bean.GameData
import com.game.video.bean.InviteRewardsBean
import com.game.video.bean.PerInviteRewardsBean
import com.game.video.bean.RankingUserBean
import com.game.video.bean.RedPackerWithdrawBean

// Top-level request helpers that run a network call in the lifecycle scope
// and pass the decoded result to a callback.

// 领取碎片奖励
fun LifecycleOwner.playedSpTurntable(success: (gameData: GameData) -> Unit) {
    // The call runs in a scope tied to this owner's lifecycle, and success runs only if await
    // returns without throwing, so a failed or cancelled call never reaches the callback.
    scopeNetLife {
        val answerResponse =
            Post<AnswerResponse>("/user/user/receiveFragmentReward") {
            }.await()
        // Only the data field is passed on; the rest of AnswerResponse is dropped.
        success(answerResponse.data)
    }
}

// 邀请首页列表
fun LifecycleOwner.inviteRewards(success: (inviteRewardsBean: InviteRewardsBean) -> Unit) {
    scopeNetLife {
        // 邀请首页列表
        val inviteRewardsBean =
            Post<InviteRewardsBean>("/user/user/getInvitationIncome") {
            }.await()
        success(inviteRewardsBean)
    }
}

// 上级邀请首页列表
fun LifecycleOwner.perInviteRewards(success: (perInviteRewardsBean: PerInviteRewardsBean) -> Unit) {
    scopeNetLife {
        // 上级邀请首页列表
        val inviteRewardsBean =
            Post<PerInviteRewardsBean>("/user/user/getParentInvitationIncome") {
            }.await()
        success(inviteRewardsBean)
    }
}

// 获取排行榜用户列表
fun LifecycleOwner.rankingList(
    api: String, time: String, success: (rankingUserBean: RankingUserBean) -> Unit
) {
    scopeNetLife {
        // 获取排行榜用户列表
        val rankingUserBean = Post<RankingUserBean>(api) {
            // The caller supplies the path, so one helper serves several ranking lists.
            param("time", time)
        }.await()
        success(rankingUserBean)
    }
}

// 元宝提现
fun LifecycleOwner.yuanbaoWithdraw(
    amount: String, //金额
    auth_code: String, //提现编码
    success: (redpacketWithdrawBean: GameData) -> Unit
) {
    scopeNetLife {
        // 元宝提现
        val redPackerWithdrawBean = Post<RedPackerWithdrawBean>("/user/user/yuanbaoWithdraw") {
            param("auth_code", auth_code)
            param("amount", amount)
        }.await()
        // Callers get only the gameData part of the withdraw response.
        success(redPackerWithdrawBean.gameData)
    }
}

// 邀请提现
fun LifecycleOwner.inviteWithdraw(
    amount: String, //金额
    auth_code: String, //提现编码
    success: (redpacketWithdrawBean: GameData) -> Unit
) {
    scopeNetLife {
        // 邀请提现
        val redPackerWithdrawBean = Post<RedPackerWithdrawBean>("/user/user/invitationWithdraw") {
            param("auth_code", auth_code)
            param("amount", amount)
        }.await()
        success(redPackerWithdrawBean.gameData)
    }
}

// 注销
fun LifecycleOwner.logoff(
    success: () -> Unit
) {
    scopeNetLife {
        // 注销
        Post<Any?>("/user/user/logoff") {
        }.await()
        // The response body is ignored; reaching here only means the call completed.
        success()
    }
}
