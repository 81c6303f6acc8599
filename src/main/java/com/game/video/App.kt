package com.game.video

import com.drake.brv.utils.BRV
import com.drake.net.NetConfig
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BaseRequest
import com.game.video.base.BaseApp
import com.game.video.base.USER_TOKEN
import com.game.video.ext.log
import com.game.video.http.GsonConvert
import com.game.video.utils.Ads
import com.game.video.utils.MmkvUtils
import com.tencent.mmkv.MMKV
import java.util.UUID

class App : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        app = this
        MMKV.initialize(this)
        NetConfig.app = this
        NetConfig.host = BuildConfig.HOST
        NetConfig.converter = GsonConvert()
        // Every request carries the logged-in user's token.
        NetConfig.requestInterceptor = object : RequestInterceptor {
            override fun interceptor(request: BaseRequest) {
                MmkvUtils.getString(USER_TOKEN)?.let { request.okHttpRequest.header("token", it) }
            }
        }
        BRV.modelId = BR.m
        Compliance.init(this)
        DoKitInit.init(this)
        Ads.initad("YOUR_AD_APP_ID", "YOUR_AD_APP_KEY", this, BuildConfig.DEBUG) {}
    }

    /**
     * Stores the device id sent as black_box ("tdid"), a random UUID, once per install.
     */
    fun initTd() {
        if (MmkvUtils.getString("tdid").isNullOrEmpty()) MmkvUtils.put("tdid", UUID.randomUUID().toString())
    }

    /** Reports a shown ad of the given slot ("inner" or "outer"). */
    fun adReport(type: String) {
        "adReport:$type".log()
    }

    companion object {
        lateinit var app: App

        val instance: App
            get() = app
    }
}
