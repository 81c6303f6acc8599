/*
 * Listener through which AuthUtils.openAuth passes Alipay's result code, message and extras.
 */
package com.game.video.utils

import android.os.Bundle

fun interface Callback {
    fun onResult(code: Int, msg: String?, bundle: Bundle?)
}
