/*
 * Sets AnyThink network logging, runs its integration check and initialises the SDK with appid and
 * appkey.
 */
package com.game.video.utils

import android.content.Context
import com.anythink.core.api.ATSDK
import com.game.video.ext.log

object Ads {

    fun initad(
        appid: String,
        appkey: String,
        context: Context,
        isDebug: Boolean = false,
        deviceInfo: (String) -> Unit
    ) {
        ATSDK.setNetworkLogDebug(isDebug)
        ATSDK.integrationChecking(context)
        ATSDK.init(context, appid, appkey)
        // deviceInfo receives the test-mode device id once the SDK reports it, after it is logged.
        ATSDK.testModeDeviceInfo(context) { deviceId ->
            log("sdkId $deviceId")
            deviceInfo.invoke(deviceId)
        }
    }

}
