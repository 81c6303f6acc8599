/*
 * Plays the game's view animations: looping scale pulses for guide hands and ad buttons, a short
 * bounce on tap, and a reward effect in which coin images fly from an overlay to a target while a
 * popup animates. Pulse and tap state sits in this object's fields, so each numbered guide set is
 * shared by every caller of that number. A clear call ends the whole set for every view it holds.
 * The fly effect runs a CountDownTimer that launches one coin per tick through startRedFlyAnim.
 * Each coin's listener removes the coin from its overlay when it lands, and the popup's listener
 * hides the popup when its own animation ends.
 */
package com.game.video.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.game.video.R
import com.game.video.ext.GONE

object AnimUtils {
    /**
     * Holds only the set from the latest showHandGuide call; each call overwrites it.
     */
    private lateinit var mHandGuideAnim: AnimatorSet

    //显示手指指引动画
    fun showHandGuide(view: View) {
        view.visibility = View.VISIBLE
        mHandGuideAnim = AnimatorSet()

        // Scale runs 1 → 1.15 → 1 on both axes, so the view swells by 15% and returns within each
        // cycle.
        val objAnim1 = ObjectAnimator.ofFloat(
            view,
            "scaleX",
            1f,
            1.15f,
            1f
        )
        val objAnim2 = ObjectAnimator.ofFloat(
            view,
            "scaleY",
            1f,
            1.15f,
            1f
        )
        objAnim1.setRepeatCount(ValueAnimator.INFINITE)
        objAnim2.setRepeatCount(ValueAnimator.INFINITE)

        // The set's duration is pushed down to both children, so each pulse cycle lasts 500 ms
        // and, with INFINITE repeats, loops until the animators are ended.
        mHandGuideAnim.setDuration(500)
        mHandGuideAnim.setInterpolator(DecelerateInterpolator())
        mHandGuideAnim.play(objAnim1).with(objAnim2)
        // Raises the view above its siblings so the pulse is drawn on top.
        view.bringToFront()
        mHandGuideAnim.start()
    }

    fun clearAnim(view: View) {
        // clearAnimation stops a tween Animation started with startAnimation, such as the looping
        // one from showAnim.
        view.clearAnimation()
    }

    //移除手指指引动画
    fun removeHandGuide(view: View) {
        view.clearAnimation()
        view.GONE()
    }

    //点击时动画
    private lateinit var mClickAnim1: AnimatorSet
    private var mClickAnim2: AnimatorSet? = null
    private lateinit var objAnim1: ObjectAnimator
    private lateinit var objAnim2: ObjectAnimator
    fun showClickAnim(view: View) {
            // Cancelling the previous set before replacing it keeps an earlier bounce from still
            // writing scale while the new one runs, so each rapid tap restarts at 0.8.
            if (this::mClickAnim1.isInitialized) mClickAnim1.cancel()
            mClickAnim1 = AnimatorSet()
            // Scale dips to 0.8, overshoots to 1.1 and settles at 1 within 200 ms, with no repeat.
            objAnim1 = ObjectAnimator.ofFloat(
                view,
                "scaleX",
                0.8f, 1.1f, 1f
            )
            objAnim2 = ObjectAnimator.ofFloat(
                view,
                "scaleY",
                0.8f, 1.1f, 1f
            )
            mClickAnim1.setDuration(200)
            mClickAnim1.setInterpolator(DecelerateInterpolator())
            mClickAnim1.play(objAnim1).with(objAnim2)
            mClickAnim1.start()

    }

    /**
     * Ends [set] and returns a new one with its pairs still pulsing on views other than [view], so
     * a view called again keeps one pair and none that a clear call ended starts again.
     */
    private fun othersOf(set: AnimatorSet, view: View): AnimatorSet {
        // The cast holds because only ObjectAnimators are added to these sets. A pair with a null
        // target is dropped along with this view's own pair.
        val others = set.childAnimations.filter {
            set.isRunning && (it as ObjectAnimator).target.let { t -> t != null && t != view }
        }
        // Ending the old set first means the carried animators are driven only by the new set once
        // it starts.
        set.end()
        return AnimatorSet().apply { playTogether(others) }
    }

    /**
     * This set pulses every view that showHandGuide1 was called for, one pair each. clearAnim1
     * ends it. The sets for 2 and 3 pair the same way with their own clear calls.
     */
    private var mHandGuideAnim1 = AnimatorSet()
    //显示手指指引动画1
    fun showHandGuide1(view: View) {
        view.visibility = View.VISIBLE
        val objAnim1 = ObjectAnimator.ofFloat(
            view,
            "scaleX",
            1f,
            1.15f,
            1f
        )
        val objAnim2 = ObjectAnimator.ofFloat(
            view,
            "scaleY",
            1f,
            1.15f,
            1f
        )
        objAnim1.setRepeatCount(ValueAnimator.INFINITE)
        objAnim2.setRepeatCount(ValueAnimator.INFINITE)

        // Example: with views A and B pulsing, a call for A carries B's pair over, drops A's old
        // pair and adds a fresh one, so the new set holds one pair for each view.
        mHandGuideAnim1 = othersOf(mHandGuideAnim1, view)
        // Duration and interpolator set here also apply to the carried pairs when the new set
        // starts.
        mHandGuideAnim1.setDuration(500)
        mHandGuideAnim1.setInterpolator(DecelerateInterpolator())
        mHandGuideAnim1.play(objAnim1).with(objAnim2)
        view.bringToFront()
        mHandGuideAnim1.start()
    }

    fun clearAnim1(view: View) {
        // end() stops every pair in the set, not only this view's, and leaves each scale at its
        // end value of 1.
        mHandGuideAnim1.end()
        view.clearAnimation()
    }

    private var mHandGuideAnim2 = AnimatorSet()
    //显示手指指引动画2
    fun showHandGuide2(view: View) {
        view.visibility = View.VISIBLE
        val objAnim1 = ObjectAnimator.ofFloat(
            view,
            "scaleX",
            1f,
            1.15f,
            1f
        )
        val objAnim2 = ObjectAnimator.ofFloat(
            view,
            "scaleY",
            1f,
            1.15f,
            1f
        )
        objAnim1.setRepeatCount(ValueAnimator.INFINITE)
        objAnim2.setRepeatCount(ValueAnimator.INFINITE)

        // Same carry-over as in showHandGuide1, applied to the second set.
        mHandGuideAnim2 = othersOf(mHandGuideAnim2, view)
        mHandGuideAnim2.setDuration(500)
        mHandGuideAnim2.setInterpolator(DecelerateInterpolator())
        mHandGuideAnim2.play(objAnim1).with(objAnim2)
        view.bringToFront()
        mHandGuideAnim2.start()
    }

    fun clearAnim2(view: View) {
        mHandGuideAnim2.end()
        view.clearAnimation()
    }

    private val mHandGuideAnim3 = AnimatorSet()
    //显示手指指引动画3
    fun showHandGuide3(view: View) {
        view.visibility = View.VISIBLE
        val objAnim1 = ObjectAnimator.ofFloat(
            view,
            "scaleX",
            1f,
            1.15f,
            1f
        )
        val objAnim2 = ObjectAnimator.ofFloat(
            view,
            "scaleY",
            1f,
            1.15f,
            1f
        )
        objAnim1.setRepeatCount(ValueAnimator.INFINITE)
        objAnim2.setRepeatCount(ValueAnimator.INFINITE)

        mHandGuideAnim3.setDuration(500)
        mHandGuideAnim3.setInterpolator(DecelerateInterpolator())
        // This set is a val and skips othersOf, so each call adds another pair to the same set
        // before start, and clearAnim3 ends every pair added so far.
        mHandGuideAnim3.play(objAnim1).with(objAnim2)
        view.bringToFront()
        mHandGuideAnim3.start()
    }

    fun clearAnim3(view: View) {
        mHandGuideAnim3.end()
        view.clearAnimation()
    }

    //红包雨动画
    internal fun startRedFlyAnim(rl: RelativeLayout, view: ImageView, moveView: ImageView) {
        // Both points are screen pixels [x, y]. The view's translation moves on by the distance from
        // its own screen point to the target's.
        val startP = getViewLocationOnScreen(view)
        val endP = getViewLocationOnScreen(moveView)
        // Example: a coin at screen x 100 with translationX 0 and a target at x 400 animates
        // translationX from 0 to 300.
        val translateX = ObjectAnimator.ofFloat(
            view,
            "translationX",
            view.translationX, view.translationX + endP[0] - startP[0]
        )
        val translateY = ObjectAnimator.ofFloat(
            view,
            "translationY",
            view.translationY, view.translationY + endP[1] - startP[1]
        )
        // Both axes share the same 1200 ms and interpolator, so the coin moves along a straight
        // line.
        translateX.duration = 1200
        translateY.duration = 1200
        val animSet = AnimatorSet()
        animSet.playTogether(translateX, translateY)
        animSet.start()
        // The listener is added after start, which still works because the end callback fires only
        // when the 1200 ms run finishes.
        animSet.addListener(StartRedFlyAnimListener(rl, view))
    }

    fun setRedFlyViewAnim(
        context: Context?,
        rl: RelativeLayout,
        endView: LinearLayout,
        dialogView: RelativeLayout,
        cashImg: ImageView,
        onFinish: () -> Unit
    ) {
        // rl is the overlay holding the coin images; it is shown before any coin moves.
        rl.visibility = View.VISIBLE
        // 1500 ms at 110 ms ticks gives roughly 13 ticks. Each tick launches one child of rl,
        // walking from the last child down, until the children run out.
        object : CountDownTimer(1500, 110) {
            override fun onTick(millisUntilFinished: Long) {
                if (index < 0) return
                // Walking down from the last child keeps the remaining indices valid, because
                // removing a landed coin only shifts the children above it. Every child of rl must
                // be an ImageView or this cast throws.
                val view = rl.getChildAt(index) as ImageView
                startRedFlyAnim(rl, view, cashImg)
                index--
            }

            /**
             * Initialised when the object is built, before start(), so the first tick sees the
             * last child. With no children it is -1, and every tick returns at once.
             */
            var index = rl.childCount - 1
            override fun onFinish() {
                // At 1500 ms the end view gets its scale_coin pulse and the caller's onFinish
                // runs.
                val animation =
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.scale_coin
                    )
                endView.startAnimation(animation)
                onFinish.invoke()
            }
        }.start()
        // The popup is shown and animated alongside the timer, not after it.
        dialogView.visibility = View.VISIBLE
        val animation =
            AnimationUtils.loadAnimation(
                context,
                R.anim.scale_alpha_redview
            )
        dialogView.startAnimation(animation)
        animation.setAnimationListener(
            SetRedFlyViewAnimListener(
                dialogView
            )
        )
    }

    fun setRedFlyDoubleViewAnim(
        context: Context?,
        rl: RelativeLayout,
        rl1: RelativeLayout,
        redEndView: LinearLayout,
        jifenEndView: LinearLayout,
        dialogView: RelativeLayout,
        cashImg: ImageView,
        jifenImg: ImageView,
        onFinish: () -> Unit
    ) {
        rl.visibility = View.VISIBLE
        rl1.visibility = View.VISIBLE
        // 2300 ms at 110 ms ticks gives about 21 ticks. Each tick launches the coin at the same
        // index from both rl and rl1.
        object : CountDownTimer(2300, 110) {
            override fun onTick(millisUntilFinished: Long) {
                if (index >= 0) {
                    val view = rl.getChildAt(index) as ImageView
                    // rl1 needs at least as many ImageView children as rl. The index comes from
                    // rl's count, and getChildAt past rl1's last child gives null, which fails the
                    // cast.
                    val view1 = rl1.getChildAt(index) as ImageView
                    startRedFlyAnim(rl, view, cashImg)
                    startRedFlyAnim(rl1, view1, jifenImg)
                    index--
                }
            }

            var index = rl.childCount - 1
            /**
             * Both end views pulse with scale_coin before the caller's onFinish runs.
             */
            override fun onFinish() {
                redEndView.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.scale_coin
                    )
                )
                jifenEndView.startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.scale_coin
                    )
                )
                onFinish.invoke()
            }
        }.start()
        dialogView.visibility = View.VISIBLE
        val animation =
            AnimationUtils.loadAnimation(
                context,
                R.anim.scale_alpha_redview
            )
        dialogView.startAnimation(animation)
        animation.setAnimationListener(
            SetRedFlyDoubleViewAnimListener(
                dialogView
            )
        )
    }

    private fun getViewLocationOnScreen(view: View): IntArray {
        // Filled by getLocationOnScreen with the view's top-left corner in screen pixels, as [x,
        // y].
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location
    }


    fun showAnim(context: Context?, view: View, resId: Int) {
        val animation =
            AnimationUtils.loadAnimation(
                context,
                resId
            )
        // With REVERSE each repeat plays backwards, so the view swings to and fro for
        // Int.MAX_VALUE repeats, in effect until clearAnim stops it.
        animation.repeatCount = Int.MAX_VALUE
        animation.repeatMode = Animation.REVERSE
        view.startAnimation(animation)
    }

    fun showAdVideoAnim(view: View) {
        // The set is held only by this call, so no field or clear method in this object refers to
        // it.
        val animSet = AnimatorSet()
        val objAnim1 = ObjectAnimator.ofFloat(
            view,
            "scaleX",
            1f,
            1.15f,
            1f
        )
        val objAnim2 = ObjectAnimator.ofFloat(
            view,
            "scaleY",
            1f,
            1.15f,
            1f
        )
        objAnim1.repeatCount = ValueAnimator.INFINITE
        objAnim2.repeatCount = ValueAnimator.INFINITE

        animSet.duration = 500
        animSet.interpolator = DecelerateInterpolator()
        animSet.play(objAnim1).with(objAnim2)
        view.bringToFront()
        animSet.start()
    }
}

/** Takes a coin off the overlay once it has landed. */
internal class StartRedFlyAnimListener(
    private val rl: RelativeLayout,
    private val view: ImageView
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        rl.removeView(view)
    }
}

/** Hides the reward popup when its show animation ends. */
internal open class SetRedFlyViewAnimListener(private val dialogView: RelativeLayout) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {
        dialogView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation) {}
}

/**
 * Adds nothing to its parent, so the double-reward popup hides the same way.
 */
internal class SetRedFlyDoubleViewAnimListener(dialogView: RelativeLayout) :
    SetRedFlyViewAnimListener(dialogView)
