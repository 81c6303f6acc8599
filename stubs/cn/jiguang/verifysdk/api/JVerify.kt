// Stand-in for JiGuang JVerification one-tap login (cn.jiguang.verifysdk.api), not served here: unavailable unless a test sets a token.
package cn.jiguang.verifysdk.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Toast

class PrivacyBean(val name: String, val url: String, val separator: String)

fun interface JVerifyUIClickCallback {
    fun onClicked(context: Context, view: View)
}

fun interface VerifyListener {
    fun onResult(code: Int, content: String?, operator: String?)
}

/** The one-tap login page's look. The stand-in shows no page, so the settings are taken and not kept. */
class JVerifyUIConfig private constructor() {
    class Builder {
        fun setAuthBGImgPath(path: String) = this
        fun setNavColor(color: Int) = this
        fun setNavText(text: String) = this
        fun setNavTextColor(color: Int) = this
        fun setNavReturnImgPath(path: String) = this
        fun setNavTransparent(transparent: Boolean) = this
        fun setLogoWidth(width: Int) = this
        fun setLogoHeight(height: Int) = this
        fun setLogoHidden(hidden: Boolean) = this
        fun setLogoOffsetY(y: Int) = this
        fun setLogoImgPath(path: String) = this
        fun setNumberColor(color: Int) = this
        fun setNumberSize(size: Int) = this
        fun setNumFieldOffsetY(y: Int) = this
        fun setLogBtnText(text: String) = this
        fun setLogBtnTextColor(color: Int) = this
        fun setLogBtnImgPath(path: String) = this
        fun setLogBtnHeight(height: Int) = this
        fun setLogBtnWidth(width: Int) = this
        fun setLogBtnOffsetY(y: Int) = this
        fun setPrivacyOffsetX(x: Int) = this
        fun setPrivacyOffsetY(y: Int) = this
        fun setPrivacyNameAndUrlBeanList(list: List<PrivacyBean>) = this
        fun setUncheckedImgPath(path: String) = this
        fun setCheckedImgPath(path: String) = this
        fun setPrivacyWithBookTitleMark(mark: Boolean) = this
        fun setPrivacyCheckboxSize(size: Int) = this
        fun setPrivacyTextSize(size: Int) = this
        fun setPrivacyState(checked: Boolean) = this
        fun enableHintToast(enable: Boolean, toast: Toast) = this
        fun setSloganTextColor(color: Int) = this
        fun setSloganOffsetY(y: Int) = this
        fun setDialogTheme(width: Int, height: Int, offsetX: Int, offsetY: Int, bottom: Boolean) = this
        fun addCustomView(view: View, finishFlag: Boolean, callback: JVerifyUIClickCallback) = this
        fun build() = JVerifyUIConfig()
    }
}

object JVerificationInterface {
    /** For tests only: the token a one-tap login hands back; null means one-tap is unavailable. */
    var testToken: String? = null

    fun checkVerifyEnable(context: Context) = testToken != null

    /** Sets the one-tap page's look; the stand-in shows no page, so it is not kept. */
    fun setCustomUIWithConfig(uiConfig: JVerifyUIConfig) {}

    /** Answers on the main looper: 6000 with the token and the SIM's operator name, or 6001 when unavailable. */
    fun loginAuth(context: Context, listener: VerifyListener) {
        val token = testToken
        val operator = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
        Handler(Looper.getMainLooper()).post {
            if (token != null) listener.onResult(6000, token, operator) else listener.onResult(6001, "一键登录不可用", null)
        }
    }
}
