/*
 * A centred dialog that shows the daily punch rules from its layout. It opens from the punch
 * dialog's rules link, and its OK button only dismisses it.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogPunchRulesBinding

/** The daily punch rules. */
class PunchRulesDialog : BaseDialogFragment<DialogPunchRulesBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_punch_rules

    override fun gravity(): Int = Gravity.CENTER

    override fun initView(v: View) {
        binding.btnOk.setOnClickListener { dismiss() }
    }
}
