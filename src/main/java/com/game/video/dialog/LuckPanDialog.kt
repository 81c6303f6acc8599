/*
 * Shows a lucky-wheel dialog that loads the remaining spin count and the wheel entries, then draws
 * the wheel. Pressing a start button first asks isShowDeductionByAction whether the turntable
 * action needs authorisation. If it does, an authorisation dialog opens instead of a spin.
 * Otherwise the wheel rotates to the winning slot. When the animation ends, the spin is reported
 * through playedSpTurntable, LuckPanEndDialog opens and this dialog closes. The optional callback
 * receives the bank-card result when that authorisation path completes.
 */
package com.game.video.dialog

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.BankCardApplyBean
import com.game.video.bean.FragmentBean
import com.game.video.bean.FragmentDetail
import com.game.video.bean.InitDeduction
import com.game.video.databinding.DialogLuckPanBinding
import com.game.video.global.payType
import com.game.video.http.ActionType
import com.game.video.http.aws
import com.game.video.http.getGameConfig
import com.game.video.http.getSpTurntableData
import com.game.video.http.isShowDeductionByAction
import com.game.video.http.playedSpTurntable
import com.game.video.activity.HomeActivity
import com.game.video.ui.dialog.AuthAliPayDialog
import com.game.video.utils.As
import com.game.video.view.LuckPanLayout

class LuckPanDialog(
    val callback: ((BankCardApplyBean) -> Unit)? = null,
) :
    BaseDialogFragment<DialogLuckPanBinding>() {

    private fun getData() {
        // The count label and the wheel data come from two separate requests, so either one may
        // fill in first.
        getGameConfig { game ->
            binding.tvCount.text = "剩余次数:" + game.dailyFragmentTurntableCount
        }

        getSpTurntableData {
            setTurntableView(it)
        }
    }

    override fun initView(v: View) {
        getData()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_luck_pan;
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

    /**
     * The result dialog is shown before dismiss(), so the fragment manager is read while this
     * dialog is still attached.
     */
    private fun clickStartReport(fragmentDetail: FragmentDetail) {
        playedSpTurntable { game ->
            binding.tvCount.text = "剩余次数:" + game.dailyFragmentTurntableCount
            LuckPanEndDialog.newInstance(fragmentDetail, game).show(requireFragmentManager())
            dismiss()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setTurntableView(mFragmentBean: FragmentBean) {
        // This stays 0 when no entry's id matches hitIndex, so the wheel then stops on the first
        // slot.
        var indexInt = 0
        val nameList: MutableList<String> = mutableListOf()
        // Each slot uses the same icon, and only eight are available, so turntableData is expected
        // to hold at most eight entries.
        val icons = List(8) { R.mipmap.icon_cash1 }
        val picList = mutableListOf<Bitmap>()
        mFragmentBean.turntableData.forEachIndexed { index, turntableData ->
            nameList.add(index, turntableData.name)
            picList.add(BitmapFactory.decodeResource(requireContext().resources, icons[index]))
            // Remember the slot whose id is the winning entry
            if (turntableData.id == mFragmentBean.hitIndex) {
                indexInt = index
            }
        }

        binding.run {
            rotatePan.setDatas(nameList, picList)
            btnStart.setOnClickListener {
                luckPanCheckShow(luckpanLayout, indexInt)
            }

            // This button is disabled after a press so it can't start a second spin. The
            // animation-end listener, or the authorisation path, re-enables it.
            btnStartOne.setOnClickListener {
                luckPanCheckShow(luckpanLayout, indexInt)
                btnStartOne.isClickable = false
            }

            btnLuckdrawClose.setOnClickListener {
                dismiss()
            }

            // The result is reported only once the rotation finishes, so the end dialog never
            // appears mid-spin.
            luckpanLayout.setAnimationEndListener {
                btnStartOne.isClickable = true
                clickStartReport(mFragmentBean.fragmentDetail)
            }
        }

    }

    fun luckPanCheckShow(view: LuckPanLayout, pos: Int) {
        isShowDeductionByAction(
            ActionType.turntable.name
        ) { bean: InitDeduction ->
            if (bean.show == "1") {
                binding.btnStartOne.isClickable = true
                AuthAliPayDialog.showDialog({ dialog: DialogFragment ->
                    payType(this, {
                        aws { aws ->
                            As.openPeriodicSign(aws.authUrl, requireContext())
                        }
                    }, {
                        // Bank-card authorisation hosts its dialog in this fragment's child
                        // manager and passes the applied card out through callback.
                        BankCardAuthDialog.showDialog(
                            HomeActivity.homeActivity,
                            childFragmentManager
                        ) { bankCardDialog, bankCardApplyBean ->
                            bankCardDialog.dismiss()
                            callback?.invoke(bankCardApplyBean)
                        }
                    })
                }, childFragmentManager)
            } else {
                view.rotate(pos, 100)
            }

        }
    }
}
