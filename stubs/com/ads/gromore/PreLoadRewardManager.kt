// Stand-in for the GroMore reward-ad module (com.ads.gromore), not a public package: the ad loads and plays at once, with no UI.
package com.ads.gromore

import android.app.Activity
import android.os.Handler
import android.os.Looper

/**
 * A reward ad. Each call form the app uses reports through [CallBack], posted to the main looper:
 * loading succeeds, and showing reports show, play end, a verified reward and close.
 */
class PreLoadRewardManager(adUnitId: String) {
    private var callBack: CallBack? = null
    private val main = Handler(Looper.getMainLooper())

    /** Loads at once and reports to [callBack]. */
    constructor(activity: Activity, adUnitId: String, callBack: CallBack) : this(adUnitId) {
        load(activity, callBack)
    }

    /** Loads and shows at once; [onClose] runs when the ad closes. */
    constructor(activity: Activity, adUnitId: String, onClose: () -> Unit) : this(adUnitId) {
        load(activity, object : CallBack {
            override fun onLoadSuccess() = show(activity)
            override fun onRewardedAdClosed() = onClose()
        })
    }

    fun load(activity: Activity, callBack: CallBack) {
        this.callBack = callBack
        main.post {
            callBack.onLoadSuccess()
            callBack.onAdLoadSucess(true)
            callBack.onADLoaded()
        }
    }

    fun show(activity: Activity) = showRewardAd()

    fun showAD() = showRewardAd()

    fun showRewardAd() {
        val cb = callBack ?: return
        main.post {
            cb.onRewardedAdShow()
            cb.onAdShow()
            cb.onVideoComplete()
            cb.onVideoPlayEnd()
            cb.onRewardVerify()
            cb.onVerify(true, 1, null, 0, null)
            cb.onRewardedAdClosed()
            cb.onAdClose()
            cb.onADDismissed()
        }
    }

    /** Ad events; each caller overrides the ones it uses. */
    interface CallBack {
        fun onLoadSuccess() {}
        fun onLoadFailed(error: Exception) {}
        fun onRewardedAdShow() {}
        fun onRewardedAdShowFail(error: Exception) {}
        fun onVideoComplete() {}
        fun onVideoError() {}
        fun onRewardVerify() {}
        fun onRewardClick() {}
        fun onSkippedVideo() {}
        fun onRewardedAdClosed() {}
        fun onAdLoadSucess(isReady: Boolean) {}
        fun onAdLoadFail(error: String?) {}
        fun onAdShow() {}
        fun onAdFailedShow(error: String?) {}
        fun onAdClick() {}
        fun onAdClose() {}
        fun onVideoPlayEnd() {}
        fun onVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, code: Int, msg: String?) {}
        fun onADLoaded() {}
        fun onAdFailed() {}
        fun onADDismissed() {}
    }
}
