/*
 * Task page that lists daily tasks, shows the balance and the distance to the next withdrawal
 * level, and pays out tasks through a rewarded video. Tapping an unfinished task either opens
 * TaskGetMoneyDialog, if today's target is met, or switches the main fragment by taskNo. A Task
 * event from the channel loads and shows a reward ad. A verified reward calls getTaskReward, then
 * initdata(true) reloads the data and runs the coin-fly animation. That animation writes the new
 * balance only at its end. mRedpacketBalance is shared by initdata, the claim dialog and the
 * animation's end callback.
 */
package com.game.video.fragment

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.ads.gromore.PreLoadRewardManager
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.game.video.R
import com.game.video.activity.IntegralWithdrawalActivity
import com.game.video.base.BaseActivity
import com.game.video.base.BaseFragment
import com.game.video.base.withArguments
import com.game.video.bean.AnswerLevel
import com.game.video.bean.InitDataBen
import com.game.video.bean.Task
import com.game.video.databinding.FragmentTaskBinding
import com.game.video.databinding.ItemDayTaskBinding
import com.game.video.dialog.TaskGetMoneyDialog
import com.game.video.ext.playMp3
import com.game.video.utils.AnimUtils
import com.game.video.utils.MmkvUtils
import com.game.video.http.getGameConfig
import com.game.video.http.getTaskReward
import com.game.video.http.taskList
import com.google.gson.Gson
import java.text.DecimalFormat

class TaskFragmentNew : BaseFragment<FragmentTaskBinding>() {
    /**
     * Kept as a float so the dialog and the end of the fly animation can use the latest balance
     * without re-parsing.
     */
    var mRedpacketBalance = 0f
    var mRewardMoney = ""
    var mAnswerLevel: List<AnswerLevel> = emptyList()

    override fun getLayoutId() = R.layout.fragment_task

    override fun initView() {
        // Exposes this fragment to the layout's data-binding expressions.
        binding.v = this

        receiveEvent<Task> { task ->
            // TaskActivity's taps reach this page too, under it: only the page in front plays the ad
            if (!isResumed) return@receiveEvent
            //添加广告组件
            var rewardManager: PreLoadRewardManager? = null
            // Declared before assignment so the anonymous callback can reach it. The !! in
            // onAdLoadSucess relies on load callbacks arriving after this assignment completes.
            rewardManager = PreLoadRewardManager(
                requireActivity(),
                "REWARD_AD_SLOT_ID",
                object : PreLoadRewardManager.CallBack {
                    // isReady is not checked. Any reported load success shows the ad.
                    override fun onAdLoadSucess(isReady: Boolean) {
                        rewardManager!!.showRewardAd()
                        (requireActivity() as BaseActivity<*>).dismissLoading()
                    }

                    override fun onAdLoadFail(error: String?) {
                        coinsToast("激励视频失败")
                        (requireActivity() as BaseActivity<*>).dismissLoading()
                    }

                    override fun onAdShow() {}
                    override fun onAdFailedShow(error: String?) {
                        coinsToast("激励视频失败")
                        (requireActivity() as BaseActivity<*>).dismissLoading()
                    }

                    override fun onAdClick() {}
                    override fun onAdClose() {}
                    override fun onVideoPlayEnd() {}
                    override fun onVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        code: Int,
                        msg: String?
                    ) {
                        // A verified reward reports the task, then the list reloads with the coins
                        if (!rewardVerify) {
                            coinsToast("激励视频失败")
                        } else {
                            // Uses the id of the Task carried by the event that started this ad.
                            getTaskReward(task.id) { initdata(true) }
                        }
                    }
                })
            (requireActivity() as BaseActivity<*>).dismissLoading()

        }

        binding.rv.setup {
            addType<Task>(R.layout.item_day_task)
            onBind {
                getBinding<ItemDayTaskBinding>().apply {
                    tvTitle.text = getModel<Task>().taskName?.trim()
                    ibTaskBtn.isSelected = getModel<Task>().ifCompleted
                    // The reward amount is the button label. The done branch below overwrites it
                    // with "已完成".
                    ibTaskBtn.text = "${getModel<Task>().reward}"

                    // Only the colour of tvMoney changes here, and its text is left as the layout
                    // sets it.
                    if (getModel<Task>().ifCompleted) {
                        tvMoney.setTextColor(Color.parseColor("#FF999999"))
                        ibTaskBtn.text = "已完成"
                        ibTaskBtn.setTextColor(resources.getColor(R.color.color3))
                        ibTaskBtn.setBackgroundResource(R.drawable.shape_ylq_bg)

                    } else {
                        tvMoney.setTextColor(Color.parseColor("#FFFFE659"))
                        ibTaskBtn.text = "${getModel<Task>().reward}"
                        ibTaskBtn.setTextColor(resources.getColor(R.color.color2))
                        ibTaskBtn.setBackgroundResource(R.drawable.shape_task_red)

                    }
                }
            }
            onClick(R.id.ib_task_btn) {
                if (!getModel<Task>().ifCompleted) {
                    // Today's target reached: the claim prompt, whose button plays the reward ad
                    if (getModel<Task>().isComplete) {
                        // Passes the task, the current texts of the two level labels (amount still
                        // needed and level amount) and the balance. If getGameConfig has not
                        // returned yet, the labels still hold their layout text.
                        TaskGetMoneyDialog.newInstance(
                            getModel(), binding.tvMoney1.text.toString(),
                            binding.tvMoney2.text.toString(), mRedpacketBalance
                        ).show(childFragmentManager)
                        // Returning keeps the main page from switching while the claim prompt is
                        // open.
                        return@onClick
                    }
                    try {
                        // Same parsing as the claim path's sibling. A non-numeric taskNo throws
                        // before mRewardMoney is set, and the catch swallows it.
                        mainViewModel.toggleFragment(getModel<Task>().taskNo?.toInt())
                        mRewardMoney = getModel<Task>().reward
                    } catch (e: Exception) {
                    }
                }
            }
        }.models = arrayListOf<Task>()
        initdata()

        // A plain reload with isRefrsh false, so tvCash updates at once and no coins fly.
        receiveTag("refresh_task_home") {
            initdata()
        }

        AnimUtils.showAnim(
            requireContext(),
            binding.clTop,
            R.anim.tranlate_dialog_leftandright
        )

    }

    /**
     * isRefrsh is true only after a verified reward. The list, levels and balance reload either
     * way.
     */
    fun initdata(isRefrsh: Boolean = false) {
        val string = MmkvUtils.getString("first.data")
        val initDataBean = Gson().fromJson(string, InitDataBen::class.java)
        mAnswerLevel = initDataBean.gameConfig.gameConfig.answerLevel
        taskList {
            binding.rv.models = it.list
        }

        getGameConfig {

            mRedpacketBalance = it.redpacketBalance.toFloat()
            // first level whose amount is above the current balance
            for (level in mAnswerLevel) {
                if (it.redpacketBalance.toFloat() < level.amount.toFloat()) {
                    binding.tvMoney1.text = DecimalFormat("0.00").format(level.amount.toFloat() - it.redpacketBalance.toFloat())
                    binding.tvMoney2.text = level.amount
                    break
                }
            }

            // When refreshing, tvCash is left alone here so the old amount stays visible until the
            // coin animation ends.
            if (isRefrsh) {
                startRedFly()
            }

            if (!isRefrsh)
                binding.tvCash.text = it.redpacketBalance + "元"

        }
    }

    private fun startRedFly() {
        playMp3(requireContext(), R.raw.get_reward)
        // Clears coins from any earlier run so repeated rewards do not pile up views.
        binding.redFlyRl.removeAllViews()
        val location = IntArray(2)
        binding.ivCashIcon2.getLocationOnScreen(location)
        // Adds ten coin images, each set to ivCashIcon2's on-screen coordinates as its x and y.
        for (i in 0..9) {
            val ivRedCash = ImageView(requireContext())
            ivRedCash.setBackgroundResource(R.mipmap.icon_cash)
            ivRedCash.x = location[0].toFloat()
            ivRedCash.y = location[1].toFloat()
            binding.redFlyRl.addView(ivRedCash)
        }

        //开启动画数组
        AnimUtils.setRedFlyViewAnim(
            requireContext(),
            binding.redFlyRl,
            binding.llTop,
            binding.rewardCashToast,
            binding.cashImg
        ) {

            // Formats the float, so a balance of 3.0 shows "3.0元", while the non-refresh path
            // shows the server string unchanged.
            binding.tvCash.text = "${mRedpacketBalance}元"
        }

    }


    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.tv_with_btn -> {
                // Expected as "position/max", for example "2/5" gives c_position "2" and max "5".
                // A value with no slash has no second part.
                val curposMax = MmkvUtils.getString("curpos.max")
                if (curposMax.isNullOrEmpty()) return
                val listCurposMax = curposMax.split("/")
                val pairs = arrayOf<Pair<String, Any?>>("c_position" to listCurposMax[0], "max" to listCurposMax[1])
                // A detached fragment has no context, so the tap then opens nothing.
                context?.let {
                    val intent = Intent(it, IntegralWithdrawalActivity::class.java)
                    if (pairs.isNotEmpty()) {
                        intent.withArguments(*pairs)
                    }
                    it.startActivity(intent)
                }
            }
        }
    }


}
