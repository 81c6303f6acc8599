package com.game.video.utils

import android.app.Activity

/**
 * Alipay account authorisation (login) for withdrawals. The result reaches [setAuthCallback] as
 * the result code, the memo and the result bundle written one "key=>value" line per entry.
 */
class AlipayAuthUtil(private val activity: Activity) {
    private var authCallback: ((Int, String, String) -> Unit)? = null

    /** Kept here because AuthUtils.openAuth holds its callback only weakly. */
    private val callback = Callback { code, msg, bundle ->
        val aliData = bundle?.keySet()?.joinToString("\n") { "$it=>${bundle.get(it)}" } ?: ""
        authCallback?.invoke(code, msg ?: "", aliData)
    }

    fun setAuthCallback(callback: (Int, String, String) -> Unit) {
        authCallback = callback
    }

    fun openAliLoginEasy() {
        AuthUtils.openAuth(activity, AUTH_URL, callback)
    }

    companion object {
        private const val AUTH_URL =
            "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&scope=auth_user&state=init"
    }
}
