/*
 * Exercises SplashActivity's start: the consent dialog on first run, the SMS-code login dialog,
 * one-tap login when JVerificationInterface has a test token, and the direct start for a logged-in
 * user. Dialogs are looked up as the latest fragment of their type. The started activity is peeked
 * from the Robolectric shadow without being consumed. The IS_FIRST flag in MMKV gates the consent
 * dialog, so tests that skip it set the flag to false first.
 */
package com.game.video.start

import android.view.View
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.game.video.activity.HomeActivity
import com.game.video.activity.SplashActivity
import com.game.video.base.FIRST_DATA
import com.game.video.base.IS_FIRST
import com.game.video.base.IS_LOGIN
import com.game.video.base.USER_TOKEN
import com.game.video.dialog.OpenInfoDialog
import com.game.video.testing.BackendTest
import com.game.video.utils.MmkvUtils
import com.game.video.utils.MyMMKV
import com.game.video.view.PhoneCodeLoginDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The launcher: first-run consent, the SMS-code login, and a logged-in user's start. */
class SplashTest : BackendTest() {

    private fun launch() = start<SplashActivity>()

    /**
     * Takes the last matching fragment, so a dialog shown again is found ahead of an earlier
     * instance.
     */
    private inline fun <reified T> SplashActivity.shown() =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /**
     * Peeking leaves the intent queued, so repeated calls inside until keep seeing the same one.
     */
    private fun SplashActivity.started() = shadowOf(this).peekNextStartedActivity()?.component?.className

    @Test
    fun declineEndsTheAppAndAgreeLeadsToTheLogin() {
        val declined = launch()
        until { declined.shown<OpenInfoDialog>() != null }
        declined.shown<OpenInfoDialog>()!!.binding.dialogCancel.performClick()
        assertTrue(declined.isFinishing)
        // Declining leaves the first-run flag unset, read here with a true default, so consent is
        // asked again next launch.
        assertTrue(MyMMKV.mmkv!!.decodeBool(IS_FIRST, true))

        val agreed = launch()
        until { agreed.shown<OpenInfoDialog>() != null }
        val consent = agreed.shown<OpenInfoDialog>()!!.binding
        assertEquals("答题短视频个人信息保护指引", consent.tvName.text.toString())
        consent.dialogOk.performClick()
        until { agreed.shown<PhoneCodeLoginDialog>() != null }
        // Agreeing stores the flag as false, so later launches skip consent.
        assertFalse(MyMMKV.mmkv!!.decodeBool(IS_FIRST, true))
    }

    @Test
    fun smsLoginChecksTheCodeThenOpensHome() {
        MmkvUtils.put(IS_FIRST, false)
        val splash = launch()
        until { splash.shown<PhoneCodeLoginDialog>()?.binding?.llCode?.visibility == View.VISIBLE }
        val first = splash.shown<PhoneCodeLoginDialog>()!!
        val phone = "13912345678"
        first.binding.etPhone.setText(phone)
        // Ticking the agreement box first means the refusal that follows comes from the empty code
        // alone.
        first.binding.checkBox.performClick()
        first.binding.btnLogin.performClick()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())

        first.binding.btnGetCode.performClick()
        until { !first.binding.btnGetCode.isEnabled }
        // The button shows the seconds left with an S suffix; the value should drop by one per
        // second passed.
        val left = { first.binding.btnGetCode.text.removeSuffix("S").toString().toInt() }
        val before = left()
        passTime(1_000)
        assertEquals(before - 1, left())
        val code = backend.lastCode(phone)!!
        // Picks a code sure to differ from the one the backend sent.
        first.binding.etCode.setText(if (code == "000000") "111111" else "000000")
        first.binding.btnLogin.performClick()
        // A wrong code replaces the dialog with a new instance, told apart from the first by
        // identity.
        until { splash.shown<PhoneCodeLoginDialog>().let { it != null && it !== first } }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertFalse(MmkvUtils.getBoolean(IS_LOGIN))

        // The replacement dialog starts empty, so phone and code are entered again.
        val again = splash.shown<PhoneCodeLoginDialog>()!!.binding
        again.etPhone.setText(phone)
        again.etCode.setText(code)
        again.btnLogin.performClick()
        until { splash.started() != null }
        assertEquals(HomeActivity::class.java.name, splash.started())
        assertTrue(MmkvUtils.getBoolean(IS_LOGIN))
        assertNotNull(MmkvUtils.getString(USER_TOKEN))
        assertNotNull(MmkvUtils.getString(FIRST_DATA))
    }

    @Test
    fun oneTapLoginWhereTheDeviceOffersIt() {
        MmkvUtils.put(IS_FIRST, false)
        // The finally block resets the token so other tests do not get one-tap login.
        JVerificationInterface.testToken = "sim-token"
        try {
            val splash = launch()
            until { splash.started() != null }
            assertEquals(HomeActivity::class.java.name, splash.started())
            assertNull(splash.shown<PhoneCodeLoginDialog>())
            assertTrue(MmkvUtils.getBoolean(IS_LOGIN))
        } finally {
            JVerificationInterface.testToken = null
        }
    }

    @Test
    fun aLoggedInUserSkipsTheLogin() {
        login()
        val splash = launch()
        until { splash.started() != null }
        assertEquals(HomeActivity::class.java.name, splash.started())
        assertNull(splash.shown<PhoneCodeLoginDialog>())
    }
}
