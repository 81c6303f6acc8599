/*
 * Shows a full-screen lottery turntable whose result the caller fixes in advance. The constructor
 * supplies the prizes and the winning index, and onCreate builds the views, wires the buttons and
 * loads nine slots from the prizes. A tap on the lottery image spins the turntable to that index,
 * and when the spin stops the win listener fires. The close button dismisses the dialog and
 * broadcasts a tag through the channel library.
 */
package com.game.video.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.drake.channel.sendTag
import com.game.video.R
import com.game.video.bean.LotteryBean
import com.game.video.ext.playMp3
import com.game.video.utils.AnimUtils
import com.game.video.utils.Utils

class LuckDialog(context: Context, private val arrayList: List<LotteryBean>, var index: Int) :
    Dialog(context, R.style.BaseDialog), LuckTurntableView.LotteryFinishCallBack {

    private lateinit var luck_turntable_view: LuckTurntableView
    private lateinit var img_guide: ImageView
    private lateinit var iv_lottery: ImageView
    /**
     * Must be set through setOnWinListener before a spin ends, because invoking an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onWinListener: (() -> Unit)
    fun setOnWinListener(onWinListener: () -> Unit) {
        this.onWinListener = onWinListener
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.luck_view)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)
        luck_turntable_view = findViewById(R.id.luck_turntable_view)
        img_guide = findViewById(R.id.img_guide)
        iv_lottery = findViewById(R.id.iv_lottery)
        luck_turntable_view.setDraw(false)
        AnimUtils.showHandGuide(img_guide)
        initListener()
        setData()
    }

    private fun initListener() {
        luck_turntable_view.setOnLotteryFinishCallBack(this)
        // The tapped view makes itself unclickable so a second tap cannot start another spin. The
        // winning index is handed to the turntable before startLottery, and the hand guide is
        // stopped and hidden once the spin begins.
        @Suppress("unused")
        iv_lottery.setOnClickListener { v: View ->
            v.isClickable = false
            context?.let { playMp3(it, R.raw.lucking) }
            luck_turntable_view.setLuckNum(index)
            luck_turntable_view.startLottery()
            img_guide.clearAnimation()
            img_guide.visibility = View.GONE
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
            // Closing sends this tag so any subscriber learns the dialog went away. The win
            // listener is not called on this path.
            sendTag("dialog_dismiss")
        }
    }

    /**
     * This needs at least eight prizes, or get throws IndexOutOfBoundsException. Slots 0 to 2 take
     * prizes 0 to 2, slot 3 takes prize 7, slot 4 an empty placeholder, and slots 5 to 8 take
     * prizes 3, 6, 5, 4. Reading slots in the order 0,1,2,5,8,7,6,3 therefore gives prizes 0 to 7
     * in order.
     */
    fun setData() {
        val listPic: MutableList<LotteryBean> = ArrayList<LotteryBean>()
        var i = 0
        while (i < 9) {
            if (i < 3) {
                listPic.add(i, arrayList.get(i))
            }
            if (i == 3) {
                listPic.add(3, arrayList.get(7))
            }
            if (i == 4) {
                listPic.add(4, LotteryBean("", "", 0, 0, ""))
            }
            if (i == 5) {
                listPic.add(5, arrayList.get(3))
            }
            if (i == 6) {
                listPic.add(6, arrayList.get(6))
            }
            if (i == 7) {
                listPic.add(7, arrayList.get(5))
            }
            if (i == 8) {
                listPic.add(8, arrayList.get(4))
            }
            i++
        }
        luck_turntable_view.setLuckConfs(listPic)
    }

    override fun onLotteryFinish() {
        //停止了
        onWinListener.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the navigation bar is hidden again whenever the dialog comes
        // back to the foreground.
        window?.let { Utils.setNavBarVisibility(it, false) }
    }
}
