/*
 * Shows a full-screen lottery turntable whose prizes and winning index arrive after creation
 * through setData. onCreate only builds the views, disables outside-touch cancel and wires the
 * buttons. A tap on the lottery image spins to the stored index, and the stop calls the win
 * listener. The close button only dismisses, with no broadcast and no navigation-bar change.
 */
package com.game.video.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.game.video.R
import com.game.video.bean.LotteryBean
import com.game.video.ext.playMp3
import com.game.video.utils.AnimUtils

class LuckerDialog(context: Context) : Dialog(context, R.style.BaseDialog),
    LuckTurntableView.LotteryFinishCallBack {

    private lateinit var luck_turntable_view: LuckTurntableView
    private lateinit var img_guide: ImageView
    private lateinit var iv_lottery: ImageView
    private lateinit var iv_close: ImageView
    /**
     * Must be set before the spin ends, because invoking an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onWinListener: (() -> Unit)
    fun setOnWinListener(onWinListener: () -> Unit) {
        this.onWinListener = onWinListener
    }

    /**
     * This is the winning slot passed to setLuckNum. It stays 0 until setData assigns it.
     */
    private var index = 0

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.luck_view)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        luck_turntable_view = findViewById(R.id.luck_turntable_view)
        img_guide = findViewById(R.id.img_guide)
        iv_lottery = findViewById(R.id.iv_lottery)
        iv_close = findViewById(R.id.iv_close)
        setCanceledOnTouchOutside(false)
        luck_turntable_view.setDraw(false)
        AnimUtils.showHandGuide(img_guide)
        initListener()
    }

    private fun initListener() {
        luck_turntable_view.setOnLotteryFinishCallBack(this)
        // The first tap makes the image unclickable so the spin cannot restart. The current index
        // is applied right before startLottery, so a setData call after the tap has no effect on
        // that spin.
        @Suppress("unused")
        iv_lottery.setOnClickListener { v: View ->
            v.isClickable = false
            context?.let { playMp3(it, R.raw.lucking) }
            luck_turntable_view.setLuckNum(index)
            luck_turntable_view.startLottery()
            img_guide.clearAnimation()
            img_guide.visibility = View.GONE
        }
        iv_close.setOnClickListener { dismiss() }
    }

    /**
     * This reads luck_turntable_view, which onCreate assigns, so call it only after the dialog has
     * been created, for example after show(), or the lateinit access throws. It needs at least
     * eight prizes. Slots 0 to 2 take prizes 0 to 2, slot 3 takes prize 7, slot 4 an empty
     * placeholder, and slots 5 to 8 take prizes 3, 6, 5, 4.
     */
    fun setData(arrayList: List<LotteryBean>, index: Int) {
        this.index = index
        val listPic: MutableList<LotteryBean> = ArrayList<LotteryBean>()
        for (i in 0..8) {
            if (i < 3) {
                listPic.add(i, arrayList[i])
            }
            if (i == 3) {
                listPic.add(3, arrayList[7])
            }
            if (i == 4) {
                listPic.add(4, LotteryBean("", "", 0, 0, ""))
            }
            if (i == 5) {
                listPic.add(5, arrayList[3])
            }
            if (i == 6) {
                listPic.add(6, arrayList[6])
            }
            if (i == 7) {
                listPic.add(7, arrayList[5])
            }
            if (i == 8) {
                listPic.add(8, arrayList[4])
            }
        }
        luck_turntable_view.setLuckConfs(listPic)
    }

    override fun onLotteryFinish() {
        //停止了
        onWinListener.invoke()
    }
}
