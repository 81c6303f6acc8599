package com.game.video.ui.zfb

import android.view.View
import androidx.core.text.HtmlCompat
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.bean.IsShowAnimationBean
import com.game.video.databinding.ActivityZfbLauncherBinding
import com.game.video.http.aws
import com.game.video.utils.AudioPlayerUtils
import com.game.video.utils.AuthUtils
import com.game.video.utils.MmkvUtils

/**
 * Alipay sign page for the "model" extra: its title, terms and service phone above a sign button
 * that [ZfbSignGuideDialog] points at for model.delay seconds (delayType "2" signs when they run
 * out). Signing keeps the deduction channel under model.moduleKey, where the deduction check of the
 * screen below reads it, and opens Alipay's periodic-deduction sign page.
 */
class ZfbLauncherActivity : BaseActivity<ActivityZfbLauncherBinding>() {
    private lateinit var model: IsShowAnimationBean

    override fun getLayoutResId() = R.layout.activity_zfb_launcher

    override fun initView() {
        model = intent.getParcelableExtra("model")!!
        binding.tvSignTitle.text = model.title
        binding.tvSignHint.text = model.subTitle
        binding.tvZfbDetail.text = HtmlCompat.fromHtml(model.detail, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvUserPhone.text = model.servicePhone
        binding.ivBack.setOnClickListener(this)
        binding.rlZfbSureSign.setOnClickListener(this)
        if (model.mp3Url.isNotEmpty()) AudioPlayerUtils.play(model.mp3Url, this)
        // the button's place is known once it is laid out
        binding.rlZfbSureSign.post { showGuide() }
    }

    private fun showGuide() {
        val button = binding.rlZfbSureSign
        val xy = IntArray(2).also { button.getLocationInWindow(it) }
        ZfbSignGuideDialog.newInstance(
            model.delay.toIntOrNull() ?: 6, model.delayType == "2",
            ZfbSignGuideDialog.Params(xy[0], xy[1], button.height, model.maskDetail),
            ::sign, {}, {}, ::sign
        ).show(supportFragmentManager, "ZfbSignGuideDialog")
    }

    private fun sign() {
        aws {
            MmkvUtils.put(model.moduleKey, it.channel)
            AuthUtils.periodic(it.authUrl)
            finish()
        }
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.ivBack -> finish()
            R.id.rlZfbSureSign -> sign()
        }
    }
}
