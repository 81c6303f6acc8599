/*
 * Shows a centered dialog that the user cannot cancel, where they enter a phone number and, when
 * the global config's smsOn is "1", an SMS code, and then passes both to a listener. The config is
 * read from MMKV as JSON under "global.config". If that read gives null, it is fetched with
 * globalConfig, and the code row is shown or hidden once the result arrives. The hosting
 * SplashActivity runs the resend countdown: getSmsCode asks it to startTimer, and it reports each
 * tick back through callback, which initView registers and onDestroy clears.
 * setPhoneLoginCloseListener must be called before the login or close button is tapped, because
 * both listeners are lateinit.
 */
package com.game.video.view

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View

import com.game.video.R
import com.game.video.activity.SplashActivity
import com.game.video.base.BaseDialogFragment
import com.game.video.base.toast
import com.game.video.base.visible
import com.game.video.bean.GlobalConfig
import com.game.video.databinding.DialogPhoneLoginBinding
import com.game.video.http.globalConfig
import com.game.video.http.sendSms
import com.game.video.utils.MmkvUtils
import com.game.video.utils.MyClickableSpan
import com.game.video.utils.Utils
import com.google.gson.Gson

import xyz.doikki.videoplayer.util.PlayerUtils

class PhoneCodeLoginDialog(): BaseDialogFragment<DialogPhoneLoginBinding>() {

    private var mGlobalConfig: GlobalConfig? = null
    /**
     * Receives the phone and code only after every check in phoneLogin passes and the agreement
     * box is ticked.
     */
    private lateinit var onPhoneLoginListener: (phone: String, code: String) -> Unit
    private lateinit var onPhoneLoginCloseListener: () -> Unit
    /**
     * Agreement checkbox state; initView paints the matching image from it, so a value set before
     * the dialog is shown is kept.
     */
    var ischeck = false

    fun setPhoneLoginCloseListener(
        onPhoneLoginCloseListener: () -> Unit,
        onPhoneLoginListener: (phone: String, code: String) -> Unit
    ) {
        this.onPhoneLoginCloseListener = onPhoneLoginCloseListener
        this.onPhoneLoginListener = onPhoneLoginListener
    }

    override fun getWidth(): Int = PlayerUtils.dp2px(requireContext(), 286f)

    override fun getTransAnimationStyle(): Int = R.style.dialog_ani_trans_in_out

    override fun gravity(): Int = Gravity.CENTER

    override fun getLayoutId(): Int = R.layout.dialog_phone_login

    /**
     * Shows the code entry row only when smsOn is exactly "1"; any other value, including null,
     * hides it.
     */
    private fun checkCodeLogin(config: GlobalConfig) {
        if ("1" == config.smsOn) { //验证码开关 1-开 0-关
            binding.llCode.visible(true)
        } else {
            binding.llCode.visible(false)
        }
    }

    override fun initView(v: View) {
        (requireActivity() as SplashActivity).setCallback { finish, time ->
            this.callback(finish, time)
        }
        val configJson = MmkvUtils.getString("global.config")
        // Gson returns null for a missing or empty string, which sends control to the globalConfig
        // fetch below.
        mGlobalConfig = Gson().fromJson(configJson, GlobalConfig::class.java)
        if (ischeck) {
            binding.checkBox.setBackgroundResource(R.mipmap.login_check_select)
        } else {
            binding.checkBox.setBackgroundResource(R.mipmap.login_check_normal)
        }
        mGlobalConfig?.let {
            checkCodeLogin(it)
        } ?: let {
            // The fetched config is stored so that phoneLogin can read smsOn even though the
            // cached read failed.
            globalConfig { config ->
                mGlobalConfig = config
                checkCodeLogin(config)
            }
        }
        // Back presses and outside taps do not close the dialog; only the close button or a
        // successful login dismisses it.
        this.setCancelable(false)
        var privacy: CharSequence = "注册代表同意《隐私政策》与《用户协议》"
        val spannable = SpannableString(privacy)
        // Each span needs start and end offsets; the end is the start plus the marker length. For
        // example, the privacy marker starts at 6 and is 6 chars long, so it spans 6 to 12, and
        // the agreement marker spans 13 to 19.
        val privacyStartIndex = privacy.indexOf("《隐私政策》", 0)
        val privacyEndIndex = privacy.indexOf("《隐私政策》", 0) + "《隐私政策》".length
        val protocolStartIndex = privacy.indexOf("《用户协议》", 0)
        val protocolEndIndex =
            privacy.indexOf("《用户协议》", 0) + "《用户协议》".length
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#C12219")),
            privacyStartIndex,
            privacyEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#C12219")),
            protocolStartIndex,
            protocolEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // MyClickableSpan gets 0 for the privacy link and 1 for the agreement link.
        spannable.setSpan(
            MyClickableSpan(0, requireContext()),
            privacyStartIndex,
            privacyEndIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            MyClickableSpan(
                1,
                requireContext()
            ), protocolStartIndex, protocolEndIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the clickable spans would not receive taps on this TextView.
        binding.tvUserRules.movementMethod = LinkMovementMethod.getInstance()
        binding.tvUserRules.text = spannable

        binding.btnLogin.setOnClickListener { phoneLogin() }

        binding.checkBox.setOnClickListener {
            ischeck = !ischeck
            if (ischeck) {
                binding.checkBox.setBackgroundResource(R.mipmap.login_check_select)
            } else {
                binding.checkBox.setBackgroundResource(R.mipmap.login_check_normal)
            }
        }

        binding.btnGetCode.setOnClickListener { getSmsCode() }

        // Dismisses first and then notifies the close listener; no phone or code is passed on this
        // path.
        binding.btnClose.setOnClickListener {
            dismiss()
            onPhoneLoginCloseListener()
        }
    }

    private fun getSmsCode() {
        val phone = binding.etPhone.text.toString()
        if (phone.isEmpty()) {
            toast("请输入手机号码")
            binding.etPhone.requestFocus()
            return
        }
        if (!Utils.checkPhoneNum(phone)) {
            toast("手机号不合法")
            binding.etPhone.requestFocus()
            return
        }
        // The countdown is started from inside the sendSms callback rather than straight after the
        // call.
        sendSms(phone) {
            toast("验证码发送成功")
            (requireActivity() as SplashActivity).startTimer()
        }
    }

    private fun phoneLogin() {
        val phone = binding.etPhone.text.toString()
        if (phone.isEmpty()) {
            toast("请输入手机号码")
            binding.etPhone.requestFocus()
            return
        }
        // When smsOn is not "1", the listener receives this fixed code.
        var code = "999999"
        // mGlobalConfig may still be null if the fetch has not returned; then the code field is
        // not read and the fixed code is sent.
        if ("1" == mGlobalConfig?.smsOn) {
            code = binding.etCode.text.toString()
            if (code.isEmpty()) {
                toast("请输入验证码")
                binding.etCode.requestFocus()
                return
            }
        }
        // The phone format is checked after the code, so an empty code is reported before an
        // invalid number.
        if (!Utils.checkPhoneNum(phone)) {
            toast("手机号不合法")
            return
        }
        // The listener runs before dismiss, and only when the agreement box is ticked.
        if (ischeck) {
            onPhoneLoginListener(phone, code)
            this.dismiss()
        }else{
            toast("请先阅读和勾选隐私政策和用户协议")
        }
    }

    /**
     * Called by SplashActivity on timer ticks. time is divided by 1000 with integer division, so
     * 59500 shows "59S" and keeps the button disabled until finish is true.
     */
    fun callback(finish:Boolean, time:Long) {
        if (finish) {
            binding.btnGetCode.text = "获取验证码"
            binding.btnGetCode.isEnabled = true
        } else {
            binding.btnGetCode.text = "${time / 1000}S"
            binding.btnGetCode.isEnabled = false
        }
    }

    /**
     * Clears the activity's callback so that later ticks do not touch this dialog's binding after
     * it is gone.
     */
    override fun onDestroy() {
        (requireActivity() as SplashActivity).setCallback(null)
        super.onDestroy()
    }
}
