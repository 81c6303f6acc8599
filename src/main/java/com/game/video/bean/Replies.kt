package com.game.video.bean

// Replies and cached items whose fields nothing reads.

class IndexAd

class AliDeductionAuth

class KaManager

class InviteRewardsBean

class PerInviteRewardsBean

class ValidInvitaListBean

class InvitaListBean

class InvitationWithdrawLogBean

class PresignedUrlBean

class QrcodeImgBean

class IsReceivedBean

class WithdrawDeposit

/** Ad unit ids; an empty one keeps the stored id. */
data class AdBean(val inner: String = "", val outer: String = "")

/** A login: the user id and token later requests carry. */
data class UserLoginBean(val userId: String = "", val token: String = "")

typealias PhoneLogin = UserLoginBean
