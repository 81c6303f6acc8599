// Stand-in for the TopOn / AnyThink SDK (com.anythink.core.api), not a public package: initialisation with no ad network.
package com.anythink.core.api

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object ATSDK {
    fun setNetworkLogDebug(debug: Boolean) {}

    fun integrationChecking(context: Context) {}

    fun init(context: Context, appId: String, appKey: String) {}

    /** Hands this device's id (ANDROID_ID) to [callback]. */
    @SuppressLint("HardwareIds")
    fun testModeDeviceInfo(context: Context, callback: (String) -> Unit) {
        callback(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
    }
}
