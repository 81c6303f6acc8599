package com.game.video.player

import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.OpenAuthTask
import com.game.video.R
import com.game.video.base.FIRST_DATA
import com.game.video.bean.GameData
import com.game.video.bean.InitDataBen
import com.game.video.bean.LotteryBean
import com.game.video.bean.WithdrawMark
import com.game.video.dialog.AlipayAuthDialog
import com.game.video.dialog.DialogWithdrawalSuccess
import com.game.video.http.AnswerType
import com.game.video.http.answer
import com.game.video.http.turanTable
import com.game.video.http.userInfo
import com.game.video.http.win
import com.game.video.testing.BackendTest
import com.game.video.utils.MmkvUtils
import com.game.video.view.AnswerItemView
import com.game.video.view.LuckDialog
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** The video tab (PlayerFragment), from the launcher as a logged-in user against the backend stand-in. */
class PlayerTest : BackendTest() {
    private val b get() = player.binding

    /** Each video plays as a 10 s clip. */
    @Before
    fun tenSecondClips() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) }

    /** Logs in, answers [right] questions right on the server first, and opens home from the launcher. */
    private fun launch(right: Int = 0) {
        login()
        if (right > 0) {
            answerRight(right)
            // Takes the last answer's double, so that none is pending when the tab opens.
            var done = false
            owner.answer(AnswerType.video.name, 1, "0", 0) { done = true }
            until { done }
        }
        launchHome()
        until { b.rv.childCount > 0 }
    }

    /** Waits for the reward ad the app asked for to play and close. */
    private fun watchAd() {
        wait { player.isPlayingAd }
        wait { !player.isPlayingAd }
    }

    private fun balance(): String {
        var balance: String? = null
        owner.userInfo { balance = it.redpacketBalance }
        wait { balance != null }
        return balance + "元"
    }

    private fun current() = (b.rv.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

    private fun page(i: Int = current()) = b.rv.layoutManager!!.findViewByPosition(i)!!.tag as PlayerAdapter.VideoHolder

    /** The page's button holding the right (or the wrong) answer. */
    private fun option(right: Boolean, h: PlayerAdapter.VideoHolder = page()): AnswerItemView =
        if ((player.mAdapter.getVideoData()[h.mPosition].answerItem[0].wrong_status == 0) == right) h.tvAnswer1 else h.tvAnswer2

    /** Whether a ToastView toast said [text]. */
    private fun toasted(text: String) = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        .any { it.view?.findViewById<TextView>(R.id.tv_content)?.text.toString() == text }

    private fun shown(v: View) = v.visibility == View.VISIBLE

    @Test
    fun feedPlaysLoopsPausesOnATapAndPointsAtTheRightAnswerNearTheEnd() {
        launch()
        val h = page(0)
        val playButton = h.mPlayerView.findViewById<View>(R.id.play_btn)
        wait { !shown(h.thumb) }
        h.mPlayerView.performClick()
        assertTrue(shown(playButton))
        h.mPlayerView.performClick()
        assertFalse(shown(playButton))

        val guide = if (option(true, h) === h.tvAnswer1) h.imgGuide1 else h.imgGuide2
        assertFalse(shown(guide))
        passTime(9_500)
        assertTrue(shown(guide))
        passTime(3_000)
        assertTrue(player.mVideoView.isPlaying)
    }

    @Test
    fun pullingDownReplacesTheVideosAndTheLastPagesLoadMore() {
        launch()
        // The start screen's six videos and the next page's two
        wait { b.rv.adapter!!.itemCount == 8 }
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f)) {
            b.refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        }
        wait { b.rv.adapter!!.itemCount == 6 }

        b.rv.smoothScrollToPosition(6 - PlayerLayoutManager.RECIPROCAL_COUNT)
        wait { b.rv.adapter!!.itemCount == 8 }
        assertEquals(3, current())
    }

    @Test
    fun aRightAnswerFliesTheCoinsInAndOffersTheDouble() {
        launch()
        option(true).performClick()
        wait { b.tvWinGameCount.text.toString() == "答对：1" }
        assertEquals("答题：1", b.tvTotalGameCount.text.toString())
        assertEquals("看视频翻倍，最高可得0.10元", b.tvAnswerReward.text.toString())
        assertTrue(shown(b.rlAnswerVideo))
        assertEquals("收益：+2%", b.tvPairdIncome.text.toString())
        passTime(2_500)
        assertEquals(balance(), b.tvCash.text.toString())
        // Tapping the answered question again only says so
        option(false).performClick()
        assertEquals("本题已作答", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theDoubleOfferPaysTheAnswerAgainAfterTheAdAndMovesOn() {
        launch()
        option(true).performClick()
        wait { shown(b.rlAnswerVideo) }
        val once = balance()
        b.rlAnswerVideo.performClick()
        wait { !shown(b.rlAnswerVideo) }
        passTime(3_500)
        assertEquals(balance(), b.tvCash.text.toString())
        assertTrue(once != b.tvCash.text.toString())
        wait { current() == 1 }
    }

    @Test
    fun aWrongAnswerBreaksTheStreakAndTheReviveAdKeepsIt() {
        launch(right = 1)
        val wrong = option(false)
        val item = player.mAdapter.getVideoData()[page().mPosition].answerItem.first { it.wrong_status != 0 }
        wrong.performClick()
        wait { b.tvTotalGameCount.text.toString() == "答题：2" }
        // The server's "0" to the tap's deduction check closes the question: the pick still reads wrong.
        wait { item.submit != 0 }
        assertEquals(Color.parseColor("#E86060"), wrong.tvAnswer.currentTextColor)
        assertEquals("看视频复活，连对不中断", b.tvAnswerReward.text.toString())
        assertEquals("收益：+0%", b.tvPairdIncome.text.toString())

        b.rlAnswerVideo.performClick()
        watchAd()
        assertTrue(toasted("复活成功,请继续答题吧~"))
        assertFalse(shown(b.rlAnswerVideo))
        b.rv.smoothScrollToPosition(1)
        wait { current() == 1 }
        option(true).performClick()
        // The streak goes on from before the wrong answer: two in a row
        wait { b.tvPairdIncome.text.toString() == "收益：+4%" }
    }

    @Test
    fun everyAnswerStepthRightAnswerCountsOnlyAfterTheRewardAd() {
        launch(right = 4)
        val gated = option(true)
        assertTrue(shown(gated.mTextView))
        gated.performClick()
        watchAd()
        assertTrue(toasted("连抽奖\n再进步"))
        wait { b.tvWinGameCount.text.toString() == "答对：5" }
        // The next question is free again
        b.rv.smoothScrollToPosition(1)
        wait { current() == 1 }
        assertFalse(shown(option(true).mTextView))
    }

    @Test
    fun reachingAWithdrawalNodeSpinsTheWheelAfterAlipayAuthAndPaysTheWin() {
        launch(right = 9)
        assertEquals("9/10", b.tvAnswerPro.text.toString())
        option(true).performClick()
        watchAd() // the 10th right answer is also an answerStep-th one
        wait { b.tvAnswerPro.text.toString() == "10/10" }
        assertEquals("立即提现", b.tvAnswerDesc.text.toString())

        // Half a second later the wheel's Alipay auth check: not yet authorised, so the auth dialog
        passTime(600)
        var auth: AlipayAuthDialog? = null
        wait { player.childFragmentManager.fragments.filterIsInstance<AlipayAuthDialog>().firstOrNull()?.also { auth = it }?.view != null }
        OpenAuthTask.nextAuthCode = "code1"
        auth!!.binding.btnEnter.performClick()
        wait { ShadowDialog.getLatestDialog() is LuckDialog }
        val wheel = ShadowDialog.getLatestDialog()
        wheel.findViewById<View>(R.id.iv_lottery).performClick()
        passTime(3_500)
        val success = home.shown<DialogWithdrawalSuccess>()
        assertFalse(wheel.isShowing)
        // The node is spent: the bar aims at the next one
        assertEquals("10/20", b.tvAnswerPro.text.toString())
        // Closed, the dialog has the tab show the balance after the payout (before the double offer's timeout would).
        success.binding.imgClose.performClick()
        val paidOut = balance()
        val closed = SystemClock.uptimeMillis()
        wait { b.tvCash.text.toString() == paidOut }
        assertTrue(SystemClock.uptimeMillis() - closed < 1_000)
    }

    /** The streak bonus and its digits (setPairdView). */
    @Test
    fun streakBonusRisesInStepsAndShowsItsDigits() {
        launch()
        val cases = mapOf(0 to "+0%", 4 to "+8%", 5 to "+10%", 14 to "+10%", 15 to "+20%", 30 to "+30%", 49 to "+30%", 50 to "+50%")
        for ((streak, bonus) in cases) {
            player.setPairdView(streak)
            assertEquals("收益：$bonus", b.tvPairdIncome.text.toString())
        }
        for ((streak, digits) in mapOf(0 to 1, 7 to 1, 23 to 2, 123 to 3)) {
            player.setPairdView(streak)
            assertEquals(digits, b.lianduiNum.childCount)
        }
    }

    /** The top panel's next answer level and what is still missing to it; none above the top level. */
    @Test
    fun theNextLevelIsTheFirstAboveTheBalanceOrTheBalanceAboveThemAll() {
        launch()
        val first = Gson().fromJson(MmkvUtils.getString(FIRST_DATA), InitDataBen::class.java)
        assertEquals(listOf("5", "1.7"), player.earnAgainTip(first, "3.3"))
        assertEquals(listOf("250", "0"), player.earnAgainTip(first, "250"))
    }

    /** Withdrawal nodes from answerWithdrawConfig (every 10 below 30, then every 20). */
    @Test
    fun progressAimsAtTheNextNodeAndStopsAtAnOpenOne() {
        launch()
        fun bar(right: Int, spent: Boolean = false): String {
            player.isLuckDraw = false
            player.analysisConfig(GameData(rightAnswerCount = "$right", answerWithdrawMark = if (spent) WithdrawMark("$right", "1") else WithdrawMark()))
            return b.tvAnswerPro.text.toString() + if (player.isLuckDraw) " open" else ""
        }
        assertEquals("12/20", bar(12))
        assertEquals("20/20 open", bar(20))
        assertEquals("20/30", bar(20, spent = true))
        assertEquals("35/50", bar(35))
        assertEquals("50/50 open", bar(50))
    }

    /** The wheel shows its prizes shuffled; the index it spins to is still the prize the server drew. */
    @Test
    fun theWinningIndexFollowsTheDrawnPrizeThroughTheShuffle() {
        login()
        answerRight(10)
        var drawn: LotteryBean? = null
        owner.turanTable { list, i, _ -> drawn = list[i] }
        wait { drawn != null }
        var paid: GameData? = null
        owner.win(drawn!!, "code1") { paid = it }
        wait { paid != null || ShadowToast.getTextOfLatestToast() != null }
        assertEquals("1", paid?.answerWithdrawMark?.withdraw)
    }
}
