/*
 * Covers the rewards a new user is offered on the home screen and on the snatch-red-packet screen.
 * Each test starts through launch, then drives the offer dialogs through their buttons or calls
 * the player fragment's methods directly. It checks what the backend records (the withdraw log,
 * the cached USER_INFO in MMKV) and what the screens show. OpenAuthTask.nextAuthCode decides the
 * Alipay step: the first attempt, made before a code is set, fails, and once a code is set the
 * withdrawal goes through.
 */
package com.game.video.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alipay.sdk.app.OpenAuthTask
import com.chad.library.adapter.base.BaseQuickAdapter
import com.drake.net.NetConfig
import com.game.video.R
import com.game.video.activity.HomeActivity
import com.game.video.base.USER_INFO
import com.game.video.bean.UserInfoBean
import com.game.video.dialog.AlipayAuthDialog
import com.game.video.dialog.NewUserFragmentDialog
import com.game.video.dialog.NewUserIntegralDialog
import com.game.video.dialog.NewUserRedDialog
import com.game.video.http.AnswerType
import com.game.video.http.userInfo
import com.game.video.ui.dialog.AuthResultDialog
import com.game.video.ui.snatch.RedPackageDialog
import com.game.video.ui.snatch.SnatchRedPackageActivity
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The new user's red packet, points and fragment rewards, and the snatch screen. */
class NewUserTest : VipAppTest() {

    /**
     * Waits until the latest plain Dialog is an AuthResultDialog and returns its content text.
     */
    private fun resultText() = wait { ShadowDialog.getLatestDialog() as? AuthResultDialog }
        .findViewById<TextView>(R.id.tv_content).text.toString()

    @Test
    fun theRedPacketIsWithdrawnOnceAlipayAuthorisesAndOpensTheSnatchScreen() {
        launch()
        val red = home.shown<NewUserRedDialog>()
        assertEquals("新人红包", red.binding.newRedTitle.text.toString())
        red.binding.btnGet.performClick()
        val auth = home.shown<AlipayAuthDialog>()
        auth.binding.btnEnter.performClick()
        wait { ShadowToast.getTextOfLatestToast() == "支付宝授权失败" }

        // With an auth code set, the second attempt succeeds. The next started screen is the
        // snatch screen, the red packet dialog is gone, and the withdraw log read through userInfo
        // names the new-user red packet.
        OpenAuthTask.nextAuthCode = "auth-1"
        red.binding.btnGet.performClick()
        home.shown<AlipayAuthDialog>().binding.btnEnter.performClick()
        val snatch = next(home) as SnatchRedPackageActivity
        assertTrue(!red.isAdded)
        var log: List<Any>? = null
        owner.userInfo { log = it.withdrawLog }
        assertTrue(wait { log }.toString().contains("新人红包"))

        snatch.binding.recyclerViewRedPackage.row(0).performClick()
        assertEquals("0.3元新人专享红包", resultText())
    }

    @Test
    fun theRedPacketOfferComesBackWithItsTitleWhenHomeIsRestored() {
        launch()
        home.shown<NewUserRedDialog>()
        // Saving the state and starting a fresh HomeActivity with it replays a restore. The
        // restored dialog must bind its title again, not merely reappear.
        val state = Bundle().also { homeScreen.saveInstanceState(it) }
        val again = start(HomeActivity::class.java, home.intent, state).get()
        assertEquals("新人红包", again.shown<NewUserRedDialog>().binding.newRedTitle.text.toString())
    }

    @Test
    fun aSignedUsersSnatchOfferAskedForTwiceOpensOnce() {
        launch()
        // With the user marked paid, checkIsDeduction opens the snatch offer. Asking again while
        // it shows must not stack a second RedPackageDialog; the count is taken after all requests
        // finish and 100 ms pass.
        backend.setPaid(uid)
        player.checkIsDeduction("")
        home.shown<RedPackageDialog>()
        player.checkIsDeduction("")
        until { NetConfig.okHttpClient.dispatcher.runningCallsCount() == 0 }
        passTime(100)
        assertEquals(1, player.childFragmentManager.fragments.count { it is RedPackageDialog })
    }

    @Test
    fun theSnatchScreenOpensAPacketAndShowsItsAmount() {
        launch()
        player.binding.ivSnatchRedPackage.performClick()
        val grid = (next(home) as SnatchRedPackageActivity).binding.recyclerViewRedPackage
        val packets = wait { (grid.adapter as BaseQuickAdapter<*, *>).data.takeIf { it.isNotEmpty() } }
        // The backend deals the amounts 1, 1, 1, 5. Opening row 3 sends 5, sets that entry to 0 in
        // the same adapter list, and then shows the row's hint.
        assertEquals(listOf(1, 1, 1, 5), packets.toList())
        grid.row(3).performClick()
        assertEquals("5元已发送到您的支付宝，点击按钮继续领取更多红包噢！", resultText())
        assertEquals(0, packets[3])
        wait { grid.row(3).findViewById<View>(R.id.tv_hint).visibility == View.VISIBLE }
    }

    @Test
    fun thePointsAndFragmentRewardsAreOfferedAndClaimed() {
        launch()
        answerRight(5)
        player.mShowAdNum = 3 // the reward ads the offer waits for
        // After five answers, one more doAnswer brings up the points offer. Claiming it sets
        // hasNewUserYuanbaoReward to 0 in the cached user info and the balance to 3120, which the
        // tab shows after the fly-in.
        player.doAnswer(AnswerType.answer.name, 1)
        home.shown<NewUserIntegralDialog>().binding.btnGet.performClick()
        val cached = { Gson().fromJson(MmkvUtils.getString(USER_INFO), UserInfoBean::class.java) }
        wait { cached().newUserReward.newUserYuanbaoRewardConfig.hasNewUserYuanbaoReward == "0" }
        assertEquals("3120", cached().yuanbaoBalance)
        passTime(2_000) // the points' fly-in
        assertEquals("3120", player.binding.tvIntegral.text.toString())

        // mAnswerNumber is set by hand before newUserFragmentAward, so the fragment offer shows.
        // Its text names the first configured fragment, and the tab's toast shows that name after
        // the claim.
        player.mAnswerNumber = 5
        player.newUserFragmentAward()
        val fragment = home.shown<NewUserFragmentDialog>()
        val name = cached().newUserReward.newUserFragmentRewardConfig.config!![0].name
        assertEquals("恭喜获得新人碎片：$name", fragment.binding.tvContent.text.toString())
        fragment.binding.btnGet.performClick()
        wait { player.binding.tvToastCash2Fragment.text.toString() == name }
    }
}
