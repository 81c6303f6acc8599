/*
 * Builds request bodies, one function per call. Calls without parameters get a fresh empty object
 * each time; the rest put their arguments under the server's snake_case keys in the order given.
 */
package com.game.video.http

import com.game.video.bean.LotteryBean
import org.json.JSONObject

// JSON bodies of the requests in Api.kt; those without parameters send {}.

internal fun turanTableData() = JSONObject()

/**
 * The lottery's id and amount travel with the auth code. For example, code "x", id 3 and amount
 * "0.3" give {"auth_code":"x","id":3,"amount":"0.3"}.
 */
internal fun winData(auth_code: String, lotteryBean: LotteryBean): JSONObject = JSONObject()
    .put("auth_code", auth_code).put("id", lotteryBean.id).put("amount", lotteryBean.amount)

internal fun userInfoData() = JSONObject()

internal fun configData() = JSONObject()

internal fun bulletData() = JSONObject()

/**
 * page and per_page pass straight through; for example, (2, 20) gives {"page":2,"per_page":20}.
 */
internal fun taskListData(page: Int, per_page: Int): JSONObject =
    JSONObject().put("page", page).put("per_page", per_page)

internal fun getQrcodeImgData() = JSONObject()

internal fun taskRewardData(id: String): JSONObject = JSONObject().put("id", id)

internal fun fragmentListData(page: Int, per_page: Int): JSONObject =
    JSONObject().put("page", page).put("per_page", per_page)

/**
 * The three strings go in unchanged under auth_code, amount and grade_id.
 */
internal fun fragmentWithdrawData(auth_code: String, amount: String, grade_id: String): JSONObject =
    JSONObject().put("auth_code", auth_code).put("amount", amount).put("grade_id", grade_id)

internal fun isReceivedNewUserRedpacketData() = JSONObject()

internal fun isReceivedNewUserYuanbaoData() = JSONObject()
