/*
 * Builds the JVerify one-tap login page as a 330 by 390 dialog with a logo, number field, login
 * button, privacy row and an extra "新用户注册" text view. The two privacy entries point at
 * GlobalConfigs.PRIVACY_URL and GlobalConfigs.AGREEMENT_URL. The agreement box starts unticked,
 * and a long toast is enabled as the hint for an unticked box. Tapping the extra text view calls
 * phoneCodeLogin, which lets the caller switch to another login path.
 */
package com.game.video.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.PrivacyBean

import com.game.video.ext.dip2px
import com.game.video.global.GlobalConfigs

object UiConfig {
    /**
     * Creates a new TextView, list and builder on every call, so no view is shared between
     * returned configs.
     */
    fun jGUiConfig(
        context: Context,
        phoneCodeLogin: () -> Unit,
    ) : JVerifyUIConfig {
        //新用户注册入口
        val registBtn = TextView(context)
        registBtn.text = "新用户注册"
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Only a top margin is set, which pushes the register text 270dp down, lower than the
        // login button's Y offset of 204.
        lp.setMargins(0, dip2px(270F, context), 0, 0)
        registBtn.layoutParams = lp
        registBtn.gravity = Gravity.CENTER_HORIZONTAL
        val list = ArrayList<PrivacyBean>()
        list.add(PrivacyBean("《隐私政策》", GlobalConfigs.PRIVACY_URL, ","))
        list.add(PrivacyBean("《用户协议》", GlobalConfigs.AGREEMENT_URL, ","))

        // setPrivacyState(false) makes the user tick the box before one-tap login. The
        // addCustomView callback ignores its context and view arguments and just calls
        // phoneCodeLogin.
        return JVerifyUIConfig.Builder()
            .setAuthBGImgPath("dialog_base_bg") //授权页背景图
            //设置导航栏
            .setNavColor(Color.parseColor("#ffffff")) //导航栏颜色
            .setNavText("登录后即可听歌答题") //导航栏文字
            .setNavTextColor(Color.parseColor("#ffffff")) //导航栏文字颜色
            .setNavReturnImgPath("umcsdk_return_bg") //导航栏返回按钮图片路径
            //配置logo
            .setLogoWidth(70) //logo宽度
            .setLogoHeight(70) //logo高度
            .setLogoHidden(false) //是否隐藏logo
            .setNumberColor(Color.parseColor("#333333")) //手机号码字体颜色
            .setLogBtnText("本机号码一键登录") //登录按钮文字
            .setLogBtnTextColor(0)
            .setLogBtnImgPath("btn_quick_login") //登录按钮图片
            .setLogBtnHeight(50)
            .setLogBtnWidth(260)
            //配置协议部分
            .setPrivacyOffsetX(40)
            .setPrivacyNameAndUrlBeanList(list)
            .setUncheckedImgPath("login_check_normal") //勾选框未选中的图片
            .setCheckedImgPath("login_check_select") //勾选框选中的图片
            .setPrivacyWithBookTitleMark(true)
            .enableHintToast(true,
                Toast.makeText(context, "请阅读并勾选服务条款，隐私政策，用户协议", Toast.LENGTH_LONG))
            .setPrivacyCheckboxSize(20)
            .setPrivacyTextSize(13)
            //配置slogan字体颜色
            .setSloganTextColor(Color.parseColor("#ffffff"))
            .setLogoOffsetY(50)
            .setLogoImgPath("logo")
            .setNumFieldOffsetY(140)
            .setSloganOffsetY(175)
            .setLogBtnOffsetY(204)
            .setNumberSize(18)
            .setPrivacyState(false)
            .setNavTransparent(false)
            .setDialogTheme(330, 390, 0, 0, false)
            .setPrivacyOffsetY(30)
            .addCustomView(registBtn, true) { context, view ->
                phoneCodeLogin()
            }
            .build()
    }
}
