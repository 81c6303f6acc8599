package com.game.video.http

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.game.video.base.toast
import com.game.video.bean.GlobalConfig
import com.game.video.bean.KaManager
import com.game.video.bean.PhoneLogin
import com.game.video.bean.UserLoginBean
import org.json.JSONObject

/**
 * The callback runs only after the request returns. scopeNetLife is tied to this owner's
 * lifecycle, so if it is destroyed first the call is cancelled and success never runs.
 */
fun LifecycleOwner.kaManager(success: (KaManager) -> Unit) {
    scopeNetLife {
        val await = Post<KaManager>("/ka/re/re/checkRegisterTime") {
        }.await()
        success.invoke(await)
    }
}

fun LifecycleOwner.globalConfig(success: (GlobalConfig) -> Unit) {
    scopeNetLife {
        val await = Post<GlobalConfig>("/user/user/getGlobalConfig") {
        }.await()
        success.invoke(await)
    }
}

fun LifecycleOwner.quickLoginWy(accessToken: String?, token: String?,success: (UserLoginBean) -> Unit) {
    scopeNetLife{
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
        val await = Post<String>("/user/user/sendVerifyCode") {
            param("phone", phone)
        }.await()
        // the response is raw JSON: code "0" means the code was sent, otherwise show msg
        val json = JSONObject(await)
        if (json.optString("code") == "0"){
            success()
        }else toast(json.optString("msg"))
    }
}

fun LifecycleOwner.phoneLogin(phone: String,smsCode: String,success: (PhoneLogin) -> Unit,failed:(String) -> Unit) {
    scopeNetLife{
      // Unlike the other calls here, a request failure is caught and passed to failed rather than
      // left to the scope, so the caller handles its own error display.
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
