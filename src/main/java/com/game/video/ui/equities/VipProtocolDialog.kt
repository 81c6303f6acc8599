/*
 * Shows a bottom-anchored, non-cancelable dialog with the VIP agreement text and passes the chosen
 * plan on to the flow dialog. showDialog stores the VipDataList in the arguments under "data".
 * initView reads the agreement from a JSON string kept in MMKV. onClick either closes, or opens
 * VipProtocolFlowDialog with the same plan and then dismisses itself.
 */
package com.game.video.ui.equities

import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.Deductions
import com.game.video.bean.VipDataList
import com.game.video.databinding.DialogVipProtocolBinding
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * VIP协议说明对话框
 */
class VipProtocolDialog : BaseDialogFragment<DialogVipProtocolBinding>(), View.OnClickListener {

    companion object {

        /**
         * 展示对话框
         */
        @JvmStatic
        fun showDialog(manager: FragmentManager, data: VipDataList) {
            VipProtocolDialog().apply {
                arguments = bundleOf("data" to data)
            }.show(manager)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_vip_protocol
    }

    override fun getHeight(): Int {
        return PlayerUtils.dp2px(requireContext(), 400F)
    }

    override fun initView(v: View) {
        // Back presses and outside taps do not dismiss it; only the two buttons do.
        isCancelable = false
        binding.ivClose.setOnClickListener(this)
        binding.tvProtocol.text = deductions?.agreement
        binding.sbOk.setOnClickListener(this)
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Parsed once, on first access; the !! throws if no string is stored under DeductionDes.
     */
    val deductions: Deductions? by lazy {
        Gson().fromJson(MmkvUtils.getString("DeductionDes")!!, Deductions::class.java)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_close) {
            dismiss()
        } else {
            val data: VipDataList = requireArguments().getParcelable("data")!!
            VipProtocolFlowDialog.showDialog(parentFragmentManager, data)
            dismiss()
        }
    }
}
