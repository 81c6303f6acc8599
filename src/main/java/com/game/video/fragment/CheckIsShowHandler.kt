/*
 * Reacts to an InitDeduction result for the action named by type; a type matching no ActionType
 * name does nothing. For the answer, double and resurrect actions, show "1" hands off to
 * checkIsDeduction, while any other value prepares a reward video by writing answer fields on
 * PlayerFragment, showing a toast and calling showAds. The red wall and big withdraw actions only
 * open an authorization red package dialog when show is "1".
 */
package com.game.video.fragment

import com.game.video.bean.AnswerItem
import com.game.video.bean.InitDeduction
import com.game.video.bean.Video
import com.game.video.http.ActionType
import com.game.video.http.AnswerType
import com.game.video.ui.dialog.AuthRedPackageDialog
import com.game.video.ui.snatch.RedPackageDialog
import com.game.video.view.AnswerItemView

class CheckIsShowHandler(
    private val type: String,
    private val owner: PlayerFragment,
    private val view: AnswerItemView,
    private val video: Video,
    private val answerItem: AnswerItem,
) : (InitDeduction) -> Unit {

    override fun invoke(it: InitDeduction) {
        when (this.type) {
            ActionType.answer_step.name -> {
                if (it.show == "1") {
                    owner.checkIsDeduction("双倍奖励")
                } else {
                    // answerType and the fields set below are read by RewardAdCallBack when the ad
                    // closes, so they are set before showAds.
                    owner.answerType = AnswerType.both.name
                    owner.mInitDataBean?.apply {
                        // list[0] fills the withdrawable amount and list[1] the amount still to
                        // earn in the toast.
                        val list = owner.earnAgainTip(this, owner.mGameData?.redpacketOriginBalance)
                        owner.showToastView(
                            "再<font color='#FFDA50'>赚${list[1]}元</font><br>可<font color='#FFDA50'>提现${list[0]}元</font>",
                            true
                        )
                    }
                    owner.showAds()
                    owner.isShowRewardVideoFlag = false
                }
                // Runs for either show value, receiving it along with the view, video and answer
                // item.
                owner.resetView(it.show, view, video, answerItem)
            }
            ActionType.double_.name -> {
                if (it.show == "1") {
                    owner.checkIsDeduction("双倍奖励")
                } else {
                    owner.hideRewardVideoTipView()
                    // resurrectAnswer 0 makes RewardAdCallBack submit the answer through doAnswer
                    // after the ad instead of reviving.
                    owner.resurrectAnswer = 0
                    owner.showToastView(
                        "看完视频<br><font color=#FFDA50>最高再得${owner.mGameData?.doubleRedpacketReward}元",
                        true
                    )
                    owner.answerType = AnswerType.video.name
                    owner.answerRight = 1
                    owner.isShowRewardVideoFlag = false
                    owner.showAds()
                }
            }
            ActionType.resurrect.name -> {
                if (it.show == "1") {
                    owner.checkIsDeduction("进行复活")
                } else {
                    owner.hideRewardVideoTipView()
                    // resurrectAnswer 1 sends RewardAdCallBack down its revive branch when the ad
                    // closes.
                    owner.resurrectAnswer = 1
                    owner.resurrectAnswerEnd = 1
                    owner.showToastView(
                        "看完视频<font color=#FFDA50><br>即可复活</font>",
                        false
                    )
                    owner.showAds()
                }
            }
            ActionType.answer_redwall.name -> {
                // Only show "1" opens the dialog, with CheckIsShowAuthCallback as its result
                // callback.
                if (it.show == "1") {
                    when ("bf") {
                        "bf" -> AuthRedPackageDialog.showDialog(
                            "firstRedPackage",
                            owner.childFragmentManager,
                            CheckIsShowAuthCallback(owner)
                        )
                        "zfb" -> RedPackageDialog.showDialog(
                            owner.childFragmentManager,
                            StartSnatchRedPackage(owner)
                        )
                    }
                }
            }
            ActionType.withdraw_bigred.name -> {
                if (it.show == "1") {
                    // Its result callback refreshes the bank with the returned channel.
                    AuthRedPackageDialog.showDialog(
                        "firstRedPackage",
                        owner.childFragmentManager,
                        RefreshBankAfterCheck(owner)
                    )
                }
            }
        }
    }
}
