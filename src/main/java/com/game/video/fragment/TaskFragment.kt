/*
 * Shows the daily task list and the red-packet balance, along with how much is still needed to
 * reach the next cash-out level. initView builds the list, and initdata then fills it. initdata
 * reads answer levels synchronously from the cached config JSON. It then starts two requests:
 * taskList fills the rows, and getGameConfig sets the balance labels. The levels are already
 * assigned by the time the config callback scans them, because that assignment happens before the
 * request is made.
 */
package com.game.video.fragment

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.game.video.App
import com.game.video.R
import com.game.video.base.BaseFragment
import com.game.video.bean.AnswerLevel
import com.game.video.bean.InitDataBen
import com.game.video.bean.Task
import com.game.video.databinding.FragmentTaskBinding
import com.game.video.databinding.ItemDayTaskBinding
import com.game.video.http.getGameConfig
import com.game.video.http.taskList
import com.game.video.utils.MmkvUtils
import com.game.video.viewModels.TaskViewModels
import com.google.gson.Gson
import java.text.DecimalFormat

class TaskFragment : BaseFragment<FragmentTaskBinding>() {
    /**
     * Written in the getGameConfig callback as the float form of the server's string balance.
     */
    var mRedpacketBalance = 0f
    lateinit var vm: TaskViewModels
    /**
     * Scanned in list order, so the first entry whose amount exceeds the balance sets the labels,
     * whatever the amounts of later entries.
     */
    var mAnswerLevel: List<AnswerLevel> = emptyList()

    override fun getLayoutId() = R.layout.fragment_task

    override fun initView() {
        // Scoped to this fragment and created with the application instance as the
        // AndroidViewModel's Application.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app)).get(
            TaskViewModels::class.java
        )
        // One row type, Task. The list starts empty so nothing shows until taskList replaces the
        // models.
        binding.rv.setup {
            addType<Task>(R.layout.item_day_task)
            onBind {
                getBinding<ItemDayTaskBinding>().apply {
                    tvTitle.text = getModel<Task>().taskName?.trim()
                    ibTaskBtn.isSelected = getModel<Task>().ifCompleted

                    // Each branch sets text, colour and background, so a recycled row never keeps
                    // the other state's look.
                    if (getModel<Task>().ifCompleted) {
                        tvMoney.text = "已提现"
                        tvMoney.setTextColor(Color.parseColor("#FF999999"))
                        ibTaskBtn.text = "已完成"
                        ibTaskBtn.setTextColor(context.resources.getColor(R.color.color3))
                        ibTaskBtn.setBackgroundResource(R.drawable.shape_ylq_bg)

                    } else {
                        tvMoney.text = "待提现"
                        tvMoney.setTextColor(Color.parseColor("#FFFFE659"))
                        ibTaskBtn.text = "去完成"
                        ibTaskBtn.setTextColor(context.resources.getColor(R.color.color2))
                        ibTaskBtn.setBackgroundResource(R.drawable.shape_task_red)

                    }
                }
            }
            onClick(R.id.ib_task_btn) {
                if (!getModel<Task>().ifCompleted) {
                    try {
                        // taskNo is a string. A non-numeric value throws, and the empty catch
                        // makes the tap do nothing. A null taskNo passes null.
                        mainViewModel.toggleFragment(getModel<Task>().taskNo?.toInt())
                    } catch (e: Exception) {
                    }

                }
            }
        }.models = arrayListOf<Task>()
        initdata()
    }

    fun initdata() {
        // Requires "first.data" to have been stored earlier as InitDataBen JSON, since the nested
        // gameConfig fields are read without checks.
        var string = MmkvUtils.getString("first.data")
        var initDataBean = Gson().fromJson(string, InitDataBen::class.java)

        mAnswerLevel = initDataBean.gameConfig.gameConfig.answerLevel
        // Asynchronous. The whole model list is replaced by the response's list on each call.
        taskList {
            binding.rv.models = it.list
        }

        getGameConfig {

            // The balance string is shown as received, for example "3.5" becomes "3.5元". toFloat
            // throws if the string is not numeric.
            binding.tvCash.text = it.redpacketBalance + "元"
            mRedpacketBalance = it.redpacketBalance.toFloat()
            // first level whose amount is above the current balance
            for (level in mAnswerLevel) {
                if (it.redpacketBalance.toFloat() < level.amount.toFloat()) {
                    // Amounts are strings parsed as floats. Balance "3.5" against level "5" shows
                    // 1.50 still needed. If the balance reaches every level, no break happens and
                    // both labels keep their old text.
                    binding.tvMoney1.text = DecimalFormat("0.00").format(level.amount.toFloat() - it.redpacketBalance.toFloat())
                    binding.tvMoney2.text = level.amount

                    break
                }
            }


        }

    }


}
