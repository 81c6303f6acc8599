package com.game.video.http

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.BankCardApplyBean
import com.game.video.bean.IsShowAnimationBean
import org.json.JSONObject

fun LifecycleOwner.reYunCheck(callBack: (isCqg: Boolean) -> Unit) {
    // The callback runs only after await returns; a request that fails or is cancelled never
    // reaches it.
    scopeNetLife {
        // Any isOpen value other than "1", including a missing key, passes false.
        val json = Post<Map<String, String>>("/user/user/checkAliSubsOpen") {
            json()
        }.await()
        // The server reports "1" when the subscription is open
        callBack.invoke(json["isOpen"] == "1")
    }
}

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
        // JSONObject(String) throws when the body is not a JSON object, and the exception stays
        // inside the scope, so the callback is skipped.
        callBack.invoke(JSONObject(json))
    }
}

fun FragmentActivity.bankCardApply(
    name: String,
    phone: String,
    idCardNu: String,
    bankNu: String,
    callBack: (quick: BankCardApplyBean) -> Unit
) {
    // This takes a FragmentActivity rather than a LifecycleOwner so scopeDialog can show a dialog
    // while the request runs.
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

fun FragmentActivity.signConfirm(
    channelKey: String,
    uniqueCode: String,
    smsCode: String,
    name: String,
    idCardNu: String,
    bankNu: String,
    callBack: (quick: BankCardApplyBean) -> Unit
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
