package com.game.video.activity

import android.content.Intent
import android.os.CountDownTimer
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.drake.channel.receiveEvent
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.FIRST_DATA
import com.game.video.base.GLOBAL_CONFIG
import com.game.video.base.IS_FIRST
import com.game.video.base.IS_LOGIN
import com.game.video.base.USER_INFO
import com.game.video.base.USER_TOKEN
import com.game.video.base.VIDEO_LIST_MARK
import com.game.video.base.toast
import com.game.video.bean.InitDataBen
import com.game.video.bean.UserLoginBean
import com.game.video.bean.event.InitRegister
import com.game.video.databinding.ActivitySplashBinding
import com.game.video.dialog.OpenInfoDialog
import com.game.video.http.globalConfig
import com.game.video.http.initFirstData
import com.game.video.http.phoneLogin
import com.game.video.http.quickLoginJg
import com.game.video.http.userInfo
import com.game.video.utils.MmkvUtils
import com.game.video.utils.MyMMKV
import com.game.video.view.PhoneCodeLoginDialog
import com.game.video.view.UiConfig
import com.google.gson.Gson

/**
 * 启动页: the privacy consent on first run, then the login (one-tap where the device offers it, else
 * phone + SMS code), then the start data and HomeActivity. A logged-in user goes straight on.
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    private var callback: ((finish: Boolean, time: Long) -> Unit)? = null

    /** The wait before another SMS code may be asked for. */
    private val timer = object : CountDownTimer(60_000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            callback?.invoke(false, millisUntilFinished)
        }

        override fun onFinish() {
            callback?.invoke(true, 0)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_splash

    override fun initView() {
        super.initView()
        if (MyMMKV.mmkv!!.decodeBool(IS_FIRST, true)) {
            // OpenInfoDialog posts InitRegister on agree and finishes this activity on decline.
            receiveEvent<InitRegister> {
                MmkvUtils.put(IS_FIRST, false)
                start()
            }
            OpenInfoDialog().show(supportFragmentManager)
        } else {
            start()
        }
    }

    /** The login dialog's countdown display; null unregisters it. */
    fun setCallback(callback: ((finish: Boolean, time: Long) -> Unit)?) {
        this.callback = callback
    }

    fun startTimer() {
        timer.start()
    }

    /** Caches the global config (the login dialog reads it) before the login. */
    private fun start() {
        globalConfig { config ->
            MmkvUtils.put(GLOBAL_CONFIG, Gson().toJson(config))
            login()
        }
    }

    private fun login() {
        if (MmkvUtils.getBoolean(IS_LOGIN)) {
            loadStartData()
        } else if (JVerificationInterface.checkVerifyEnable(this)) {
            val uiConfig = UiConfig.jGUiConfig(this) { phoneCodeLogin(false) }
            JVerificationInterface.setCustomUIWithConfig(uiConfig)
            JVerificationInterface.loginAuth(this) { code, content, _ ->
                if (code == 6000) quickLoginJg(content) { loggedIn(it) } else phoneCodeLogin(false)
            }
        } else {
            phoneCodeLogin(false)
        }
    }

    /** The dialog closes itself on login; a refused login opens it again with the agreement ticked. */
    private fun phoneCodeLogin(checked: Boolean) {
        val dialog = PhoneCodeLoginDialog()
        dialog.ischeck = checked
        dialog.setPhoneLoginCloseListener({ finish() }) { phone, code ->
            phoneLogin(phone, code, { loggedIn(it) }) {
                toast(it)
                phoneCodeLogin(true)
            }
        }
        dialog.show(supportFragmentManager)
    }

    private fun loggedIn(user: UserLoginBean) {
        MmkvUtils.put(IS_LOGIN, true)
        MmkvUtils.put(USER_TOKEN, user.token)
        MmkvUtils.put("uid", user.userId)
        MmkvUtils.put("token", user.token)
        userInfo {
            MmkvUtils.put(USER_INFO, Gson().toJson(it))
            loadStartData()
        }
    }

    /** Caches what the home screen starts from, then opens it. */
    private fun loadStartData() {
        initFirstData(6) { video, gameData, gameConfig ->
            MmkvUtils.put(VIDEO_LIST_MARK, video.mark.joinToString(","))
            MmkvUtils.put(FIRST_DATA, Gson().toJson(InitDataBen(gameData, gameConfig, video)))
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
}
