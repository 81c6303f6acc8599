package com.game.video.testing

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import backend.Backend
import com.drake.net.NetConfig
import com.game.video.base.IS_FIRST
import com.game.video.base.IS_LOGIN
import com.game.video.base.USER_INFO
import com.game.video.base.USER_TOKEN
import com.game.video.bean.UserInfoBean
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Base of the Robolectric tests that talk to the backend stand-in: one [Backend] per test class on
 * a free port, with NetConfig.host pointed at it before each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {

    /** A resumed owner to call the app's http functions on, as a screen does. */
    val owner: LifecycleOwner by lazy {
        object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
    }

    @Before
    fun pointNetAtBackend() {
        NetConfig.host = backend.url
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

    /** Idles the main looper until [condition] holds, while network work finishes on IO threads. */
    fun await(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
            Thread.sleep(10)
        }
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
