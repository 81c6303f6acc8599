/*
 * Exercises the profile tab and the screens it links to, mostly by clicking views and then reading
 * the next started activity, the latest toast or the stored login flag. personTab() first lets the
 * launcher run until it asks for home. It then hosts a new PersonFragment in a bare
 * FragmentActivity and waits until the logout button has a listener. Other tests start one
 * activity directly. request() builds a main-frame GET request so the web screen's URL handler can
 * be called by hand.
 */
package com.game.video.person

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.Switch
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.game.video.BuildConfig
import com.game.video.R
import com.game.video.activity.AboutUsActivity
import com.game.video.activity.AccountCancellationActivity
import com.game.video.activity.FeedbackActivity
import com.game.video.activity.HomeActivity
import com.game.video.activity.RecommendActivity
import com.game.video.activity.SettingActivity1
import com.game.video.activity.SplashActivity
import com.game.video.activity.WebViewActivity
import com.game.video.base.GLOBAL_CONFIG
import com.game.video.base.IS_LOGIN
import com.game.video.dialog.CustomerServiceDialog
import com.game.video.dialog.LogoutDialog
import com.game.video.testing.BackendTest
import com.game.video.ui.person.PersonFragment
import com.game.video.utils.MmkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The profile tab and the screens it opens, as a logged-in user against the backend stand-in. */
class ProfileTest : BackendTest() {

    /**
     * The launcher, for a logged-in user, caches its start data and asks for home; the profile tab is
     * then hosted on its own (home's video tab does not settle under the host).
     */
    private fun personTab(): PersonFragment {
        val splash = start<SplashActivity>()
        // Letting the splash run until it starts home is the step that caches the start data the
        // tab reads.
        until { shadowOf(splash).nextStartedActivity?.component?.className == HomeActivity::class.java.name }
        val person = PersonFragment()
        // commitNow adds the fragment synchronously, so requireView works right after this line.
        start<FragmentActivity>().supportFragmentManager.beginTransaction().add(android.R.id.content, person).commitNow()
        // The test treats a listener on the logout button as the sign that the tab is ready for
        // clicks.
        until { person.requireView().v<View>(R.id.tv_logout).hasOnClickListeners() }
        return person
    }

    /**
     * A getter, so each read gives the text of the latest toast.
     */
    private val toast get() = ShadowToast.getTextOfLatestToast()

    @Test
    fun profileShowsTheStandInsUserAndTheirEquities() {
        val id = login()
        // The user is marked paid before the tab opens, and the test expects the equity block and
        // the online service item to appear.
        backend.setPaid(id)
        val personTab = personTab()
        val person = personTab.requireView()
        // Waits for the id and the equity block together, because the profile fills them in after
        // its view is built.
        until { person.text(R.id.txt_user_id) == id && person.v<View>(R.id.ll_equity).isShown }

        assertEquals("用户$id", person.text(R.id.txt_user_nick_name))
        assertTrue(person.v<View>(R.id.item_online_service).isShown)
        assertEquals(3, person.v<RecyclerView>(R.id.rv_equity).adapter!!.itemCount)
        person.click(R.id.ll_show)
        assertEquals("收起", person.text(R.id.tv_show))
        person.click(R.id.ll_show)
        // Each click on the show toggle flips its label, and a second click brings it back.
        assertEquals("展开", person.text(R.id.tv_show))
        person.click(R.id.item_online_service)
        // The service item opens the customer service dialog, which is found among the hosting
        // activity's fragments.
        assertTrue(personTab.requireActivity().supportFragmentManager.fragments.any { it is CustomerServiceDialog })
    }

    @Test
    fun eachLinkOpensItsScreen() {
        login()
        val person = personTab()
        val home = shadowOf(person.requireActivity())
        val view = person.requireView()
        // Native screens are checked by component class, and web pages by the title extra on the
        // next activity.
        mapOf(
            R.id.item_about_us to AboutUsActivity::class, R.id.item_setting to SettingActivity1::class,
            R.id.item_tuijian to RecommendActivity::class, R.id.btn_feed to FeedbackActivity::class,
            R.id.item_unregister_account to AccountCancellationActivity::class,
        ).forEach { (id, screen) ->
            view.click(id)
            // nextStartedActivity also consumes the intent, so each click is compared with its own
            // start.
            assertEquals(screen.java.name, home.nextStartedActivity.component!!.className)
        }
        mapOf(
            R.id.item_customer_rules to "隐私条款", R.id.item_customer_service to "用户协议",
            R.id.item_thrid_sdk to "第三方SDK清单", R.id.btn_faq to "常见问题",
        ).forEach { (id, title) ->
            view.click(id)
            assertEquals(title, home.nextStartedActivity.getStringExtra("title"))
        }
        // A config without the SDK list's link: that item opens nothing
        MmkvUtils.put(GLOBAL_CONFIG, "{}")
        // The config is replaced just before the click, so the item must read the link at click
        // time.
        view.click(R.id.item_thrid_sdk)
        assertEquals(null, home.nextStartedActivity)
        view.click(R.id.item_quanxian)
        // The permissions item opens the system's app-details settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, home.nextStartedActivity.action)
        view.click(R.id.btn_check)
        // The version check answers with a toast, which the test waits for.
        until { toast == "当前版本为最新版!" }
    }

    @Test
    fun logoutReturnsToTheLauncherLoggedOut() {
        login()
        val person = personTab()
        person.requireView().click(R.id.tv_logout)
        // single() also requires that exactly one logout dialog is shown.
        val dialog = person.requireActivity().supportFragmentManager.fragments.filterIsInstance<LogoutDialog>().single()
        dialog.requireView().click(R.id.btn_sure)
        until { !MmkvUtils.getBoolean(IS_LOGIN) }

        val next = shadowOf(person.requireActivity()).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        // The launcher is restarted with CLEAR_TASK, so no earlier screen stays on the back stack.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun accountCancellationNeedsBothTermsThenReturnsToTheLauncherLoggedOut() {
        login()
        val screen = start<AccountCancellationActivity>()
        screen.click(R.id.ll_2)
        screen.click(R.id.tv_ok)
        // With only ll_2 ticked, confirming is refused with a toast and nothing else happens.
        assertEquals("请同意条款", toast)

        screen.click(R.id.ll_3)
        screen.click(R.id.tv_ok)
        // Once ll_3 is ticked as well, the screen finishes, the login flag is cleared and the
        // launcher starts.
        until { screen.isFinishing }
        assertFalse(MmkvUtils.getBoolean(IS_LOGIN))
        assertEquals(SplashActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun feedbackIsSubmittedOnlyWithContentAndAValidOrNoPhone() {
        login()
        val screen = start<FeedbackActivity>()
        screen.click(R.id.img_commit)
        // Empty content is rejected before the phone is looked at.
        assertEquals("请输入内容", toast)
        screen.v<EditText>(R.id.et_content).setText("题目太少")
        screen.v<EditText>(R.id.et_phone).setText("1380000")
        screen.click(R.id.img_commit)
        // A seven-digit phone is rejected and the screen stays open.
        assertEquals("手机号不合法", toast)
        assertFalse(screen.isFinishing)

        screen.v<EditText>(R.id.et_phone).setText("")
        screen.click(R.id.img_commit)
        // An empty phone is accepted, so the phone field is optional.
        until { screen.isFinishing }
        assertEquals("反馈成功", toast)
    }

    @Test
    fun settingsTurnTheAlipayDeductionOff() {
        // The id returned by login() goes straight to setPaid, so the alipay deduction item is
        // shown.
        backend.setPaid(login())
        val screen = start<SettingActivity1>()
        val alipay = screen.v<View>(R.id.item_alipay)
        until { alipay.isShown }
        screen.click(R.id.btn_close)
        // Closing the deduction hides its item.
        until { !alipay.isShown }
        screen.click(R.id.btn_faq)
        assertEquals("常见问题", shadowOf(screen).nextStartedActivity.getStringExtra("title"))
        screen.click(R.id.item_tuijian)
        assertEquals(RecommendActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun recommendationChoiceIsKept() {
        start<RecommendActivity>().v<Switch>(R.id.s_switch).apply {
            assertTrue(isChecked)
            performClick()
        }
        // The switch starts on. Turning it off in one instance must show it off in a new instance,
        // so the choice outlives the activity.
        assertFalse(start<RecommendActivity>().v<Switch>(R.id.s_switch).isChecked)
    }

    @Test
    fun aboutAndSettingsShowTheAppsVersion() {
        assertEquals("当前版本：${BuildConfig.VERSION_NAME}", start<AboutUsActivity>().text(R.id.tv_app_version))
        // Both labels come from BuildConfig: the about page shows the name, and settings joins the
        // code and the name with underscores.
        assertEquals("v_${BuildConfig.VERSION_CODE}_${BuildConfig.VERSION_NAME}", start<SettingActivity1>().text(R.id.tv_versionname))
    }

    @Test
    fun webPageTakesThePagesTitleOpensOtherSchemesOutsideAndClosesFromItsScript() {
        val page = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("url", "$url/page/sdk")
        val screen = start<WebViewActivity>(page)
        val view = screen.v<WebView>(R.id.webView)
        val web = shadowOf(view)
        // Calls the chrome client's title callback directly, and the screen's title view must take
        // that title.
        web.webChromeClient.onReceivedTitle(view, "第三方SDK列表")
        assertEquals("第三方SDK列表", screen.text(R.id.tv_title))

        assertTrue(web.webViewClient.shouldOverrideUrlLoading(view, request("$url/page/privacy")))
        // A link on the backend returns true and is loaded in the same WebView.
        assertEquals("$url/page/privacy", web.lastLoadedUrl)
        val app = Uri.parse("alipays://platformapi/startapp")
        val alipay = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "alipay"; name = "Main"; applicationInfo = ApplicationInfo() } }
        // Registering an activity for the alipays scheme lets the shadow package manager resolve
        // it.
        shadowOf(screen.packageManager).addResolveInfoForIntent(Intent().setData(app), alipay)
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(view, request(app.toString())))
        // For that scheme the handler returns true and starts an intent carrying the same URI.
        assertEquals(app, shadowOf(screen).nextStartedActivity.data)

        (web.getJavascriptInterface("playerGame") as WebViewActivity).close()
        // The object registered under the playerGame script name is the activity itself, and its
        // close() finishes the screen.
        assertTrue(screen.isFinishing)
    }

    /**
     * A getter, so it reads backend.url at the time of use.
     */
    private val url get() = backend.url

    /**
     * Only the URL varies; the other fields describe a user-started main-frame GET that is not a
     * redirect.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
