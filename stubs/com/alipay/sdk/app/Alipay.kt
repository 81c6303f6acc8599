// Stand-in for the Alipay SDK (com.alipay.sdk.app), not served by any registry here: pays nothing and signs nobody in unless a test says so.
package com.alipay.sdk.app

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper

class PayTask(activity: Activity) {
    /** Answers [nextResult] once if a test set it, else unpaid: resultStatus "6001" (cancelled). */
    fun payV2(orderInfo: String, isShowPayLoading: Boolean): Map<String, String> {
        val result = nextResult ?: mapOf("resultStatus" to "6001", "result" to "", "memo" to "用户中途取消")
        nextResult = null
        return result
    }

    companion object {
        /** For tests only: the answer of the next payV2 call. */
        var nextResult: Map<String, String>? = null
    }
}

class OpenAuthTask(activity: Activity) {
    enum class BizType { AccountAuth }

    fun interface Callback {
        fun onResult(resultCode: Int, memo: String?, bundle: Bundle?)
    }

    /**
     * Answers on the main looper: 9000 with [nextAuthCode] once if a test set it, else 6001 (cancelled)
     * with an empty auth_code. The bundle's keys iterate as app_id, result_code, scope, state, auth_code
     * (a Bundle orders keys by hash), so the auth code is its fifth entry.
     */
    fun execute(scheme: String, bizType: BizType, params: Map<String, String>, callback: Callback, isShowLoading: Boolean) {
        val authCode = nextAuthCode
        nextAuthCode = null
        val code = if (authCode != null) OK else 6001
        val url = Uri.parse(params["url"] ?: "")
        val bundle = Bundle().apply {
            putString("app_id", url.getQueryParameter("app_id") ?: "")
            putString("result_code", code.toString())
            putString("scope", url.getQueryParameter("scope") ?: "")
            putString("state", url.getQueryParameter("state") ?: "")
            putString("auth_code", authCode ?: "")
        }
        Handler(Looper.getMainLooper()).post {
            callback.onResult(code, if (authCode != null) "授权成功" else "用户取消", bundle)
        }
    }

    companion object {
        const val OK = 9000

        /** For tests only: the auth code the next auth answers with (success). */
        var nextAuthCode: String? = null
    }
}
