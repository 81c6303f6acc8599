package com.game.video.bean

import java.io.Serializable

/**
 * The texts of the deduction (auto-renewal) agreement dialogs; "1" flags switch their parts on.
 */
data class Deductions(
    val topTitle: String = "",
    val deductCheckbox: String = "0",
    val bottomShow: String = "0",
    val bottomTitle: String = "",
    val agreementTitle: String = "",
    val agreement: String = "",
    val agreementUrl: String = "",
    val deductButton: String = "",
    val equity: List<Equity> = emptyList(),
)

/** Whether deduction is set up ("0" = not yet), and whether an action shows its dialog ("1"). */
data class InitDeduction(val show: String = "0", val isInitDeduction: String = "")

/** The Alipay deduction sign-up: the URL to open and the channel to check later. */
data class Aws(val authUrl: String = "", val channel: String = "")

/** The amount granted by a finished deduction sign-up, empty if none. */
data class AuthCheckInfo(val money: String = "")

/** redirect "0" = no deduction set up. */
data class Redirect(val redirect: String = "")

/** Red-packet batches; channelSign of 1 or more means the batch is limited. */
data class RedPackageInfo(val redpack_list: List<RedPack> = emptyList(), val channelSign: String = "0")

data class RedPack(val money: Int = 0, val count: Int = 0)

/**
 * The online-service entry: shown when hasDeductOrder is "1", in colour color; its dialog shows
 * content, the service page url and the service phone.
 */
data class CustomerService(
    val hasDeductOrder: String = "0",
    val color: String = "",
    val content: String = "",
    val url: String = "",
    val phone: String = "",
) : Serializable
