/*
 * Mirrors the personalised-recommendation switch onto a stored flag and closes on the back button.
 */
package com.game.video.activity

import android.view.View
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.databinding.ActivityTuijianBinding
import com.game.video.utils.MmkvUtils

/** 个性化推荐: the user's choice of personalised recommendations, on until switched off. */
class RecommendActivity : BaseActivity<ActivityTuijianBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_tuijian
    }

    override fun initView() {
        super.initView()
        setStatusBarTransparent()
        binding.v = this
        // Checked means recommendations on, so the switch is set from the negated flag before the
        // listener exists, and the listener stores the negation back; attaching it first would
        // write the flag once on load.
        binding.sSwitch.isChecked = !MmkvUtils.getBoolean(RECOMMEND_OFF)
        binding.sSwitch.setOnCheckedChangeListener { _, checked -> MmkvUtils.put(RECOMMEND_OFF, !checked) }
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()
        }
    }

    companion object {
        const val RECOMMEND_OFF = "recommend.off"
    }
}
