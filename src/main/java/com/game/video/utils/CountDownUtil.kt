package com.game.video.utils

import android.os.CountDownTimer
import android.widget.TextView

object CountDownUtil {
    /** A timer (not started) that shows the seconds left in [tv] and then calls [onFinish]. */
    fun countDownTime(tv: TextView, millis: Long, onFinish: () -> Unit): CountDownTimer =
        object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tv.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                onFinish.invoke()
            }
        }
}
