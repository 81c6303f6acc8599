/*
 * Serves as a touch and progress overlay that is attached to a ControlWrapper as a control
 * component. It turns short taps into play/pause toggles and mirrors play state onto a cover image
 * and a play button. Entering the playing state requests progress updates, which arrive in
 * setProgress, fill the bottom bar and call the progress listener from a bar value of 900 on.
 * attach and setOnProgressListener must both run before a tap or progress update arrives, since
 * both fields are read with no null handling.
 */
package com.game.video.player

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import com.game.video.R
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.L

class PlayerView : FrameLayout, IControlComponent {

    /**
     * Set only by attach; the click listener and the playing branch dereference it with !!.
     */
    private var mControlWrapper: ControlWrapper? = null
    private var mPlayBtn: ImageView? = null
    private var mBottomProgress: ProgressBar? = null
    private var thumb : ImageView? = null

    private var mStartY = 0
    private var mStartX = 0
    private var mScaledTouchSlop = 0    //最小滑动距离

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        LayoutInflater.from(context).inflate(R.layout.playerview, this, true)
        thumb = findViewById(R.id.iv_thumb)
        mPlayBtn = findViewById(R.id.play_btn)
        mBottomProgress = findViewById(R.id.bottom_progress)
        //点击屏幕监听，切换播放器的状态
        setOnClickListener {
            //播放器播放和暂停
            mControlWrapper!!.togglePlay()
        }
        // Taps moving less than this on both axes count as clicks in onTouchEvent.
        mScaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    //重写播放器点击事件
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mStartX = event.x.toInt()
                mStartY = event.y.toInt()
                // Returning true claims the gesture, so the matching ACTION_UP is delivered here.
                return true
            }

            MotionEvent.ACTION_UP -> {
                val endX = event.x.toInt()
                val endY = event.y.toInt()
                val disX = Math.abs(endX - mStartX)
                val disY = Math.abs(endY - mStartY)
                // Example: with a slop of 16, moving from (100,200) to (110,205) gives 10 and 5,
                // both below 16, so performClick runs the listener that toggles play; a 40-pixel
                // swipe does not.
                if (disX < mScaledTouchSlop && disY < mScaledTouchSlop) {
                    performClick()
                }
            }
        }
        // ACTION_UP and all other actions return false.
        return false
    }

    //当进度发生变化的时候回调
    override fun setProgress(duration: Int, position: Int) {
        if(duration > 0){
            // Scales the position to the bar's max; for example, with max 1000, duration 60000 and
            // position 54000, progress is 900 and the listener fires. The check repeats on every
            // update, so the listener keeps being called from that point on.
            var videoProgress = (position*1.0/duration*mBottomProgress!!.max).toInt()
            mBottomProgress!!.progress = videoProgress
            if(videoProgress >= 900){
                onProgressListener.invoke()
            }
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}
    override fun onPlayerStateChanged(playerState: Int) {}


    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE -> {
                L.e("STATE_IDLE " + this.hashCode())
                thumb!!.visibility = View.VISIBLE
            }
            VideoView.STATE_PLAYING -> {
                L.e("STATE_PLAYING " + this.hashCode())
                thumb!!.visibility = View.GONE
                mPlayBtn!!.visibility = View.GONE
                // Requests progress updates from the controller, which reach setProgress.
                mControlWrapper!!.startProgress()
            }
            VideoView.STATE_PAUSED -> {
                L.e("STATE_PAUSED " + this.hashCode())
                // A paused video keeps the cover hidden and shows the play button.
                thumb!!.visibility = View.GONE
                mPlayBtn!!.visibility = View.VISIBLE
            }
            VideoView.STATE_ERROR -> {
                L.e("STATE_ERROR " + this.hashCode())
                Toast.makeText(context, R.string.dkplayer_error_message, Toast.LENGTH_SHORT).show()
            }
            VideoView.STATE_PREPARED -> {
                L.e("STATE_PREPARED " + this.hashCode())
            }
        }
        Log.d("tag", "playState:" + playState)
    }

    override fun onLockStateChanged(isLocked: Boolean) {}

    /**
     * setProgress invokes this without checking it was set.
     */
    private lateinit var onProgressListener: (() -> Unit)
    fun setOnProgressListener(onProgressListener: (() -> Unit)) {
        this.onProgressListener = onProgressListener
    }
}
