/*
 * Follows the Alipay periodic-deduction offer from the wallet screen and from the video tab's
 * answer node, and then the sign page. A test earns the offer by calling isShowDeductionByAction
 * nine times before the real withdrawal, then presses the prompt's enter button. With no Alipay
 * present, the test checks the not-installed toast and the non-empty value the app stores under
 * the module's key. Pausing and resuming the screen plays the return from Alipay; since nothing
 * was signed, a dialog or hint reports failure, and in the wallet case the stored key ends up
 * empty.
 */
package com.game.video.vip

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.game.video.R
import com.game.video.activity.IntegralWithdrawalActivity
import com.game.video.bean.IsShowAnimationBean
import com.game.video.http.isShowDeductionByAction
import com.game.video.ui.dialog.AuthAliPayDialog
import com.game.video.ui.dialog.AuthResultDialog
import com.game.video.ui.snatch.RedPackageHintDialog
import com.game.video.ui.zfb.ZfbLauncherActivity
import com.game.video.ui.zfb.ZfbSignGuideDialog
import com.game.video.utils.MmkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Alipay periodic-deduction prompts, their sign pages and the results the app shows. */
class DeductionTest : VipAppTest() {

    /** The user's nine earlier withdrawals: every tenth one offers the deduction. */
    private fun nineEarlierWithdrawals() = repeat(9) {
        // Each call waits for its own callback before the next one, so the backend counts nine
        // separate withdraw actions in order.
        var done = false
        owner.isShowDeductionByAction("withdraw") { done = true }
        until { done }
    }

    @Test
    fun theWalletsDeductionPromptSignsAndItsResultSaysItFailedUnpaid() {
        launch()
        answerRight(3)
        nineEarlierWithdrawals()
        player.binding.tvWithBtn.performClick()
        val wallet = nextScreen(home)
        val w = wallet.get() as IntegralWithdrawalActivity
        // The balance text starting with 0.3 shows the wallet's data has loaded before the red
        // packet is tapped.
        wait { w.binding.tvHbye.text.startsWith("0.3") }
        w.binding.imgTxRedpackge.performClick()

        val prompt = w.shown<AuthAliPayDialog>()
        assertEquals(5, prompt.binding.recyclerView.adapter!!.itemCount) // title, 3 equities, agreement
        assertEquals("到期自动续费，可随时取消", prompt.binding.tvUserRules.text.toString())
        prompt.binding.btnEnter.performClick()
        // The enter button stores a non-empty value under withdrawRedPackage. Because Alipay is
        // absent, the app then shows its not-installed toast, and the prompt is dismissed.
        wait { MmkvUtils.getString("withdrawRedPackage")?.takeIf { it.isNotEmpty() } }
        assertEquals("未安装支付宝,建议安装支付宝后重试", ShadowToast.getTextOfLatestToast())
        wait { !prompt.isAdded }

        // Back from Alipay, where nothing was signed
        wallet.pause().resume()
        // The result is a plain Dialog rather than a fragment, so it is found through
        // ShadowDialog. Its add-money row stays hidden for the unpaid outcome.
        val result = wait { ShadowDialog.getLatestDialog() as? AuthResultDialog }
        assertEquals("送您的红包领取失败，\n请重新领取", result.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals(View.GONE, result.findViewById<View>(R.id.sll_add_money).visibility)
        assertEquals("", MmkvUtils.getString("withdrawRedPackage"))
    }

    @Test
    fun theVideoTabsWithdrawalNodeOffersTheDeductionAndTheTabReportsTheResult() {
        // Ten answers fill the answer node to 10/10, so tapping it starts the tenth withdrawal,
        // which offers the deduction; this entry stores under firstRedPackage.
        login()
        answerRight(10)
        nineEarlierWithdrawals()
        launchHome()
        until { player.binding.tvAnswerPro.text.toString() == "10/10" }
        player.binding.rlAnswer.performClick()
        home.shown<AuthAliPayDialog>().binding.btnEnter.performClick()
        wait { MmkvUtils.getString("firstRedPackage")?.takeIf { it.isNotEmpty() } }

        // Back from Alipay, where nothing was signed
        homeScreen.pause().resume()
        // On the video tab, the failure comes as a RedPackageHintDialog fragment instead of
        // AuthResultDialog, and its text only has to end with the failure message.
        val hint = home.shown<RedPackageHintDialog>()
        assertTrue(hint.binding.tvContent.text.endsWith("送您的红包领取失败，请重新领取"))
    }

    @Test
    fun theSignPageGuidesCountsDownAndSignsByItself() {
        launch()
        // delayType 2 with delay 3 drives the guide's countdown: it starts at 3, reads 2 after one
        // second, and three seconds later the page finishes and stores the key without any click.
        // maskDetail holds HTML, shown rendered, so the text read back has no tags.
        val model = IsShowAnimationBean(delayType = "2", delay = "3", title = "支付宝授权", moduleKey = "withdrawRedPackage",
            maskDetail = "请点击<b>确认签约</b>")
        val page = start<ZfbLauncherActivity>(Intent(home, ZfbLauncherActivity::class.java).putExtra("model", model))
        assertEquals("支付宝授权", page.binding.tvSignTitle.text.toString())
        val guide = page.shown<ZfbSignGuideDialog>()
        val count = guide.requireView().findViewById<TextView>(R.id.tvHint1)
        assertEquals("请在3秒内点击按钮完成授权", count.text.toString())
        passTime(1_000)
        assertEquals("请在2秒内点击按钮完成授权", count.text.toString())
        assertEquals("请点击确认签约", guide.requireView().findViewById<TextView>(R.id.tvHint2).text.toString())
        passTime(3_000)
        wait { page.isFinishing }
        assertTrue(MmkvUtils.getString("withdrawRedPackage")!!.isNotEmpty())
    }

    @Test
    fun theSignPageRecreatedStillGuidesAndSignsByItself() {
        login()
        val model = IsShowAnimationBean(delayType = "2", delay = "3", moduleKey = "withdrawRedPackage")
        // The intent is built from the application rather than a screen, and the activity is
        // recreated while the guide shows. The new instance must show the guide again and still
        // sign when the countdown runs out.
        val page = start(ZfbLauncherActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ZfbLauncherActivity::class.java).putExtra("model", model))
        page.get().shown<ZfbSignGuideDialog>()
        page.recreate()
        page.get().shown<ZfbSignGuideDialog>()
        // 4 s is more than the 3 s delay, so the countdown has run out before the wait.
        passTime(4_000)
        wait { page.get().isFinishing }
        assertTrue(MmkvUtils.getString("withdrawRedPackage")!!.isNotEmpty())
    }
}
