/*
 * Handles the Alipay authorization result: any code other than OK only shows a failure toast,
 * while OK passes the returned auth data with this request to showTuranTable.
 */
package com.game.video.fragment

import com.alipay.sdk.app.OpenAuthTask
import com.game.video.base.toast
import com.game.video.bean.AuthReq

internal class AlipayAuthCallback(
    private val fragment: PlayerFragment,
    private val auth: AuthReq
) : (Int, String, String) -> Unit {
    override fun invoke(code: Int, msg: String, aliData: String) {
        // 9000 is the Alipay success result code
        if (code != OpenAuthTask.OK) {
            toast("支付宝授权失败")
        } else {
            fragment.showTuranTable(auth, aliData)
        }
    }
}
