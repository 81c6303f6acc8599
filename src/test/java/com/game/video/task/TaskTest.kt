/*
 * Drives the task tab of the home screen and the separate task screen against the test backend.
 * Each test logs in a new user, reports right answers through the app's http functions, then opens
 * a page and reads its balance header and task buttons. Two helpers reach the pages as a user
 * would: taskTab clicks the tab and waits for the fragment's binding, and taskScreen starts the
 * activity from the intent the home screen recorded. Every click is followed by until or passTime,
 * so the backend's reply and the animations land before the assertions.
 */
package com.game.video.task

import android.view.View
import android.widget.TextView
import com.game.video.R
import com.game.video.testing.BackendTest
import com.game.video.activity.HomeActivity
import com.game.video.activity.IntegralWithdrawalActivity
import com.game.video.activity.TaskActivity
import com.game.video.bean.Task
import com.game.video.dialog.TaskGetMoneyDialog
import com.game.video.fragment.TaskFragmentNew
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The task tab, the task screen and the claim prompt, against the backend stand-in. */
class TaskTest : BackendTest() {

    /**
     * Drops the trailing 元 and parses the rest, so a balance after a reward can be compared within
     * a tolerance rather than by its exact formatting.
     */
    private fun TextView.amount() = text.removeSuffix("元").toString().toFloat()

    /**
     * The home screen comes up first, and the fragment is looked up only after the click; single()
     * fails the test if the tab was not added, or was added twice.
     */
    private fun taskTab(): TaskFragmentNew {
        val home = launchHome()
        home.findViewById<View>(R.id.tv_task).performClick()
        val page = home.supportFragmentManager.fragments.filterIsInstance<TaskFragmentNew>().single()
        until { !page.binding.hasPendingBindings() } // its click listener set
        return page
    }

    /**
     * Under Robolectric the click only records the intent, so the helper starts that intent
     * itself. The home screen is paused and stopped first, as it would be when covered.
     */
    private fun taskScreen(): TaskActivity {
        val home = launchHome()
        home.findViewById<View>(R.id.iv_task).performClick()
        val intent = shadowOf(home).nextStartedActivity
        homeScreen.pause().stop()
        return start(TaskActivity::class.java, intent).get()
    }

    @Test
    fun claimingAReachedTaskPaysItsRewardAndMarksItDone() {
        // After ten right answers, row 0's button shows its 0.2元 reward. Claiming it goes through
        // the dialog's button, the row turns to 已完成, and the header ends at the old balance plus
        // 0.2, for example 1.50 becoming 1.70.
        login()
        val balance = answerRight(10).redpacketBalance
        val page = taskTab()
        // Waiting for the header to show the balance from the last answer makes sure the page's
        // own request has landed before the button is read.
        until { page.binding.tvCash.text == "${balance}元" }
        val button = page.binding.rv.row(0).findViewById<TextView>(R.id.ib_task_btn)
        assertEquals("0.2元", button.text)

        button.performClick()
        page.requireActivity().shown<TaskGetMoneyDialog>().binding.btnGetmoney.performClick()
        until { page.binding.rv.row(0).findViewById<TextView>(R.id.ib_task_btn).text == "已完成" }
        // Gives the header 3 s of frames to settle on the new balance before it is read.
        passTime(3000)

        assertEquals(balance.toFloat() + 0.2f, page.binding.tvCash.amount(), 0.001f)
    }

    @Test
    fun theHeaderTipsTheNextLevelAndLeadsToWithdrawAndAnUnreachedTaskToTheVideoTab() {
        // Three right answers keep the balance below 1, so level 1 is the next level. The gap is
        // shown to two places: a balance of 0.35 gives 0.65.
        login()
        val balance = answerRight(3).redpacketBalance.toFloat()
        val page = taskTab()
        until { page.binding.tvMoney2.text.isNotEmpty() }
        // levels 1, 5, 10...: the first above the balance
        assertEquals("1", page.binding.tvMoney2.text)
        assertEquals("%.2f".format(1 - balance), page.binding.tvMoney1.text)

        until { MmkvUtils.getString("curpos.max") != null } // the video tab's "right/max"
        // Joining the two extras with a slash rebuilds the stored string, so both extras are
        // checked in one comparison.
        page.binding.root.findViewById<View>(R.id.tv_with_btn).performClick()
        val withdraw = shadowOf(page.requireActivity()).nextStartedActivity
        assertEquals(IntegralWithdrawalActivity::class.java.name, withdraw.component!!.className)
        val extras = withdraw.getStringExtra("c_position") + "/" + withdraw.getStringExtra("max")
        assertEquals(MmkvUtils.getString("curpos.max"), extras)

        // With only three answers, row 0 is not reached, so its button switches the home pager to
        // page 0 instead of paying.
        page.binding.rv.row(0).findViewById<View>(R.id.ib_task_btn).performClick()
        until { (page.requireActivity() as HomeActivity).binding.viewPager.currentItem == 0 }
    }

    @Test
    fun thePromptReadsABalanceAboveOneHundred() {
        login()
        val home = launchHome()
        // The dialog is built directly from arguments 50, 200 and 150f. The bar's max and progress
        // follow the last two, and the text is 150 / 200 = 75.00%.
        val task = Gson().fromJson("""{"answerNum":60,"rewardMoney":"1"}""", Task::class.java)
        val dialog = TaskGetMoneyDialog.newInstance(task, "50", "200", 150f)
        dialog.show(home.supportFragmentManager)
        // Waits until the dialog is resumed and showing, so its binding exists before it is read.
        home.shown<TaskGetMoneyDialog>()

        assertEquals(200, dialog.binding.taskProgress.max)
        assertEquals(150, dialog.binding.taskProgress.progress)
        assertEquals("75.00%", dialog.binding.tvProgress.text)
    }

    @Test
    fun theTaskScreenShowsTheBalanceFliesTheRewardInAndGoesBack() {
        login()
        val balance = answerRight(10).redpacketBalance
        // On the standalone screen, the claim needs no dialog click. Ten red packets are added to
        // the fly-in layer, and 3 s later the header is 0.2 higher.
        val screen = taskScreen()
        until { screen.binding.tvCash.text == "${balance}元" }

        screen.binding.rv.row(0).findViewById<View>(R.id.ib_task_btn).performClick()
        until { screen.binding.redFlyRl.childCount == 10 }
        passTime(3000)
        assertEquals(balance.toFloat() + 0.2f, screen.binding.tvCash.amount(), 0.001f)

        // The click only has to start finishing the screen, which isFinishing shows at once.
        screen.findViewById<View>(R.id.btn_back).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anUnreachedTaskIsRefusedAndPaysNothing() {
        login()
        val balance = answerRight(10).redpacketBalance
        val screen = taskScreen()
        until { screen.binding.tvCash.text == "${balance}元" }

        // Row 1 is not reached after ten answers. The click only shows a toast naming the
        // condition, and after 3 s neither the header nor the fly-in layer has changed.
        screen.binding.rv.row(1).findViewById<View>(R.id.ib_task_btn).performClick()
        until { ShadowToast.showedToast("今日答对30首后可领取") }
        passTime(3000)

        assertEquals("${balance}元", screen.binding.tvCash.text)
        assertEquals(0, screen.binding.redFlyRl.childCount)
    }
}
