/*
 * Wraps the app's server endpoints as extension functions on LifecycleOwner and FragmentActivity,
 * plus three single-value Flow builders. Most functions launch a Drake Net scope, send one POST (a
 * PUT for uploads), await the decoded body and hand it to the caller's callback. If a request
 * fails, await throws and the callback is skipped, unless the function catches the error itself,
 * as feedSave and deductionCheck do. Request bodies come from builder calls such as winData, or
 * from inline json pairs and form params. The calls share no state, so any ordering between them,
 * such as getting a presigned URL before uploading, is up to the caller.
 */
package com.game.video.http

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.AliDeductionAuth
import com.game.video.bean.AnswerResponse
import com.game.video.bean.AuthCheckInfo
import com.game.video.bean.AuthReq
import com.game.video.bean.BankCardApplyBean
import com.game.video.bean.BulletBean
import com.game.video.bean.FragmentListBean
import com.game.video.bean.FragmentsBean
import com.game.video.bean.GameData
import com.game.video.bean.InviteRewardsBean
import com.game.video.bean.IsReceivedBean
import com.game.video.bean.IsShowAnimationBean
import com.game.video.bean.LotteryBean
import com.game.video.bean.ParentFragments
import com.game.video.bean.PerInviteRewardsBean
import com.game.video.bean.PresignedUrlBean
import com.game.video.bean.QrcodeImgBean
import com.game.video.bean.RankingUserBean
import com.game.video.bean.RedPackageInfo
import com.game.video.bean.RedPackerWithdrawBean
import com.game.video.bean.TaskList
import com.game.video.bean.Turntable
import com.game.video.bean.UserInfoBean
import com.game.video.bean.ValidInvitaListBean
import com.game.video.bean.VipData
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject

// Network calls that fetch the turntable, withdrawal, user info, config,
// bullet chat and task list data, each run in the lifecycle scope and
// handed to a callback.
fun LifecycleOwner.turanTable(success: (ArrayList<LotteryBean>, Int, isFullTask: Boolean) -> Unit) {
    // scopeNetLife ties the coroutine to this owner's lifecycle. If Post or await throws, control
    // leaves the block and success is never called.
    scopeNetLife {
        val turntable = Post<Turntable>("/answer/turntable/getTurntableData") {
            json(turanTableData())
        }.await()
        // One LotteryBean is built per turntable entry. Its label is the amount followed by 元, and
        // it carries the entry id so the hit can be found again after shuffling.
        val list = ArrayList<LotteryBean>()
        for (data in turntable.turntableData) {
            list.add(
                LotteryBean(
                    "${data.amount}元",
                    "提现",
                    0,
                    data.id.toInt(),
                    data.amount
                )
            )
        }
        // hitIndex is matched against entry ids, not list positions. The raw value stays as the
        // result only when no id matches. Example: ids 1 to 6 and hitIndex 4, shuffled to
        // [3,4,6,1,5,2], gives index 1.
        var index = turntable.hitIndex.toInt()
        list.shuffle()
        // Position of the winning entry after shuffling
        for (i in list.indices) {
            // The loop has no break, so with repeated ids the last matching position wins.
            if (list[i].id == turntable.hitIndex.toInt()) {
                index = i
            }
        }
        // isFullTask is true only when the server's withdraw field converts to 1.
        success(list, index, turntable.withdraw.toInt() == 1)
    }
}
/**
 * Posts the chosen prize together with auth_code and passes on only the data part of the
 * AnswerResponse.
 */
fun LifecycleOwner.win(lotteryBean: LotteryBean, auth_code: String, success: (GameData) -> Unit) {
    scopeNetLife {
        val gameData = Post<AnswerResponse>("/user/user/answerWithdraw") {
            json(winData(auth_code, lotteryBean))
        }.await()
        success.invoke(gameData.data)
    }
}
fun LifecycleOwner.userInfo(success: (UserInfoBean) -> Unit) {
    scopeNetLife {
        val bean = Post<UserInfoBean>("/user/user/getUserInfo"){
            json(userInfoData())
        }.await()
        success.invoke(bean)
    }
}
/**
 * 配置
 */
fun LifecycleOwner.config(success: (config:String) -> Unit){
    scopeNetLife {
        // The body is decoded as a raw String, so the callback receives the response text and must
        // parse it itself.
        val config = Post<String>("/user/user/getGameConfig"){
            json(configData())
        }.await()
        success.invoke(config)
    }
}
/**
 * 弹幕
 */
fun LifecycleOwner.bullet(success: (bulletBean:BulletBean) -> Unit) {
    scopeNetLife {
        val bullet = Post<BulletBean>("/bulletChat/bulletChat/getBulletChat") {
            json(bulletData())
        }.await()
        success.invoke(bullet)
    }
}

/**
 * 获取任务列表
 */
fun LifecycleOwner.taskList(
    page: Int = 1,
    per_page: Int = 10,
    task:(list: TaskList) -> Unit
) {
    // page and per_page default to the first page of ten items and are passed to the JSON body
    // builder.
    scopeNetLife {
        val list = Post<TaskList>("/task/task/getList") {
            json(taskListData(page, per_page))
        }.await()
        task.invoke(list)
    }
}

// Top-level request helpers that run a network call in the lifecycle scope
// and pass the decoded result to a callback.

// 领取碎片奖励
fun LifecycleOwner.playedSpTurntable(success: (gameData: GameData) -> Unit) {
    // The empty block adds no body fields, and the reward arrives inside AnswerResponse.data.
    scopeNetLife {
        val answerResponse =
            Post<AnswerResponse>("/user/user/receiveFragmentReward") {
            }.await()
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
    // api is a full endpoint path chosen by the caller, so one function can serve several ranking
    // lists. time is sent as a form field.
    scopeNetLife {
        // 获取排行榜用户列表
        val rankingUserBean = Post<RankingUserBean>(api) {
            param("time", time)
        }.await()
        success(rankingUserBean)
    }
}

// 元宝提现
fun LifecycleOwner.yuanbaoWithdraw(
    amount: String, //金额
    auth_code: String, //提现编码
    success: (gameData: GameData) -> Unit
) {
    scopeNetLife {
        // 元宝提现
        val redPackerWithdrawBean = Post<RedPackerWithdrawBean>("/user/user/yuanbaoWithdraw") {
            // Unlike the JSON-bodied calls above, amount and auth_code are sent as form params.
            // Only the result's gameData is passed on.
            param("auth_code", auth_code)
            param("amount", amount)
        }.await()
        success(redPackerWithdrawBean.gameData)
    }
}

// 邀请提现
fun LifecycleOwner.inviteWithdraw(
    amount: String, //金额
    auth_code: String, //提现编码
    success: (gameData: GameData) -> Unit
) {
    // Same form fields and result handling as yuanbaoWithdraw, but a different endpoint.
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
    // The response is decoded as Any? and discarded. Reaching success only means the request
    // completed without an exception.
    scopeNetLife {
        // 注销
        Post<Any?>("/user/user/logoff") {
        }.await()
        success()
    }
}

fun LifecycleOwner.logout(success: () -> Unit) {
    scopeNetLife {
        Post<String>("/user/user/logout") {
        }.await()
        success.invoke()
    }
}

/**
 * Pairs with uploadFile: this call asks for a URL for the given fileSize, and uploadFile then
 * sends the bytes to it with PUT.
 */
fun LifecycleOwner.getPresignedUrl(fileSize: String, success: (PresignedUrlBean) -> Unit) {
    scopeNetLife {
        val presignedUrlBean = Post<PresignedUrlBean>("/tools/oss/getPresignedUrl") {
            param("fileSize", fileSize)
        }.await()
        success.invoke(presignedUrlBean)
    }
}

fun LifecycleOwner.newUserRed(success: (GameData?) -> Unit) {
    scopeNetLife {
        val answerResponse = Post<AnswerResponse>("/user/user/receiveNewUserRedpacketReward") {
        }.await()
        success.invoke(answerResponse.data)
    }
}

/**
 * Shares its endpoint with getFragmentList, but sends no body, decodes into FragmentsBean and
 * passes on only its list.
 */
fun LifecycleOwner.getFragments(success: (List<ParentFragments>) -> Unit) {
    scopeNetLife {
        val fragmentsBean = Post<FragmentsBean>("/fragment/grade/list") {
        }.await()
        success.invoke(fragmentsBean.list)
    }
}

fun LifecycleOwner.uploadFile(file: File, uploadUrl: String, success: ()->Unit) {
    scopeNetLife {
        // The file is sent as the raw body of a PUT to the presigned URL
        Put<String>(uploadUrl) {
            // asRequestBody is given no media type, so OkHttp adds no Content-Type for this body.
            body = file.asRequestBody()
        }.await()
        success.invoke()
    }
}

/**
 * page and per_page are sent as form params and default to the first ten records.
 */
fun LifecycleOwner.validInvitaList(page:Int=1,per_page:Int=10, task: (ValidInvitaListBean) -> Unit) {
    scopeNetLife {
        val run = Post<ValidInvitaListBean>("/user/user/validInvitaList") {
            param("page", page)
            param("per_page", per_page)
        }.await()
        task.invoke(run)
    }
}

fun LifecycleOwner.receiveInvitationProfit(cid: String, success: ()->Unit) {
    scopeNetLife {
        Post<String>("/user/user/receiveInvitationProfit") {
            param("cid", cid)
        }.await()
        success.invoke()
    }
}

fun LifecycleOwner.getQrcodeImg(success: (data: QrcodeImgBean) -> Unit) {
    scopeNetLife {
        // Post starts the request at once and returns a deferred result. await on the next line
        // suspends until it is decoded.
        val data = Post<QrcodeImgBean>("/user/user/getQrcodeImg") { json(getQrcodeImgData()) }
        success.invoke(data.await())
    }
}

fun LifecycleOwner.getTaskReward(id: String, success: (data: GameData) -> Unit) {
    scopeNetLife {

        val gameData =
            Post<AnswerResponse>("/task/task/getReward") {
                json(
                    taskRewardData(
                        id = id
                    )
                )
            }
        // The deferred is awaited inside the call, and the callback gets the data field of the
        // decoded AnswerResponse.
        success.invoke(gameData.await().data)
    }
}

/**
 * Same path as getFragments, but with paging in a JSON body and a FragmentListBean result.
 */
fun LifecycleOwner.getFragmentList(page:Int = 1, per_page:Int = 10, task: (data: FragmentListBean) -> Unit) {
    scopeNetLife {

        val data =
            Post<FragmentListBean>("/fragment/grade/list") {
                json(
                    fragmentListData(
                        page,
                        per_page
                    )
                )
            }
        task.invoke(data.await())
    }
}

fun LifecycleOwner.fragmentWithdraw(amount: String,grade_id: String,auth_code: String,callBack:(data:String)->Unit){
    scopeNetLife {
        val data =
            Post<String>("/user/user/fragmentWithdraw") {
                json(
                    fragmentWithdrawData(
                        auth_code,amount,grade_id
                    )
                )
            }
        // The raw response text is passed through unparsed.
        callBack.invoke(data.await())
    }
}

fun LifecycleOwner.isReceivedNewUserRedpacket(
    callBack:(data: IsReceivedBean) ->Unit
){
    scopeNetLife {
        val data =
            Post<IsReceivedBean>("/user/user/isReceivedNewUserRedpacketReward") {
                json(
                    isReceivedNewUserRedpacketData()
                )
            }
        callBack.invoke(data.await())
    }
}

fun LifecycleOwner.isReceivedNewUserYuanbao(
    callBack:(data: IsReceivedBean) ->Unit
){
    scopeNetLife {
        val data =
            Post<IsReceivedBean>("/user/user/isReceivedNewUserYuanbaoReward") {
                json(
                    isReceivedNewUserYuanbaoData()
                )
            }
        callBack.invoke(data.await())
    }
}

/**
 * Sends an empty body and reports the decoded IsReceivedBean as is.
 */
fun LifecycleOwner.isReceivedNewUserFragment(callBack:(IsReceivedBean ) -> Unit ){
    scopeNetLife {
        val data = Post<IsReceivedBean>("/user/user/isReceivedNewUserFragmentReward") {}.await()
        callBack(data)
    }
}
fun LifecycleOwner.receiveNewUserYuanBaoReward(
    success: (GameData) -> Unit
) {
    scopeNetLife {
        var data = Post<AnswerResponse>("/user/user/receiveNewUserYuanBaoReward") {}.await()
        success(data.data)
    }
}
fun LifecycleOwner.feedSave(content:String,phone:String,callBack:(Boolean,String) -> Unit ){
    scopeNetLife {
        // The outer try covers a failed request and the inner one a body that is not valid JSON.
        // Both report the same failure text, so these failures reach the callback instead of the
        // scope.
        try {
            var data = Post<String>("/user/feedback/save") {
                json("content" to content, "phone" to phone)
            }.await()
            try {
                var jobj= JSONObject(data)
                // Success means the body's code field equals the string 0. A missing code gives an
                // empty string from optString, which takes the failure branch with the server's
                // msg.
                if(jobj.optString("code")=="0"){
                    callBack(true,"反馈成功")
                }else{
                    callBack(false,jobj.optString("msg"))
                }
            }catch (e:Exception){
                callBack(false,"反馈问题失败")
            }

        }catch (e:Exception){

                callBack(false,"反馈问题失败")

        }
    }
}
fun LifecycleOwner.receiveNewUserFragmentReward(success:(GameData)->Unit){
    scopeNetLife {
        val result = Post<AnswerResponse>("/user/user/receiveNewUserFragmentReward") {}.await()
        success(result.data)
    }
}
fun LifecycleOwner.alipayAuth(success: (AuthReq) -> Unit) {
    scopeNetLife {
        var data = Post<AuthReq>("/user/user/isAuthAli") {}.await()
        success(data)
    }
}
fun LifecycleOwner.alipayDeductionAuth(success: (AliDeductionAuth) -> Unit) {
    scopeNetLife {
        var data = Post<AliDeductionAuth>("/user/user/isAuthAliDeduciton") {}.await()
        success(data)
    }
}

fun LifecycleOwner.customerServiceReport() {
    scopeNetLife {
        Post<String>("/user/user/clickStaffBtnReport").await().apply {
            Log.d("TAG", this)
        }
    }
}

fun LifecycleOwner.customerServicePhone() {
    scopeNetLife {
        Post<String>("/user/user/clickStaffPhoneBtnReport").await()
    }
}

fun LifecycleOwner.getRedPackageList(success: (Pair<List<Int>, RedPackageInfo>) -> Unit) {
    scopeNetLife {
        val data = Post<RedPackageInfo>("/user/user/getRedPackList").await()
        // Each red pack entry is expanded into count copies of its money, off the main thread.
        // Example: [{money 5, count 2}, {money 10, count 1}] becomes [5, 5, 10].
        val list = withContext(Dispatchers.Default) {
            mutableListOf<Int>().apply {
                data.redpack_list.forEach {
                    // A count of zero or less adds nothing for that entry.
                    repeat(it.count) { _ ->
                        add(it.money)
                    }
                }
            }
        }
        // The callback gets both the expanded amounts and the original RedPackageInfo.
        success(list to data)
    }
}

fun LifecycleOwner.deductionCheck(channel: String, callBack: (String) -> Unit) {
    scopeNetLife {
        // Any exception, including a failed request, becomes an empty string for the callback
        // instead of reaching the scope.
        try {
            Post<AuthCheckInfo>("/user/user/deductionCheck") {
                // platform and api_version are fixed, and only the pay channel varies per call.
                json(
                    "platform" to "android",
                    "pay_channel" to channel,
                    "api_version" to "2"
                )
            }.await().apply {
                callBack(money)
            }
        } catch (e: Exception) {
            callBack("")
        }
    }
}

/**
 * These are cold flows: each fetch runs only when a collector starts, and each flow emits exactly
 * one value.
 */
fun vipMoney(): Flow<VipData> = flow { emit(fetchVipMoney()) }

fun vipEquities(): Flow<List<Any>> = flow { emit(fetchVipEquities()) }

/**
 * Only this builder moves its work to Dispatchers.IO. The two above call their fetch directly in
 * the collector's context.
 */
fun getVipEquity(): Flow<MutableList<Any>> = flow { emit(withContext(Dispatchers.IO) { getVipEquityList() }) }

fun LifecycleOwner.reYunCheck(callBack: (isOpen: Boolean) -> Unit) {
    scopeNetLife {
        val json = Post<Map<String, String>>("/user/user/checkAliSubsOpen") {
            json()
        }.await()
        // The server reports "1" when the subscription is open
        callBack.invoke(json["isOpen"] == "1")
    }
}

/**
 * type defaults to animation_step and is the only field sent.
 */
fun LifecycleOwner.chooseIsShowAnimation(
    type: String = "animation_step",
    callBack: (isShow: IsShowAnimationBean) -> Unit
) {
    scopeNetLife {
        val data = Post<IsShowAnimationBean>("/user/user/isShowAnimation") {
            json("type" to type)
        }.await()
        callBack.invoke(data)
    }
}

fun LifecycleOwner.newRedPackageInfo(
    callBack: (res: JSONObject) -> Unit
) {
    scopeNetLife {
        val json = Post<Map<String, Any?>>("/user/user/getNewUserRedpackInfo") {
            json()
        }.await()
        // The decoded map is wrapped in a JSONObject, so callers read it through the org.json API.
        callBack.invoke(JSONObject(json))
    }
}

fun LifecycleOwner.newRedPackageWithDraw(
    authCode: String,
    callBack: (res: JSONObject) -> Unit
) {
    scopeNetLife {
        val json = Post<String>("/user/user/newUserRedpackWithdraw") {
            json("authCode" to authCode)
        }.await()
        // JSONObject(String) throws if the body is not a JSON object, and the callback is then
        // skipped.
        callBack.invoke(JSONObject(json))
    }
}

/**
 * scopeDialog needs a FragmentActivity to host its loading dialog, so these two functions take one
 * instead of any LifecycleOwner.
 */
fun FragmentActivity.bankCardApply(
    name: String,
    phone: String,
    idCardNu: String,
    bankNu: String,
    callBack: (result: BankCardApplyBean) -> Unit
) {
    scopeDialog {
        val result = Post<BankCardApplyBean>("/user/user/bankCardApply") {
            json(
                "name" to name,
                "idCardNu" to idCardNu,
                "bankNu" to bankNu,
                "phone" to phone
            )
        }.await()
        callBack.invoke(result)
    }
}

/**
 * Sends the SMS code with channelKey and uniqueCode, plus the same identity fields as
 * bankCardApply except phone. It returns the same result type as bankCardApply.
 */
fun FragmentActivity.signConfirm(
    channelKey: String,
    uniqueCode: String,
    smsCode: String,
    name: String,
    idCardNu: String,
    bankNu: String,
    callBack: (result: BankCardApplyBean) -> Unit
) {
    scopeDialog {
        val result = Post<BankCardApplyBean>("/user/user/signConfirm") {
            json(
                "channelKey" to channelKey,
                "uniqueCode" to uniqueCode,
                "smsCode" to smsCode,
                "name" to name,
                "idCardNu" to idCardNu,
                "bankNu" to bankNu
            )
        }.await()
        callBack.invoke(result)
    }
}
