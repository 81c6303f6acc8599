/*
 * Daily-task screen. Tapping a task's button sends that Task through a channel event, and initView
 * receives it and starts a reward video. Once the video finishes, the reward is claimed and the
 * data is reloaded with initdata(true). initdata loads answer levels from the cached init JSON,
 * replaces the task list, and fetches the red-packet balance. On a refresh, the balance text
 * changes only when the coin-fly animation's callback runs. The withdraw button forwards a stored
 * "position/max" pair to the withdrawal screen.
 */
package com.game.video.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.ads.gromore.PreLoadRewardManager
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.withArguments
import com.game.video.bean.AnswerLevel
import com.game.video.bean.InitDataBen
import com.game.video.bean.Task
import com.game.video.databinding.ActivityTaskBinding
import com.game.video.ext.playMp3
import com.game.video.http.getGameConfig
import com.game.video.http.getTaskReward
import com.game.video.http.taskList
import com.game.video.utils.AnimUtils
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

class TaskActivity : BaseActivity<ActivityTaskBinding>() {
    /**
     * Kept as a Float so the animation callback can show it later, which changes the format. A
     * server value of "12.50" first shows as "12.50元", but after a refresh it shows as "12.5元".
     */
    var mRedpacketBalance: Float = 0f

    var mRewardMoney = ""
    var mAnswerLevel = listOf<AnswerLevel>()
    override fun getLayoutResId(): Int {
        return R.layout.activity_task
    }

    override fun initView() {
        super.initView()
        binding.v = this
        //支持Channel自动注销(LifecycleOwner释放时完成注销)
        receiveEvent<Task> {
            PreLoadRewardManager(this@TaskActivity, "REWARD_AD_UNIT_ID") {
                // report the task once the reward video is done, then reload the tasks
                getTaskReward(it.id) { initdata(true) }
            }
        }
        binding.rv.setup {
            addType<Task>(R.layout.item_day_task)
            onBind {
            }

            //触发回调的控件id
            onClick(R.id.ib_task_btn) {
                sendEvent(getModel<Task>())
            }
        }.models = ArrayList<Task>()
        initdata()
    }

    fun initdata(isRefrsh: Boolean = false) {
        // The "first.data" entry must hold JSON shaped like InitDataBen, because answerLevel is
        // read through two nested gameConfig levels.
        val json = MmkvUtils.getString("first.data")
        mAnswerLevel = Gson().fromJson(
            json,
            InitDataBen::class.java
        ).gameConfig.gameConfig.answerLevel
        //每日任务
        taskList {
            binding.rv.models = it.list
        }

        getGameConfig {
            mRedpacketBalance = it.redpacketBalance.toFloat()
            // isRefrsh is true only on the reward path, so the first load writes the balance
            // straight away and a claimed reward animates first.
            if (isRefrsh) {
                startRedFly()
            } else {
                binding.tvCash.text = it.redpacketBalance + "元"
            }
        }
    }


    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.tv_with_btn -> {
                // The stored value has the form "position/max", so "3/10" sends c_position "3" and
                // max "10". A null or empty value does nothing.
                val curpos = MmkvUtils.getString("curpos.max")
                if (!curpos.isNullOrEmpty()) {
                    val intent = Intent(this, IntegralWithdrawalActivity::class.java)
                    intent.withArguments(
                        "c_position" to curpos.split("/")[0],
                        "max" to curpos.split("/")[1]
                    )
                    startActivity(intent)
                }
            }

        }
    }


    //点击金币特效
    internal fun startRedFly() {
        playMp3(this, R.raw.get_reward)
        // Clearing the container first stops coins from an earlier animation from piling up when
        // rewards are claimed again.
        binding.redFlyRl.removeAllViews()
        val coinLocation = IntArray(2)
        binding.ivCashIcon2.getLocationOnScreen(coinLocation)
        // The inclusive range 0..9 creates ten coin views, all stacked at the cash icon's
        // on-screen coordinates.
        for (i in 0..9) {
            val redPackageView = ImageView(this)
            redPackageView.setBackgroundResource(R.mipmap.icon_cash)
            redPackageView.x = coinLocation[0].toFloat()
            redPackageView.y = coinLocation[1].toFloat()
            binding.redFlyRl.addView(redPackageView)
        }
        AnimUtils.setRedFlyViewAnim(
            this,
            binding.redFlyRl,
            binding.llTop,
            binding.rewardCashToast,
            binding.cashImg
        ) {
            // The balance text is updated inside this callback, so the new amount appears with the
            // animation rather than when the server replies.
            binding.tvCash.text = mRedpacketBalance.toString() + "元"
        }
    }
}
