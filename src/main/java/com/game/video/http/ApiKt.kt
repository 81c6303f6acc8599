/*
 * Wraps backend endpoints as extension functions on LifecycleOwner. Each one builds a POST inside
 * scopeNetLife, awaits the typed response and hands it, or a field of it, to a callback. Requests
 * carry their data in one of three ways: a Gson-built JSON body through gson, the library's json
 * builder, or per-field param calls. Stored uid and token are read from MmkvUtils while the
 * request is built. A few helpers also write results to MmkvUtils or GlobalConfigs before the
 * callback runs, so the callback already sees the stored copy.
 */
package com.game.video.http

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.request.MediaConst
import com.drake.net.utils.scopeNetLife
import com.game.video.BuildConfig
import com.game.video.base.toast
import com.game.video.bean.AdBean
import com.game.video.bean.AnswerResponse
import com.game.video.bean.Aws
import com.game.video.bean.CheckVersionBean
import com.game.video.bean.ConfigBean
import com.game.video.bean.CustomerService
import com.game.video.bean.DailyPunchBean
import com.game.video.bean.Deductions
import com.game.video.bean.Equities
import com.game.video.bean.FragmentBean
import com.game.video.bean.GameData
import com.game.video.bean.GlobalConfig
import com.game.video.bean.InitDeduction
import com.game.video.bean.InvitaListBean
import com.game.video.bean.InvitationWithdrawLogBean
import com.game.video.bean.KaManager
import com.game.video.bean.PhoneLogin
import com.game.video.bean.RedPackerWithdrawBean
import com.game.video.bean.Redirect
import com.game.video.bean.UserLoginBean
import com.game.video.bean.VideoList
import com.game.video.bean.WithdrawDeposit
import com.game.video.global.GlobalConfigs
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

// Sends the given pairs as a JSON request body.
fun BodyRequest.gson(vararg body: Pair<String, Any>) {
    // toMap keeps the last value for a repeated key, so gson("size" to 6, "size" to 8) sends
    // {"size":8}; values are serialized by Gson's default rules.
    val content = Gson().toJson(body.toMap())
    // Assigning body replaces any body set earlier in the same request block.
    this.body = content.toRequestBody(MediaConst.JSON)
}

// Loads the video list, game data and game config in parallel and hands all three to success.
fun LifecycleOwner.initFirstData(size: Int, mark: String = MmkvUtils.getString("video.mark") ?: "", success: (VideoList, GameData,ConfigBean) -> Unit) {

    scopeNetLife {

        Log.d("TAG123456","init video lsit")

        // The three Post calls are all started before the first await, which is what lets them
        // overlap; mark defaults to the stored "video.mark" read when the function is called.
        val postVideoList = Post<VideoList>("/media/video/list") {
            gson("size" to size, "mark" to mark)
        }

        // This endpoint answers with an AnswerResponse wrapper; only its data field reaches
        // success.
        val postGameData = Post<AnswerResponse>("/user/user/getGameData") {
        }

        val postGameConfig = Post<ConfigBean>("/user/user/getGameConfig") {
        }

        // The awaits run in order and each throws on a failed request, so if any one fails,
        // success is never called even when the others succeeded.
        val list = postVideoList.await()
        val response = postGameData.await()
        val config = postGameConfig.await()

        success(list, response.data,config)
    }
}


/**
 * The default mark is read on each call; before any list was loaded it is empty.
 */
fun LifecycleOwner.videoList(size: Int = 6, mark: String = MmkvUtils.getString("video.mark") ?: "", video: (VideoList) -> Unit) {

    scopeNetLife {
        // Same endpoint and body as the first request in initFirstData, but sent on its own with a
        // default page size of 6.
        val list = Post<VideoList>("/media/video/list") {
            gson("size" to size, "mark" to mark)
        }
        video(list.await())
    }
}

fun LifecycleOwner.answer(type: String, answer_right: Int, profit: String, resurrect_answer: Int, success: (GameData) -> Unit) {

    scopeNetLife {
        // profit goes out as a string while answer_right and resurrect_answer go out as numbers,
        // matching the parameter types.
        val answer = Post<AnswerResponse>("/answer/report/report") {
            gson(
                "profit" to profit,
                "type" to type,
                "answer_right" to answer_right,
                "resurrect_answer" to resurrect_answer
            )
        }

        val response = answer.await()
        success(response.data)
    }
}

/**
 * invita_code is always sent; when the caller passes none, the default is what goes out.
 */
fun LifecycleOwner.wxLogin(code: String, invita_code: String = "", callBack: (UserLoginBean) -> Unit) {

    scopeNetLife {

        val login = Post<UserLoginBean>("/user/user/login") {
            gson("code" to code, "invita_code" to invita_code)
        }

        val bean = login.await()

        callBack.invoke(bean)

    }

}

/*
 * Request helpers that run on a lifecycle owner's network scope: game config, resurrect,
 * red packet withdraw, invitation list, daily punch list, daily punch receipt and turntable data.
 * Each helper posts to its endpoint; all but resurrect hand the result to a callback.
 */

fun LifecycleOwner.getGameConfig(success:(GameData)->Unit){
    scopeNetLife {
        val result = Post<AnswerResponse>("/user/user/getGameData"){
        }.await()

        success(result.data)

    }
}



fun LifecycleOwner.resurrect(){
    // The response is typed Any and thrown away; there is no callback, so callers cannot tell when
    // or whether it finished.
    scopeNetLife {
        Post<Any>("/answer/report/resurrect"){
        }.await()
    }
}

fun LifecycleOwner.redPacketWithdraw(amount:String,auth_code:String,success:(GameData)->Unit){
    scopeNetLife {

        val result = Post<RedPackerWithdrawBean>("/user/user/redPacketWithdraw"){
            // Uses the library's json builder rather than gson; success receives the gameData
            // field of the withdraw result.
            json("auth_code" to auth_code, "amount" to amount)
        }.await()

        success(result.gameData)
    }
}


/**
 * Without arguments this asks for the first page of 10 entries.
 */
fun LifecycleOwner.invitaList(
    page: Int = 1,
    per_page: Int = 10,
    task:(InvitaListBean)->Unit){
    scopeNetLife {
        val result = Post<InvitaListBean>("/user/user/invitaList"){
            json("page" to page, "per_page" to per_page)
        }.await()

        task(result)
    }
}

fun LifecycleOwner.dailyPunchList(success:(DailyPunchBean)->Unit){
    scopeNetLife {
        val result = Post<DailyPunchBean>("/user/user/getSignList"){
        }.await()
        // Cache the latest sign-in list locally
        MmkvUtils.put("daily.punch",Gson().toJson(result))
        success(result)
    }
}

fun LifecycleOwner.getDailyPunch(level:String,success:(GameData)->Unit){
    scopeNetLife {

        val result = Post<AnswerResponse>("/user/user/receiveUserSignProfit"){
            // level is sent as a string under the key "level" in a JSON body.
            json("level" to level)
        }.await()
        success(result.data)
    }
}


fun LifecycleOwner.getSpTurntableData(success:(FragmentBean)->Unit){
    scopeNetLife {

        val result = Post<FragmentBean>("/fragment/fragment/getTurntableData"){
        }.await()
        success(result)
    }
}

// Network request helpers that check deduction state, fetch withdrawal logs and version info,
// request the AWS deduction, and store ad ids.

/*判断是否初次 扣款*/
fun LifecycleOwner.isInitDeduction(success: (InitDeduction) -> Unit) {
    scopeNetLife {
        // Unlike the JSON-body helpers above, this group sends uid and token as request parameters
        // read from storage.
        val data = Post<InitDeduction>("/user/user/isInitDecution") {
            param("uid", MmkvUtils.get("uid"))
            param("token", MmkvUtils.get("token"))
        }.await()
        success(data)
    }
}

/*判断是否初次 扣款2*/
fun LifecycleOwner.isShowDeductionByAction(type: String, success: (InitDeduction) -> Unit) {
    scopeNetLife {
        val data =
            Post<InitDeduction>("/user/user/isShowDeductionByAction") {
                param("uid", MmkvUtils.get("uid"))
                param("token", MmkvUtils.get("token"))
                // type is forwarded unchanged beside the stored credentials.
                param("type", type)
            }.await()
        success(data)
    }
}

/*初次 扣款*/
fun LifecycleOwner.initDeduction(success: () -> Unit) {
    scopeNetLife {
        // The String response is ignored; success runs only after the request completes without
        // throwing.
        Post<String>("/user/user/initDeduction") {
            param("uid", MmkvUtils.get("uid"))
            param("token", MmkvUtils.get("token"))
        }.await()
        success()
    }
}


/*邀请提现记录*/
fun LifecycleOwner.getInvitationWithdrawLog(success: (InvitationWithdrawLogBean) -> Unit) {
    scopeNetLife {
        val data = Post<InvitationWithdrawLogBean>("/user/user/getInvitationWithdrawLog") {
            param("uid", MmkvUtils.get("uid"))
            param("token", MmkvUtils.get("token"))
        }.await()
        success(data)
    }
}

/*检测版本*/
fun LifecycleOwner.checkVersion(success: (CheckVersionBean) -> Unit) {
    scopeNetLife {
        val data = Post<CheckVersionBean>("/version/version/checkVersion") {
            // Only the build channel is sent; no user credentials are attached.
            param("channel", BuildConfig.CHANNEL)
        }.await()
        success(data)
    }
}

/*AWS*/
fun LifecycleOwner.aws(returnUrl: String? = null, success: (Aws) -> Unit) {
    scopeNetLife {
        val data = Post<Aws>("/user/user/deduction") {
            param("uid", MmkvUtils.get("uid"))
            param("token", MmkvUtils.get("token"))
            param("packageName", BuildConfig.APPLICATION_ID)
            param("channel", BuildConfig.CHANNEL)
            // returnUrl is added only when it is neither null nor empty, so the default null sends
            // just the four fixed parameters.
            if (!returnUrl.isNullOrEmpty()) {
                param("returnUrl", returnUrl)
            }
        }.await()
        success(data)
    }
}

/*获取 内外广告id*/
fun LifecycleOwner.getAdId(success: () -> Unit) {
    scopeNetLife {
        val data = Post<AdBean>("/user/user/getAdId") {
            param("uid", MmkvUtils.get("uid"))
            param("token", MmkvUtils.get("token"))
        }.await()
        data?.let {
            // Each id is stored only when non-empty, so an empty value from the server leaves any
            // id stored earlier in place.
            if (it.inner.isNotEmpty())
                MmkvUtils.put("inner_id", it.inner)
            if (it.outer.isNotEmpty())
                MmkvUtils.put("outer_id", it.outer)
        }
        // success runs whether or not either id was stored.
        success()
    }
}

fun LifecycleOwner.kaManager(success: (KaManager) -> Unit) {
    scopeNetLife {
        // No parameters are sent; the result goes to the callback unchanged.
        val await = Post<KaManager>("/ka/re/re/checkRegisterTime") {
        }.await()
        success.invoke(await)
    }
}

fun LifecycleOwner.globalConfig(success: (GlobalConfig) -> Unit) {
    scopeNetLife {
        // No parameters are sent; the GlobalConfig result goes to the callback unchanged.
        val await = Post<GlobalConfig>("/user/user/getGlobalConfig") {
        }.await()
        success.invoke(await)
    }
}

fun LifecycleOwner.quickLoginWy(accessToken: String?, token: String?,success: (UserLoginBean) -> Unit) {
    scopeNetLife{
        // Both tokens may be null and are passed to param as they are.
        val await = Post<UserLoginBean>("/quickPass/quickPass/wy") {
            param("accessToken", accessToken)
            param("token", token)
        }.await()
        success.invoke(await)
    }
}

fun LifecycleOwner.quickLoginJg(token: String?,success: (UserLoginBean) -> Unit) {
    scopeNetLife{
        val await = Post<UserLoginBean>("/quickPass/quickPass/jg") {
            param("token", token)
        }.await()
        success.invoke(await)
    }
}

fun LifecycleOwner.sendSms(phone: String,success: () -> Unit) {
    scopeNetLife{
        // The response is read as a plain String so the code and msg fields can be checked here
        // instead of being mapped to a bean.
        val await = Post<String>("/user/user/sendVerifyCode") {
            param("phone", phone)
        }.await()
        // the response is raw JSON: code "0" means the code was sent, otherwise show msg
        val json = JSONObject(await)
        // Only code "0" calls success; any other code shows msg as a toast and success is not
        // called. A body that is not a JSON object makes JSONObject throw, so neither branch runs.
        if (json.optString("code") == "0"){
            success()
        }else toast(json.optString("msg"))
    }
}

fun LifecycleOwner.phoneLogin(phone: String,smsCode: String,success: (PhoneLogin) -> Unit,failed:(String) -> Unit) {
    scopeNetLife{
      // Unlike the other helpers, a failed request is caught here and its message handed to
      // failed, so the caller can react to errors.
      try {
          val await = Post<PhoneLogin>("/user/user/loginByPhoneCode") {
              param("phone", phone)
              param("smsCode", smsCode)
          }.await()
          success.invoke(await)
      }catch (e: Exception){
          failed.invoke(e.message!!)
      }
    }
}

// API extension functions. Each one runs a network request in a scope tied to
// the owner's lifecycle; those taking a callback pass the result to it.
fun LifecycleOwner.getDeductionDes(success: (Deductions) -> Unit) {
    scopeNetLife {
        // This group names the parameters appCode, userId and userToken, where the helpers above
        // use channel, uid and token.
        val deductions = Post<Deductions>("/user/user/getDeductionDes") {
            param("appCode", BuildConfig.CHANNEL)
            // Credentials are read from storage each time a request is built, so each request
            // uses the current login.
            param("userId", MmkvUtils.get("uid"))
            param("userToken", MmkvUtils.get("token"))
        }.await()
        // VipDialog, VipProtocolDialog, VipPreviewEquitiesActivity and AuthAliPayDialog read it back.
        MmkvUtils.put("DeductionDes", Gson().toJson(deductions))
        // The result is kept both in storage and in GlobalConfigs.deductions before success runs,
        // so the callback and later readers see the same value.
        GlobalConfigs.deductions = deductions
        success(deductions)
    }
}

fun LifecycleOwner.ryRegister() {
    scopeNetLife {
        // Sent for its effect only; the response is discarded and no callback is given.
        Post<String>("/user/user/ryRegister") {
            param("appCode", BuildConfig.CHANNEL)
            param("userId", MmkvUtils.get("uid"))
            param("userToken", MmkvUtils.get("token"))
        }.await()
    }
}

fun LifecycleOwner.getDeductionSetting(success: (Redirect) -> Unit) {
    scopeNetLife {
        // The awaited Redirect is passed straight to success; if the request throws, success is
        // never reached.
        success(Post<Redirect>("/user/user/getDedcutSetting") {
            param("appCode", BuildConfig.CHANNEL)
            param("userId", MmkvUtils.get("uid"))
            param("userToken", MmkvUtils.get("token"))
        }.await())
    }
}

fun LifecycleOwner.getUserEquity(success: (Equities) -> Unit) {
    scopeNetLife {
        success(Post<Equities>("/user/user/getUserEquity") {
            param("appCode", BuildConfig.CHANNEL)
            param("userId", MmkvUtils.get("uid"))
            param("userToken", MmkvUtils.get("token"))
            // type is fixed at 1 on every call; callers cannot choose another value.
            param("type", 1)
        }.await())
    }
}

fun LifecycleOwner.getDisDeduct(success: (Redirect) -> Unit) {
    scopeNetLife {
        // disDeduct also yields a Redirect, the same result type as getDeductionSetting.
        success(Post<Redirect>("/user/user/disDeduct") {
            param("appCode", BuildConfig.CHANNEL)
            param("userId", MmkvUtils.get("uid"))
            param("userToken", MmkvUtils.get("token"))
        }.await())
    }
}

fun LifecycleOwner.isShowCustomerService(success: (CustomerService) -> Unit) {
    scopeNetLife {
        // The hasDeductOrder endpoint's result is read as a CustomerService bean.
        success(Post<CustomerService>("/user/user/hasDeductOrder") {
            param("appCode", BuildConfig.CHANNEL)
            param("userId", MmkvUtils.get("uid"))
            param("userToken", MmkvUtils.get("token"))
        }.await())
    }
}

fun LifecycleOwner.withdrawDepositContent(success: (WithdrawDeposit) -> Unit) {
    scopeNetLife {
        // The appRefund endpoint's result is read as a WithdrawDeposit bean and passed on
        // unchanged.
        success(Post<WithdrawDeposit>("/user/user/appRefund") {
            param("appCode", BuildConfig.CHANNEL)
            param("userId", MmkvUtils.get("uid"))
            param("userToken", MmkvUtils.get("token"))
        }.await())
    }
}
