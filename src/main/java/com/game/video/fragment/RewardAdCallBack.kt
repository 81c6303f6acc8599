/*
 * Ties the reward ad lifecycle back to PlayerFragment state: the ad is shown as soon as it loads
 * and reported once shown, and on close playback resumes and the fragment either revives or
 * submits the answer depending on resurrectAnswer.
 */
package com.game.video.fragment

import com.ads.gromore.PreLoadRewardManager
import com.game.video.App
import com.game.video.ext.INVISIBLE
import com.game.video.ext.log

/** Shows the reward ad its manager loaded and, when it closes, pays the answer or the revive. */
class RewardAdCallBack(
    private val preLoadRewardManager: PreLoadRewardManager,
    private val owner: PlayerFragment,
) : PreLoadRewardManager.CallBack {

    override fun onLoadSuccess() {
        preLoadRewardManager.show(owner.requireActivity())
    }

    override fun onRewardedAdShow() {
        App.instance.adReport("inner")
    }

    override fun onRewardedAdClosed() {
        log("OnAdClose 用户点击关闭")
        // These updates run before the null check, so they happen even if the video view is gone.
        owner.isPlayingAd = false
        log("OnAdClose 用户点击关闭1")
        owner.mShowAdNum++
        log("OnAdClose 用户点击关闭2")
        if (owner.mVideoView == null) {
            return
        }
        log("OnAdClose 用户点击关闭3")
        owner.mVideoView.resume()
        log("OnAdClose 用户点击关闭4")
        if (owner.resurrectAnswer == 1) {
            owner.resurrectAnswerEnd = 1
            owner.handlerPostDelayed(1000, ShowResurrectToast(owner))
            // mGameData and its userConcAnswerRightCount must be non-null here, or !! throws.
            owner.setPairdView(owner.mGameData?.userConcAnswerRightCount!!.toInt())
            owner.doResurrect()
            owner.binding.rlAnswerVideo.INVISIBLE()
        } else { //答对的视频 观看广告回来.
            log("OnAdClose 答对的视频 观看广告回来.")
            owner.redFlyDoubleInit()
            log("OnAdClose 红包飞入动销.")
            log("answerType :" + owner.answerType)
            // Sends the answerType, answerRight and resurrectAnswerEnd set before the ad, such as
            // by CheckIsShowHandler.
            owner.doAnswer(
                owner.answerType,
                owner.answerRight,
                "0",
                owner.resurrectAnswerEnd
            )
            log("OnAdClose 接口调用完毕.")
            // PlayerMessageHandler answers this message with playNext, so the next video starts
            // about 3 seconds later.
            owner.handler.sendEmptyMessageDelayed(owner.messageWhat, 3000)
        }
    }

    override fun onRewardVerify() {

    }

    override fun onVideoComplete() {

    }

    override fun onVideoError() {

    }

    override fun onRewardClick() {

    }

    override fun onLoadFailed(error: Exception) {

    }

    override fun onRewardedAdShowFail(error: Exception) {

    }

    override fun onSkippedVideo() {

    }

}
