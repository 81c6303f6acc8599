/*
 * Drives the wallet and withdrawal-history screens through Robolectric against the backend. Each
 * test logs in first, and most earn a balance with answerRight before opening a screen. Loading is
 * asynchronous, so tests poll with until, while clicks idle the main looper before returning.
 * Alipay withdrawals need OpenAuthTask.nextAuthCode set before the auth dialog's confirm.
 * Bank-card withdrawals need the stored FIRST_DATA config switched to bank, an SMS code read back
 * from the backend, and the user marked signed.
 */
package com.game.video.person

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.OpenAuthTask
import com.game.video.R
import com.game.video.activity.CashingRecordActivity
import com.game.video.activity.IntegralWithdrawalActivity
import com.game.video.activity.WithdrawActivity
import com.game.video.base.FIRST_DATA
import com.game.video.dialog.AlipayAuthDialog
import com.game.video.dialog.BankCardAuthDialog
import com.game.video.http.aws
import com.game.video.testing.BackendTest
import com.game.video.ui.dialog.AuthResultDialog
import com.game.video.utils.MmkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The wallet (the screen the withdraw buttons open) and the withdrawal history. */
class WalletTest : BackendTest() {

    /**
     * Blocks until the balance label shows the expected text, so later assertions read loaded data
     * rather than whatever the label held at start.
     */
    private fun wallet(balance: String) = start<IntegralWithdrawalActivity>().also { w ->
        until { w.text(R.id.tv_hbye) == balance }
    }

    /** Fills the bank-card form's name, ID, card and the card's [phone]. */
    private fun View.fillBankCard(phone: String) =
        mapOf(R.id.et_name to "张三", R.id.et_sfz to "110101199001011234", R.id.et_yhk to "6222020200112233445",
            R.id.et_phone to phone).forEach { (field, value) -> v<EditText>(field).setText(value) }

    @Test
    fun aWithdrawalLowersTheBalanceAndEntersTheHistory() {
        login()
        // Three right answers give the 0.31元 balance checked next; withdrawing 0.3 leaves the
        // 0.01元 awaited below.
        answerRight(3)
        val wallet = wallet("0.31元")
        assertEquals("100%", wallet.text(R.id.tv_txjd_title))
        // The Alipay auth step reads this code, so it is set before the confirm click.
        OpenAuthTask.nextAuthCode = "auth-code"
        wallet.click(R.id.img_tx_redpackge)
        wallet.shown<AlipayAuthDialog>().requireView().click(R.id.btn_enter)
        until { wallet.text(R.id.tv_hbye) == "0.01元" }
        assertEquals("0.3元已提现到支付宝", ShadowToast.getTextOfLatestToast())

        wallet.click(R.id.tv_cashing_history)
        // next(wallet) returns the activity the history click started; its list fills
        // asynchronously, hence the wait for one row.
        val list = next(wallet).v<RecyclerView>(R.id.reviewing_cashing_list)
        until { list.childCount == 1 }
        assertEquals("红包提现", list.getChildAt(0).text(R.id.tv_withdraw_title))
        assertEquals("0.3", list.getChildAt(0).text(R.id.tv_money))
    }

    @Test
    fun aWithdrawalAboveTheBalanceIsRefused() {
        login()
        // With no answers the balance is 0.00元 and progress 0.0%, so the tap must be refused
        // rather than open the auth dialog.
        val wallet = wallet("0.00元")
        assertEquals("0.0%", wallet.text(R.id.tv_txjd_title))
        wallet.click(R.id.img_tx_redpackge)

        // This toast uses a custom view, so its text is read from tv_content instead of
        // getTextOfLatestToast.
        val tip = ShadowToast.getLatestToast().view!!.v<TextView>(R.id.tv_content)
        assertEquals("余额不足，继续答题赚钱哦", tip.text.toString())
        assertTrue(wallet.supportFragmentManager.fragments.none { it is AlipayAuthDialog })
    }

    @Test
    fun emptyHistoryShowsTheEmptyState() {
        login()
        val history = start<CashingRecordActivity>()
        // Hiding the list marks the empty response as handled; the empty-state text has no id used
        // here, so it is searched by content.
        until { history.v<View>(R.id.reviewing_cashing_list).visibility == View.GONE }
        val empty = ArrayList<View>().also { history.window.decorView.findViewsWithText(it, "暂无提现记录", View.FIND_VIEWS_WITH_TEXT) }
        // single() fails if the text appears zero times or more than once.
        assertTrue(empty.single().isShown)
    }

    @Test
    fun bankCardWithdrawalSignsWithItsSmsCode() {
        val id = login()
        answerRight(3)
        // Switching the stored withdraw type to bank makes the tap open BankCardAuthDialog instead
        // of the Alipay dialog.
        MmkvUtils.put(FIRST_DATA, """{"gameConfig":{"gameConfig":{"withdrawType":"bank"}}}""")
        val wallet = wallet("0.31元")
        wallet.click(R.id.img_tx_redpackge)
        val form = wallet.shown<BankCardAuthDialog>().requireView()
        // Submitting before any code was requested is refused with a toast.
        form.click(R.id.btn_submit)
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast())

        form.fillBankCard("13900000001")
        // The phone field regroups the typed digits as 3-4-4 with spaces.
        assertEquals("139 0000 0001", form.text(R.id.et_phone))
        form.click(R.id.tv_send)
        // Waiting for the send button to disable makes sure the code request went out before
        // lastCode reads it.
        until { !form.v<View>(R.id.tv_send).isEnabled }
        form.v<EditText>(R.id.et_code).setText(backend.lastCode("13900000001"))
        // Marks the user signed on the backend so the submit can pay out.
        backend.setSigned(id)
        form.click(R.id.btn_submit)
        until { wallet.text(R.id.tv_hbye) == "0.01元" }
    }

    @Test
    fun theBankCardFormComesBackWhenTheScreenIsRecreatedAndStillSendsItsCode() {
        login()
        answerRight(3)
        MmkvUtils.put(FIRST_DATA, """{"gameConfig":{"gameConfig":{"withdrawType":"bank"}}}""")
        // The controller form of start allows recreate; each access goes through get() because
        // recreating swaps in a new activity instance.
        val screen = start(IntegralWithdrawalActivity::class.java)
        until { screen.get().text(R.id.tv_hbye) == "0.31元" }
        screen.get().click(R.id.img_tx_redpackge)
        screen.get().shown<BankCardAuthDialog>()
        screen.recreate()
        // After recreation the dialog is found again through the new activity, and its new view is
        // filled.
        val form = screen.get().shown<BankCardAuthDialog>().requireView()
        form.fillBankCard("13900000002")
        form.click(R.id.tv_send)
        until { !form.v<View>(R.id.tv_send).isEnabled }
    }

    /** The other withdrawal screen's bar: the balance against the amount picked. */
    @Test
    fun theWithdrawScreensBarFollowsThePickedAmount() {
        login()
        answerRight(3)
        val screen = start<WithdrawActivity>()
        until { screen.text(R.id.tv_hbye) == "0.31元" }
        assertEquals("100%", screen.text(R.id.tv_txjd_title))
        // The click acts at once, so no wait; 31.00% is the 0.31 balance divided by row 1's
        // amount.
        screen.v<RecyclerView>(R.id.grid_cashing).row(1).findViewById<View>(R.id.cash_item_root).performClick()
        assertEquals("31.00%", screen.text(R.id.tv_txjd_title))
    }

    @Test
    fun pullingDownReloadsTheBalanceAndProgress() {
        login()
        // The wallet loads at 0.00元 before the answers are earned, so only a reload can show
        // 0.31元.
        val wallet = wallet("0.00元")
        answerRight(3)
        val refresh = wallet.v<View>(R.id.refresh)
        val t = SystemClock.uptimeMillis()
        // A down, move and up gesture with one timestamp drags the refresh view down far enough to
        // start a reload.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_UP to 1000f).forEach {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, it.first, 100f, it.second, 0))
        }
        until { wallet.text(R.id.tv_hbye) == "0.31元" }
        assertEquals("100%", wallet.text(R.id.tv_txjd_title))
    }

    @Test
    fun aPendingDeductionIsCheckedWhenTheWalletResumes() {
        val id = login()
        // The empty start value lets until detect when the callback has filled the channel.
        var channel = ""
        owner.aws { channel = it.channel }
        until { channel.isNotEmpty() }
        backend.setPaid(id)
        // Stores the channel under the pending-withdrawal key, which the wallet checks when it
        // resumes.
        MmkvUtils.put("withdrawRedPackage", channel)
        start<IntegralWithdrawalActivity>()

        until { ShadowDialog.getLatestDialog() is AuthResultDialog }
        val content = ShadowDialog.getLatestDialog().window!!.decorView.v<TextView>(R.id.tv_content).text
        assertTrue(content.startsWith("0.88元"))
        // Once handled, the stored key is reset, as this assertion expects.
        assertEquals("", MmkvUtils.getString("withdrawRedPackage"))
    }
}
