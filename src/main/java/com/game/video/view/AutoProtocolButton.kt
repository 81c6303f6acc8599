/*
 * Keeps a button disabled for six seconds after it appears on screen. Attaching to a window starts
 * a CountDownTimer whose ticks show the remaining seconds; when it finishes it shows the confirm
 * text and enables the button, and detaching cancels it.
 */
package com.game.video.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import com.hjq.shape.view.ShapeButton

class AutoProtocolButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeButton(context, attrs, defStyleAttr) {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startProtocol()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopProtocol()
    }

    private var mCountDownTimer: CountDownTimer? = null
    private fun startProtocol() {
        // The timer runs 6000 ms in total with 1000 ms ticks. The label shows whole seconds by
        // integer division, so 4300 ms left shows 4.
        mCountDownTimer = object : CountDownTimer(6000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                text = "请阅读自动续费协议（${millisUntilFinished / 1000}秒）"//设置需要显示的内容
                isEnabled = false
            }

            override fun onFinish() {
                text = "确认自动续费协议"
                isEnabled = true
            }
        }
        mCountDownTimer?.start()//开始倒计时
    }

    /**
     * A second call does nothing because the first one cleared the reference, and the next attach
     * builds a new timer anyway.
     */
    private fun stopProtocol() {
        if (mCountDownTimer != null) {
            mCountDownTimer?.cancel()//取消倒计时
            mCountDownTimer = null
        }
    }
}
