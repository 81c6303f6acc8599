package com.game.video.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.game.video.bean.LotteryBean

/**
 * The 3x3 lottery grid: eight prize cells round a centre cell. A spin moves the highlight
 * clockwise for a few rounds and stops on the prize set by [setLuckNum].
 */
class LuckTurntableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /** Told when a spin has stopped. */
    interface LotteryFinishCallBack {
        fun onLotteryFinish()
    }

    private var cells: List<LotteryBean> = emptyList()
    private var draw = true
    private var luckNum = 0
    private var step = -1 // the highlighted clockwise step, -1 for none
    private var callBack: LotteryFinishCallBack? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val rect = RectF()

    /** Whether the centre cell shows its own "抽奖" label (off when the dialog has a button there). */
    fun setDraw(draw: Boolean) {
        this.draw = draw
        invalidate()
    }

    fun setOnLotteryFinishCallBack(callBack: LotteryFinishCallBack) {
        this.callBack = callBack
    }

    /** The prize to stop on, as its clockwise place (0-7) from the top-left cell. */
    fun setLuckNum(luckNum: Int) {
        this.luckNum = luckNum
    }

    /** The nine cells row by row, the centre one (4) blank. */
    fun setLuckConfs(cells: List<LotteryBean>) {
        this.cells = cells
        invalidate()
    }

    fun startLottery() {
        ValueAnimator.ofInt(0, ROUNDS * 8 + luckNum).apply {
            duration = 3000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                step = (it.animatedValue as Int) % 8
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    callBack?.onLotteryFinish()
                }
            })
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height) / 3f
        val gap = size / 20
        for (i in cells.indices) {
            rect.set(i % 3 * size + gap, i / 3 * size + gap, (i % 3 + 1) * size - gap, (i / 3 + 1) * size - gap)
            val lit = step >= 0 && CLOCKWISE[step] == i
            paint.color = if (i == 4) Color.parseColor("#E53935") else if (lit) Color.parseColor("#FFD54F") else Color.WHITE
            canvas.drawRoundRect(rect, gap, gap, paint)
            paint.color = if (lit) Color.parseColor("#B3261E") else Color.parseColor("#333333")
            paint.textSize = size / 5
            val label = if (i == 4) (if (draw) "抽奖" else "") else cells[i].name
            canvas.drawText(label, rect.centerX(), rect.centerY(), paint)
            paint.textSize = size / 7
            canvas.drawText(cells[i].desc, rect.centerX(), rect.centerY() + size / 4, paint)
        }
    }

    companion object {
        private const val ROUNDS = 3
        /** Grid cells in clockwise order from the top-left. */
        private val CLOCKWISE = intArrayOf(0, 1, 2, 5, 8, 7, 6, 3)
    }
}
