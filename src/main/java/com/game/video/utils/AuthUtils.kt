/*
 * Wraps Alipay calls: a payment run off the caller's thread, a scheme link that hands signed
 * gateway parameters to the Alipay app, and an account-auth task whose result reaches a Callback.
 */
package com.game.video.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.alipay.sdk.app.OpenAuthTask
import com.alipay.sdk.app.PayTask
import com.game.video.base.BaseApp
import com.game.video.base.toast
import java.lang.ref.WeakReference
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AuthUtils {
    //支付宝支付
    suspend fun pay(activity: Activity, orderInfo: String): Map<String, String> {
        // PayTask is built with the activity on the caller's thread. payV2 then runs on the IO
        // dispatcher, and the caller resumes with its map.
        val task = PayTask(activity)
        return withContext(Dispatchers.IO) {
            AuthPay2(task, orderInfo)
        }
    }

    //支付宝免密支付
    fun periodic(url: String) {
        // Only the gateway prefix is stripped, leaving the signed query string, which is
        // URL-encoded as a whole into sign_params.
        val data = url.replace("https://openapi.alipay.com/gateway.do?", "")
        val encode = URLEncoder.encode(data, "utf-8")
        val schemeUrl =
            "alipays://platformapi/startapp?appId=60000157&appClearTop=false&startMultApp=YES&sign_params=$encode"
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(schemeUrl)
        )
        // If no installed app handles the scheme, a toast asks the user to install Alipay.
        if (intent.resolveActivity(BaseApp.getApplication().packageManager) != null) {
            // NEW_TASK is needed because the activity is started from the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            BaseApp.getApplication().startActivity(intent)
        } else {
            toast("未安装支付宝,建议安装支付宝后重试")
        }
    }

    //支付宝登录/免密签约协议
    fun openAuth(activity: Activity, url: String, callback: Callback) {
        val info = mapOf("url" to url)
        // The callback is held weakly, so if it has been collected before Alipay answers, the
        // result is only logged.
        val ref = WeakReference(callback)
        OpenAuthTask(activity).execute(
            "video://app.example",
            OpenAuthTask.BizType.AccountAuth,
            info,
            { resultCode, resultContent, extra ->
                Log.d("TAG123456", "code $resultCode msg $resultContent bundle $extra")
                ref.get()?.onResult(resultCode, resultContent, extra)
            }, true
        )
    }
}

/** Runs an Alipay payment and returns its result map (resultStatus, result, memo). */
fun AuthPay2(task: PayTask, orderInfo: String): Map<String, String> = task.payV2(orderInfo, true)
