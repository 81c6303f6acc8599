/*
 * Shows the about-us screen with a transparent status bar and the installed app version, and
 * closes when the back button is tapped. initView binds the activity as the layout's click target
 * and fills the version label from getVersion.
 */
package com.game.video.activity

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_about_us
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        setStatusBarTransparent()
        binding.v = this
        binding.tvAppVersion.text = "当前版本：" + getVersion(this)
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_personal_settings_back -> finish()
        }
    }

    /**
     * Reads versionName from the package manager for this app's own package, so no manifest flags
     * are needed. Any failure is printed and turned into a fixed Chinese message, so the label
     * always gets text. The result can still be null when the package declares no version name.
     */
    fun getVersion(context: Context): String? {
        try {
            val manager: PackageManager = context.packageManager
            val info: PackageInfo = manager.getPackageInfo(context.packageName, 0)
            return info.versionName
        } catch (e: Exception) {
            e.printStackTrace()
            return "无法获取到版本号"
        }
    }
}
