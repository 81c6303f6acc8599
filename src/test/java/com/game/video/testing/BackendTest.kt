package com.game.video.testing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.drake.net.NetConfig
import com.game.video.activity.HomeActivity
import com.game.video.activity.SplashActivity
import com.game.video.base.IS_FIRST
import com.game.video.base.IS_LOGIN
import com.game.video.base.USER_INFO
import com.game.video.base.USER_TOKEN
import com.game.video.bean.GameData
import com.game.video.bean.UserInfoBean
import com.game.video.dialog.NewUserRedDialog
import com.game.video.fragment.PlayerFragment
import com.game.video.http.AnswerType
import com.game.video.http.answer
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Base of the Robolectric tests that talk to the backend stand-in: one [Backend] per test class on
 * a free port, with NetConfig.host pointed at it before each test, and the app's screens started as
 * the launcher starts them.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {

    /** A resumed owner to call the app's http functions on, as a screen does. */
    val owner: LifecycleOwner by lazy {
        object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
    }

    lateinit var homeScreen: ActivityController<HomeActivity>
    val home get() = homeScreen.get()
    val player get() = home.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().first()

    /** Each test is a new process (the app's own statics start over); the video tab's videos never get ready. */
    @Before
    fun setUpHost() {
        NetConfig.host = backend.url
        NewUserRedDialog::class.java.getDeclaredField("isShow").run {
            isAccessible = true
            setBoolean(null, false)
        }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, -1) }
    }

    private val started = ArrayList<ActivityController<*>>()

    /**
     * Starts [cls] with [intent] (and the [state] a screen saved) up to its first frame (where the
     * bindings set their listeners); it is closed after the test, so that it hears no later events.
     */
    fun <A : Activity> start(cls: Class<A>, intent: Intent? = null, state: Bundle? = null): ActivityController<A> =
        Robolectric.buildActivity(cls, intent).run { if (state == null) setup() else setup(state) }.also { started += it; passTime(20) }

    inline fun <reified A : Activity> start(intent: Intent? = null): A = start(A::class.java, intent).get()

    @After
    fun closeAll() = started.asReversed().forEach { it.close() }

    /** The screen [from] started last, itself started. */
    @Suppress("UNCHECKED_CAST")
    fun nextScreen(from: Activity): ActivityController<Activity> {
        val intent = wait { shadowOf(from).nextStartedActivity }
        return start(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun next(from: Activity): Activity = nextScreen(from).get()

    /** The launcher, for the logged-in user, up to the home screen it opens ([link] instead, if given) and its video tab's data. */
    fun launchHome(link: Intent? = null): HomeActivity {
        // Frames wait for the clock: the video tab's barrage keeps an animation running, so frames
        // that moved the clock would never let the looper idle.
        ShadowChoreographer.setPaused(true)
        val splash = start<SplashActivity>()
        val intent = wait { shadowOf(splash).nextStartedActivity }
        homeScreen = start(HomeActivity::class.java, link ?: intent)
        until { home.supportFragmentManager.fragments.any { it is PlayerFragment && it.view != null } }
        // The start's data shown and no request out for ten steps in a row: none of the start's
        // answers lands after what a test does next.
        var quiet = 0
        until {
            quiet = if (player.binding.tvCash.text.isNotEmpty() && NetConfig.okHttpClient.dispatcher.runningCallsCount() == 0) quiet + 1 else 0
            quiet == 10
        }
        return home
    }

    /**
     * Lets the main looper and its clock run, 10 ms a step, until [value] gives something (not
     * false). While a request is out the clock stands: to the app's timers and animations the
     * backend answers at once.
     */
    fun <T : Any> wait(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            value()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "not reached" }
            if (NetConfig.okHttpClient.dispatcher.runningCallsCount() > 0) shadowOf(Looper.getMainLooper()).idle() else passTime(10)
            Thread.sleep(5)
        }
    }

    fun until(condition: () -> Boolean) {
        wait { condition() }
    }

    /**
     * Lets [ms] pass a frame-sized step at a time, so that animations run through. As in [wait], the
     * clock stands while a request is out.
     */
    fun passTime(ms: Long) = repeat((ms / 10).toInt().coerceAtLeast(1)) {
        while (NetConfig.okHttpClient.dispatcher.runningCallsCount() > 0) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(ms, 10)))
    }

    /** The fragment of type [F] this screen or one of its fragments shows (a dialog, once showing). */
    inline fun <reified F : Fragment> FragmentActivity.shown(): F = wait {
        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        all(supportFragmentManager.fragments).filterIsInstance<F>()
            .lastOrNull { it.isResumed && (it !is DialogFragment || it.dialog?.isShowing != false) }
    }

    /** Row [i] of a list, once laid out. */
    fun RecyclerView.row(i: Int) = wait { findViewHolderForAdapterPosition(i) }.itemView

    /** Reports [n] right answers, as the video tab does; the last answer's game data. */
    fun answerRight(n: Int): GameData {
        var data: GameData? = null
        repeat(n) {
            data = null
            owner.answer(AnswerType.answer.name, 1, "0", 0) { data = it }
            until { data != null }
        }
        return data!!
    }

    /**
     * Logs a new user in through the backend's SMS login and stores the logged-in state the way the
     * launcher does; returns the user's id.
     */
    fun login(phone: String = "138%08d".format(++phones)): String {
        call("/user/user/sendVerifyCode", "phone=$phone")
        val login = call("/user/user/loginByPhoneCode", "phone=$phone&smsCode=${backend.lastCode(phone)}")!!
        val token = login["token"].asString
        val userId = login["userId"].asString
        val info = Gson().fromJson(call("/user/user/getUserInfo", "", token), UserInfoBean::class.java)
        MmkvUtils.put(IS_FIRST, false)
        MmkvUtils.put(IS_LOGIN, true)
        MmkvUtils.put(USER_TOKEN, token)
        MmkvUtils.put("uid", userId)
        MmkvUtils.put("token", token)
        MmkvUtils.put(USER_INFO, Gson().toJson(info))
        return userId
    }

    /** The "data" of a form POST straight to the backend. */
    private fun call(path: String, form: String, token: String = ""): JsonObject? {
        val request = Request.Builder().url(backend.url + path).header("token", token)
            .post(form.toRequestBody("application/x-www-form-urlencoded".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
        }
    }

    companion object {
        lateinit var backend: Backend
        private var phones = 0

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start(0)
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }
}
