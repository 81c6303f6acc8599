/*
 * Shows a centered dialog after a task. newInstance packs the task, two money strings and the
 * red-packet balance into arguments, and initView reads them back. It shows the answer count, the
 * reward and a hint with both amounts in color, plus a progress bar and a percentage for the
 * balance against money2. The withdraw button shows the host activity's loading indicator,
 * dismisses the dialog and posts the Task as an event through the channel library. The close
 * controls only dismiss.
 */
package com.game.video.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.core.widget.TextViewCompat
import com.drake.channel.sendEvent
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.Task
import com.game.video.databinding.DialogTaskGetmoneyBinding
import java.text.DecimalFormat

class TaskGetMoneyDialog : BaseDialogFragment<DialogTaskGetmoneyBinding>() {


    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_task_getmoney
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

    override fun initView(v: View) {
        // The cast throws when there are no arguments, so the dialog must be built through
        // newInstance.
        val taskBean = arguments?.getSerializable("taskBean") as Task
        val money1 = arguments?.getString("money1","0")
        val money2 = arguments?.getString("money2","0")
        val redpacketBalance = arguments?.getFloat("redpacketBalance",0f)

        binding.tvTitleNum.text = "${taskBean.answerNum}题"
        binding.tvMoneyContent.text = "+${taskBean.money}"

        binding. tvClose.setOnClickListener {
            dismiss()
        }

        binding. imgClose.setOnClickListener {
            dismiss()
        }

        // The target amount, money2, appears here and again at the end of the hint.
        binding.tvMoney.text = "${money2}元"

        // For example, money1 "3" and money2 "10" build "再赚3元，可提现10元", with "3元" and "10元"
        // colored.
        val spannableStringBuilder = SpannableStringBuilder("再赚")
        val spannableString = SpannableString("${money1}元")
        //设置字体颜色为红色
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFFD3838")),0,spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(spannableString)
        spannableStringBuilder.append("，可提现")

        val spannableString2 = SpannableString("${money2}元")
        //设置字体颜色为红色
        spannableString2.setSpan(ForegroundColorSpan(Color.parseColor("#FFFD3838")),0,spannableString2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.append(spannableString2)


        TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.tvMoneyHint, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        // Text scales between 5 and 18 sp in 1 sp steps, so the hint shrinks to fit its view.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.tvMoneyHint,5,18,1, TypedValue.COMPLEX_UNIT_SP)
        binding.tvMoneyHint.text = spannableStringBuilder

        // money2 must be an integer string such as "10"; toInt() throws on "0.5". The max goes
        // first, as progress is clamped to the max it meets.
        binding.taskProgress.max = money2!!.toInt()
        // The balance is truncated toward zero, so 4.7 against a max of 10 shows progress 4.
        binding.taskProgress.progress = redpacketBalance!!.toInt()

        // A balance of zero or less shows "0.0%", with one decimal place instead of the two used
        // below.
        if (redpacketBalance <= 0f) {
            binding.tvProgress.text = "0.0%"
        } else {
            // For example, balance 4.7 and money2 "10" give 47, formatted as "47.00%".
            val percent = redpacketBalance / money2.toFloat() * 100
            val formatProgress = DecimalFormat("0.00").format(percent)

            binding.tvProgress.text = "$formatProgress%"
        }

        binding. btnGetmoney.setOnClickListener {
            (requireActivity() as BaseActivity<*>).showLoading("")
            dismiss()
            sendEvent(taskBean)

        }

        binding.tvClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * The Bundle keys set here must match the keys initView reads.
         */
        fun newInstance(
            taskBean: Task,
            money1: String,
            money2: String,
            redpacketBalance: Float
        ): TaskGetMoneyDialog {
            val taskGetMoneyDialog = TaskGetMoneyDialog()
            val bundle = Bundle()
            bundle.putSerializable("taskBean", taskBean)
            bundle.putString("money1", money1)
            bundle.putString("money2", money2)
            bundle.putFloat("redpacketBalance", redpacketBalance)

            taskGetMoneyDialog.arguments = bundle
            return taskGetMoneyDialog
        }
    }
}
