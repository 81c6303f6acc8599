/*
 * Settings screen that shows the app version, opens the FAQ page, checks for updates and lets the
 * user turn off deduction authorization. The binding variable v is set to this activity, and taps
 * routed to onClick2 are dispatched by view id. A server deduction setting decides whether the
 * Alipay item is shown. After authorization is closed, that setting is fetched again and a
 * DisDeduction event is broadcast.
 */
package com.game.video.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.getVerCode
import com.game.video.base.getVerName
import com.game.video.base.toast
import com.game.video.bean.event.DisDeduction
import com.game.video.databinding.ActivitySetting1Binding
import com.game.video.dialog.DownLoadUpdateDialog
import com.game.video.ext.GONE
import com.game.video.ext.VISIBLE
import com.game.video.http.checkVersion
import com.game.video.http.getDeductionSetting
import com.game.video.http.getDisDeduct
import com.drake.channel.sendEvent
import com.game.video.bean.Redirect

class SettingActivity1 : BaseActivity<ActivitySetting1Binding>() {
    private var redirect: Redirect? = null

    override fun initView() {
        super.initView()
        setStatusBarTransparent()
        binding.v = this
        getDeductionSetting()
        // Joins version code and name, so code 12 with name 1.2.0 shows "v_12_1.2.0".
        binding.tvVersionname.text = "v_" + getVerCode(this) + "_" + getVerName(this)

        binding.btnFaq.setOnClickListener {
            WebViewActivity.start(this, "常见问题", "http://share.app.example/#/faq")
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_setting1
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_personal_settings_back -> {
                finish()
            }
            R.id.item_tuijian -> {
                startActivity(Intent(this, RecommendActivity::class.java))
            }
            R.id.btn_check -> {//检测版本
                checkVersion { bean ->
                    if (!TextUtils.isEmpty(bean.versionName)) {
                        DownLoadUpdateDialog.newInstance(bean).show(supportFragmentManager)
                    } else {
                        toast(this, "当前版本为最新版!")
                    }
                }
            }
            R.id.btn_faq->{
                WebViewActivity.start(this, "常见问题", "http://share.app.example/#/faq")
            }
            R.id.btn_close-> closeAuth()
        }
    }

    /**
     * The inner call takes a trailing lambda, so it resolves to the imported http function of the
     * same name and does not recurse into this method.
     */
    fun getDeductionSetting() {
        getDeductionSetting {
            redirect = it
            // Only the exact string "0" hides the Alipay item, and any other value shows it.
            if (it.redirect == "0") {
                GONE(binding.itemAlipay)
            } else {
                VISIBLE(binding.itemAlipay)
            }
        }
    }

    fun closeAuth() {
        getDisDeduct {
            // Fetching the setting again lets the Alipay item's visibility follow the server state
            // once deduction is disabled.
            getDeductionSetting()
            sendEvent(DisDeduction())
        }
    }
}
