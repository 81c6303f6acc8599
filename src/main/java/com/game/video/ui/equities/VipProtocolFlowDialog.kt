/*
 * Shows the start and end dates of a VIP plan's trial and, on confirm, starts an authorization
 * flow before closing the hosting activity. initView picks the period from the plan title, moves a
 * Calendar forward by that many days, and passes the formatted dates and price texts to
 * updateTime, which fills the two text views. The close button only dismisses; any other click
 * goes through aws to AuthUtils.openAuth.
 */
package com.game.video.ui.equities

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.VipDataList
import com.game.video.databinding.DialogVipProtocolFlowBinding
import com.game.video.http.aws
import com.game.video.ui.equities.span.TextSizeColorSpan
import com.game.video.utils.AuthUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class VipProtocolFlowDialog : BaseDialogFragment<DialogVipProtocolFlowBinding>(),
    View.OnClickListener {

    companion object {

        /**
         * 展示对话框
         */
        @JvmStatic
        fun showDialog(
            manager: FragmentManager,
            data: VipDataList
        ) {
            VipProtocolFlowDialog().apply {
                arguments = bundleOf("data" to data)
            }.show(manager)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_vip_protocol_flow
    }

    override fun initView(v: View) {
        val data: VipDataList = requireArguments().getParcelable("data")!!
        val calendar = Calendar.getInstance()
        // Dates are shown as year.month.day in the default locale; startTime is taken before the
        // calendar is moved.
        val sdf = SimpleDateFormat("yyyy.MM.dd")
        val startTime = sdf.format(calendar.time)
        val endTime: String
        var startContent = ""
        // Only these three exact titles fill the views; any other title leaves them as laid out.
        // Example: a weekly plan priced 9.9 shows today, then today plus 7 days with
        // 每周9.9元畅享高级会员特权.
        if (data.title == "周会员") {
            calendar.add(Calendar.DAY_OF_MONTH, 7)
            endTime = sdf.format(calendar.time)
            startContent = "${data.price}元开启7天试用体验"
            updateTime(startTime, startContent, endTime, "每周${data.price}元畅享高级会员特权")
        } else if (data.title == "季度会员") {
            // Calendar.add rolls over month and year ends.
            calendar.add(Calendar.DAY_OF_MONTH, 90)
            endTime = sdf.format(calendar.time)
            startContent = "${data.price}元开启一季试用体验"
            updateTime(startTime, startContent, endTime, "每季${data.price}元畅享高级会员特权")
        } else if (data.title == "年度会员") {
            "${data.price}元开启一年使用验".also { startContent = it }
            calendar.add(Calendar.DAY_OF_MONTH, 365)
            endTime = sdf.format(calendar.time)
            "${data.price}元开启一年试用体验".also { startContent = it }
            updateTime(startTime, startContent, endTime, "每年${data.price}元畅享高级会员特权")
        }

        binding.ivClose.setOnClickListener(this)
        binding.sbOk.setOnClickListener(this)
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Only startContent gets the span, so the date and colon before it keep the view's own style;
     * the end line is plain text.
     */
    private fun updateTime(startTime: String, startContent: String, endTime: String, endContent: String) {
        val start = SpannableString(startContent)
        start.setSpan(
            TextSizeColorSpan(18, Color.parseColor("#FFD9B986"), true),
            0, start.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.stvStart.text = SpannableStringBuilder(startTime).apply {
            append(": ")
            append(start)
        }
        binding.stvEnd.text = "$endTime: $endContent"
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_close) {
            dismiss()
        } else {
            // The activity is finished inside the callback, after openAuth is called with a result
            // listener that does nothing.
            aws {
                AuthUtils.openAuth(
                    requireActivity(), it.authUrl
                ) { _, _, _ ->
                }
                dismiss()
                requireActivity().finish()
            }
        }
    }
}
