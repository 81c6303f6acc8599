/*
 * Drives the home screen's video tab through its entries. Every test logs in, sometimes answers
 * some questions right, then calls launch(), clicks an entry and checks the dialogs, toasts or
 * started activities that follow. launch() comes after the login and the answers, so the home
 * screen starts with that state. texts() flattens a view tree into its strings for assertions.
 * RotatePan.slot() reads which sector the pan stopped on, so the result can be compared with the
 * text the end dialog shows.
 */
package com.game.video.entries

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.game.video.R
import com.game.video.activity.IntegralWithdrawalActivity
import com.game.video.activity.WebViewActivity
import com.game.video.dialog.CustomerServiceDialog
import com.game.video.dialog.DailyPunchDialog
import com.game.video.dialog.DailyPunchEndDialog
import com.game.video.dialog.IntegralDialog
import com.game.video.dialog.LuckPanDialog
import com.game.video.dialog.LuckPanEndDialog
import com.game.video.dialog.RankingListDialog
import com.game.video.dialog.RankingRulesDialog
import com.game.video.dialog.YesterdayRankingDialog
import com.game.video.testing.BackendTest
import com.game.video.view.RotatePan
import kotlin.math.roundToInt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The entries the video tab opens, from the launcher as a logged-in user against the backend stand-in. */
class EntriesTest : BackendTest() {

    /**
     * b is a getter, so it reads player.binding again on every use.
     */
    private val b get() = player.binding

    /** Starts the launcher as the logged-in user and opens the home it asks for. */
    private fun launch() {
        launchHome()
        // The binding's tools:onClick listeners wait for a frame callback that isn't run here.
        b.executePendingBindings()
    }

    /**
     * Depth-first in child order: a TextView gives its text, a ViewGroup gives its children's
     * texts, and any other view gives nothing. A row therefore reads as its labels in layout
     * order.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The sector under the pointer: at rotation 0 sector i is centred i sectors clockwise from it. */
    private fun RotatePan.slot(): Int {
        val n = names.size
        // Minus the rotation divided by the sweep counts sectors, and the two mods bring negative
        // results into 0..n-1. With 8 sectors (sweep 45) and rotation 1935, -1935/45 = -43, -43 %
        // 8 = -3 and (-3 + 8) % 8 = 5, so sector 5. This matches LuckPanLayout, which places pos 5
        // at 5 turns plus 135.
        return ((-rotation / (360f / n)).roundToInt() % n + n) % n
    }

    @Test
    fun luckPanStopsOnTheServersPieceAndFliesItIn() {
        // After five right answers the counter shows its draw label and the pan offers one spin.
        login()
        answerRight(5)
        launch()
        assertEquals("可抽奖", b.tvAnswerNum.text.toString())
        b.rlLuckPan.performClick()
        val pan = home.shown<LuckPanDialog>().binding
        // Waits until the pan has its eight sectors and the spin counter has text before anything
        // is asserted.
        until { pan.rotatePan.names.size == 8 && pan.tvCount.text.isNotEmpty() }
        assertEquals("剩余次数:1", pan.tvCount.text.toString())

        pan.btnStartOne.performClick()
        val end = home.shown<LuckPanEndDialog>().binding
        // The expected piece comes from where the pan stopped, so this ties the end dialog's name
        // to the visible result.
        val piece = pan.rotatePan.names[pan.rotatePan.slot()]
        assertEquals("「$piece」碎片", end.tvName.text.toString())
        assertEquals("剩余次数:0", end.tvCount.text.toString())

        end.btnOk.performClick()
        // After the dialog closes, the piece name must appear in the tab's toast view and the
        // counter must ask for five more answers.
        until { b.tvToastCash2Fragment.text.toString() == piece }
        assertEquals("再答5题\n可抽奖", b.tvAnswerNum.text.toString())
    }

    @Test
    fun panStopsEachSlotUnderThePointer() {
        login()
        answerRight(5)
        launch()
        b.rlLuckPan.performClick()
        val pan = home.shown<LuckPanDialog>().binding
        until { pan.rotatePan.names.size == 8 }
        // From wherever the last spin left it, each slot (0 included) ends under the pointer.
        for (slot in listOf(0, 3, 7, 0, 1)) {
            // A delay of 0 followed by 4100 ms of passed time covers the 4000 ms rotate animation,
            // so each spin has ended before the check.
            pan.luckpanLayout.rotate(slot, 0)
            passTime(4100)
            assertEquals(slot, pan.rotatePan.slot())
        }
    }

    @Test
    fun punchClaimsTodaysLevelOnceAndFliesTheRedPacketIn() {
        login()
        launch()
        b.ivPunch.performClick()
        var punch = home.shown<DailyPunchDialog>().binding
        // The punch list has seven day rows: on day zero the first can be claimed and the second
        // is still waiting.
        until { punch.rv.childCount == 7 }
        assertEquals("已连续打卡0天", punch.tvDailyCount.text.toString())
        assertEquals(listOf("第1天", "0.1元", "可领取"), texts(punch.rv.getChildAt(0)))
        assertEquals(listOf("第2天", "0.2元", "待打卡"), texts(punch.rv.getChildAt(1)))

        punch.btnSure.performClick()
        val end = home.shown<DailyPunchEndDialog>().binding
        assertEquals("+0.1元", end.tvMoney.text.toString())
        end.btnOk.performClick()
        // The end dialog shows the claimed amount with one decimal, but the tab shows it with two.
        until { b.tvToastCash2.text.toString() == "+0.10元" }

        b.ivPunch.performClick()
        // Waits for a new dialog instance, so the assertions below read the reopened list and not
        // the old one.
        punch = wait { home.shown<DailyPunchDialog>().binding.takeIf { it !== punch } }
        until { punch.rv.childCount == 7 }
        assertEquals("已连续打卡1天", punch.tvDailyCount.text.toString())
        assertEquals("已领取", texts(punch.rv.getChildAt(0))[2])
        assertEquals("待打卡", texts(punch.rv.getChildAt(1))[2])
        assertEquals("今日已打卡", punch.btnSure.text.toString())
        punch.btnSure.performClick()
        // A second claim on the same day only shows the clock_in_toast text.
        assertEquals(home.getString(R.string.clock_in_toast), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rankingShowsTodaysListYesterdaysBalanceAndRules() {
        // login() returns the user id, and the name shown is that id after a fixed prefix.
        val me = "用户" + login()
        answerRight(3)
        launch()
        assertEquals(View.VISIBLE, b.ivRanking.visibility)
        b.ivRanking.performClick()
        val ranking = home.shown<RankingListDialog>().binding
        until { ranking.rv.childCount > 0 }
        assertEquals(me, ranking.tvUserName.text.toString())
        val rows = (0 until ranking.rv.childCount).map { texts(ranking.rv.getChildAt(it)) }
        // The user is not checked by position; the user only has to appear in some row.
        assertTrue(rows.toString(), rows.any { me in it })

        ranking.tvYesterdayRank.performClick()
        val yesterday = home.shown<YesterdayRankingDialog>().binding
        until { yesterday.tvUserBalance.text.isNotEmpty() }
        assertEquals("0元", yesterday.tvUserBalance.text.toString())

        ranking.tvRules.performClick()
        assertTrue(texts(home.shown<RankingRulesDialog>().binding.root).contains("排行榜规则"))
    }

    @Test
    fun barrageShowsServerLinesAndTogglesOffAndOn() {
        login()
        launch()
        val lines = listOf("答对一题又一题，红包拿不停", "今天已经答对30首了", "提现秒到账，太快了", "连对10题收益加成", "每天打卡领红包")
        until { b.barrageView.isShown && b.barrageView.childCount > 0 }
        // Every item shown must be one of the server's barrage lines.
        assertTrue(texts(b.barrageView).all { it in lines })

        b.checkboxIcon.performClick()
        assertEquals(View.GONE, b.barrageView.visibility)
        passTime(3000)
        // Turning the barrage off hides it at once, and after 3000 ms it holds no items.
        assertEquals(0, b.barrageView.childCount)

        b.checkboxIcon.performClick()
        // Turning it on again must bring new items back.
        until { b.barrageView.isShown && b.barrageView.childCount > 0 }
    }

    @Test
    fun customerServiceShowsForADeductionOrderAndDialsOrOpensTheService() {
        val id = login()
        launch()
        // Without a paid order the service icon stays hidden.
        assertEquals(View.GONE, b.ivOnlineService.visibility)

        backend.setPaid(id)
        home.binding.tvTask.performClick()
        // Switching to the task tab and back is the step this test uses before waiting for the
        // icon.
        home.binding.tvGame.performClick()
        until { b.ivOnlineService.visibility == View.VISIBLE }
        b.ivOnlineService.performClick()
        val service = home.shown<CustomerServiceDialog>().binding
        assertEquals("工作日 9:00-18:00", service.tvServiceHint.text.toString())

        service.llPhone.performClick()
        // The phone item opens the dialer with the service number, checked through the next
        // started intent.
        val dial = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.dataString)
        service.llOnlineService.performClick()
        val page = shadowOf(home).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // The online item opens the web screen at the backend's service page, passed as the url
        // extra.
        assertEquals(backend.url + "/page/service", page.getStringExtra("url"))
    }

    @Test
    fun pointsShowTheBalanceAndLeadToTheirWithdrawal() {
        login()
        answerRight(2)
        launch()
        b.llIntegral.performClick()
        val points = home.shown<IntegralDialog>().binding
        until { points.tvIntegral.text.isNotEmpty() }
        assertEquals("40", points.tvIntegral.text.toString())
        // Two right answers give 40 points here, and the money estimate shows 0.00.
        assertEquals("约0.00元", points.tvMoney.text.toString())
        points.btnWithdraw.performClick()
        assertEquals(IntegralWithdrawalActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstEntryExplainsThenRequestsThePermissions() {
        login()
        launch()
        // Under the new user's red packet, which the start may show over it
        val sheet = wait { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btn_ok) != null } }
        sheet.findViewById<View>(R.id.btn_ok)!!.performClick()
        // Confirming the sheet and letting 100 ms pass must lead to a permission request that
        // includes READ_PHONE_STATE.
        passTime(100)
        assertTrue(Manifest.permission.READ_PHONE_STATE in shadowOf(home).lastRequestedPermission.requestedPermissions)
    }
}
