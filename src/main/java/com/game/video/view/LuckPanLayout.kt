package com.game.video.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.core.animation.doOnEnd

/**
 * The pan's frame with the pointer at the top: [rotate] spins its [RotatePan] until a given sector
 * stops under the pointer, then calls the animation-end listener.
 */
class LuckPanLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private var onEnd: (() -> Unit)? = null

    fun setAnimationEndListener(listener: () -> Unit) {
        onEnd = listener
    }

    /** Spins clockwise for a few turns, starting after [delay] ms, and stops with sector [pos] at the top. */
    fun rotate(pos: Int, delay: Int) {
        val pan = (0 until childCount).map { getChildAt(it) }.first { it is RotatePan } as RotatePan
        val sweep = 360f / pan.names.size
        val from = pan.rotation % 360
        // Sector pos is under the pointer at rotation -pos * sweep (mod 360).
        val to = from + TURNS * 360 + ((-pos * sweep - from) % 360 + 360) % 360
        ObjectAnimator.ofFloat(pan, View.ROTATION, from, to).apply {
            duration = 4000
            startDelay = delay.toLong()
            interpolator = DecelerateInterpolator()
            doOnEnd { onEnd?.invoke() }
            start()
        }
    }

    private companion object {
        const val TURNS = 5
    }
}
