/*
 * Shows the punch levels in a four-column grid, with each cell labelled and coloured by its status
 * through STATES. It then loads the list from the server and arms the punch button. The level
 * whose status is "1" is today's claimable one; when there is none, the button only shows a toast.
 * Punching sends that level to the server, opens the reward dialog with its amount and the
 * returned game data, and then closes this dialog.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.base.toast
import com.game.video.bean.DailyPunch
import com.game.video.databinding.DailyPunchListItemBinding
import com.game.video.databinding.DialogDailyPunchBinding
import com.game.video.http.dailyPunchList
import com.game.video.http.getDailyPunch

/**
 * 每日打卡: the levels of the punch cycle with their rewards and states. Punching claims today's
 * level; the reward then shows in DailyPunchEndDialog.
 */
class DailyPunchDialog : BaseDialogFragment<DialogDailyPunchBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_daily_punch

    override fun gravity(): Int = Gravity.CENTER

    override fun getTransAnimationStyle(): Int = R.style.dialog_ani_trans_in_out

    override fun initView(v: View) {
        binding.btnClose.setOnClickListener { dismiss() }
        binding.tvRules.setOnClickListener { PunchRulesDialog().show(childFragmentManager) }
        binding.rv.layoutManager = GridLayoutManager(context, 4)
        binding.rv.setup {
            addType<DailyPunch>(R.layout.daily_punch_list_item)
            onBind {
                val item = getModel<DailyPunch>()
                getBinding<DailyPunchListItemBinding>().run {
                    tvDailyDay.text = "第${item.level}天"
                    tvMoney.text = "${item.amount}元"
                    // getValue throws on any status other than "0", "1" or "2", so a new server
                    // status needs an entry in STATES.
                    tvGet.text = STATES.getValue(item.status).first
                    root.setBackgroundColor(ContextCompat.getColor(context, STATES.getValue(item.status).second))
                }
            }
        }
        dailyPunchList { bean ->
            binding.tvDailyCount.text = "已连续打卡${bean.signDays}天"
            binding.rv.models = bean.list
            // find takes the first item with status "1". For example, statuses 2, 2, 1, 0 pick the
            // third item.
            val today = bean.list.find { it.status == "1" }
            binding.btnSure.text = if (today == null) "今日已打卡" else "立即打卡"
            binding.btnSure.setOnClickListener {
                if (today == null) toast(getString(R.string.clock_in_toast)) else punch(today)
            }
        }
    }

    private fun punch(level: DailyPunch) {
        // On success, the reward dialog goes to the manager that holds this dialog rather than to
        // a child manager, because dismissing this dialog next would also remove its children.
        getDailyPunch(level.level) { game ->
            DailyPunchEndDialog.newInstance(level.amount, game).show(requireFragmentManager())
            dismiss()
        }
    }

    private companion object {
        /** A level's label and colour by status. */
        val STATES = mapOf(
            "0" to ("待打卡" to R.color.sign_reward_disable),
            "1" to ("可领取" to R.color.sign_reward_enable),
            "2" to ("已领取" to R.color.sign_rewarding),
        )
    }
}
