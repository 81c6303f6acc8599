/*
 * A centred dialog that shows the ranking rules from its layout. Nothing is loaded, and its OK
 * button does nothing but dismiss it.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogRankingRulesBinding

/** The ranking rules. */
class RankingRulesDialog : BaseDialogFragment<DialogRankingRulesBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_ranking_rules

    override fun gravity(): Int = Gravity.CENTER

    override fun initView(v: View) {
        binding.btnOk.setOnClickListener { dismiss() }
    }
}
