/*
 * Tests the fragment exchange screen. Fragments are won by playing the special pan after right
 * answers, and a full group is then claimed through its dialog and Alipay auth. collectAGroup
 * repeats answering and drawing until some group's count is non-zero. exchangeScreen opens the
 * screen from the intent the video tab starts and waits for its two groups to load.
 */
package com.game.video.task

import android.view.View
import android.widget.TextView
import com.alipay.sdk.app.OpenAuthTask
import com.game.video.R
import com.game.video.testing.BackendTest
import com.game.video.activity.FragmentCompoundActivity
import com.game.video.bean.FragmentGroupBean
import com.game.video.bean.FragmentListBean
import com.game.video.dialog.AlipayAuthDialog
import com.game.video.dialog.DialogWithdrawalSuccess
import com.game.video.http.getFragmentList
import com.game.video.http.getSpTurntableData
import com.game.video.http.playedSpTurntable
import com.drake.brv.utils.models
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The fragment exchange screen and its claim dialog, against the backend stand-in. */
class FragmentExchangeTest : BackendTest() {

    /** Plays the fragment pan, a draw per 5 right answers, until some group holds every piece. */
    private fun collectAGroup() {
        // Loops because one draw may not complete a group; each pass earns another draw.
        do {
            answerRight(5)
            var list: FragmentListBean? = null
            // Nesting the callbacks loads the pan data before playing it and reads the list only
            // after the play.
            owner.getSpTurntableData { owner.playedSpTurntable { owner.getFragmentList { list = it } } }
            until { list != null }
        } while (list!!.list.all { it.count == "0" })
    }

    /** The exchange screen, opened from the video tab, with its list loaded. */
    private fun exchangeScreen(): FragmentCompoundActivity {
        val home = launchHome()
        home.findViewById<View>(R.id.cl_fragment).performClick()
        // The click only records an intent, so home is stopped and the screen is started from that
        // intent.
        val intent = shadowOf(home).nextStartedActivity
        homeScreen.pause().stop()
        val screen = start(FragmentCompoundActivity::class.java, intent).get()
        // The list loads asynchronously; two groups are expected.
        until { screen.binding.rvFragment.models?.size == 2 }
        return screen
    }

    private val FragmentCompoundActivity.groups get() = binding.rvFragment.models!!.map { it as FragmentGroupBean }

    /** Claims the full group through its dialog and opens the Alipay auth; the group's row. */
    private fun FragmentCompoundActivity.withdrawFullGroup(): Int {
        // The first group with a non-zero count is the full one the claim targets.
        val row = groups.indexOfFirst { it.count != "0" }
        binding.rvFragment.row(row).findViewById<View>(R.id.img_lq).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(groups[row].title, dialog.findViewById<TextView>(R.id.tv_name).text)
        dialog.findViewById<View>(R.id.img_tx).performClick()
        // The claim dialog closes before the Alipay auth dialog is used.
        assertFalse(dialog.isShowing)
        shown<AlipayAuthDialog>().binding.btnEnter.performClick()
        return row
    }

    @Test
    fun aFullGroupIsExchangedAfterAlipayAuth() {
        login()
        collectAGroup()
        val screen = exchangeScreen()
        val total = screen.binding.tvNum.text.toString().toInt()
        OpenAuthTask.nextAuthCode = "auth1"

        val row = screen.withdrawFullGroup()
        screen.shown<DialogWithdrawalSuccess>()
        // A claim spends four from the total, and the claimed row's button is then hidden.
        until { screen.binding.tvNum.text == "${total - 4}" }
        assertEquals(View.GONE, screen.binding.rvFragment.row(row).findViewById<View>(R.id.img_lq).visibility)
    }

    @Test
    fun aWithdrawalWithoutAlipayAuthIsRefused() {
        login()
        collectAGroup()
        val screen = exchangeScreen()

        screen.withdrawFullGroup()
        // With no auth code set, the auth step fails with a toast and no success dialog appears.
        until { ShadowToast.getTextOfLatestToast() == "支付宝授权失败" }
        assertTrue(screen.supportFragmentManager.fragments.none { it is DialogWithdrawalSuccess })
    }

    @Test
    fun aGroupWithoutAFullSetAsksForMoreScore() {
        login()
        val screen = exchangeScreen()
        // Without collecting, the total is 0, so any claim is refused with a toast.
        assertEquals("0", screen.binding.tvNum.text)

        screen.binding.rvFragment.row(0).findViewById<View>(R.id.img_lq).performClick()
        assertEquals("分数不足,多去赚点分数", ShadowToast.getTextOfLatestToast())
    }
}
