/*
 * Adapts a list of Video items into pages that each hold a PlayerView and two answer buttons.
 * initData is meant to run on the list before it is shown: it queues each video's playAddr for
 * preloading and attaches a shuffled pair of answer items. onBindViewHolder later reads that pair
 * by index 0 and 1. Taps on either button go through selectItem to the listener given to
 * setAnswerClickListener, and the PlayerView progress callback shows a hand guide while the video
 * is unanswered. Detaching a page removes its preload task again.
 */
package com.game.video.player

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.game.video.App
import com.game.video.R
import com.game.video.bean.AnswerItem
import com.game.video.bean.Video
import com.game.video.cache.PreloadManager
import com.game.video.ext.log
import com.game.video.utils.AnimUtils
import com.game.video.view.AnswerItemView

class PlayerAdapter : RecyclerView.Adapter<PlayerAdapter.VideoHolder>() {
    private var videos: MutableList<Video> = mutableListOf()

    /**
     * Must be set through setAnswerClickListener before any answer is tapped, since selectItem
     * invokes it without a check; it receives the tapped view, its slot (0 or 1), the adapter
     * position and the video.
     */
    private lateinit var onAnswerClickListener: ((AnswerItemView, Int, Int, Video) -> Unit)

    fun setAnswerClickListener(onAnswerClickListener: ((AnswerItemView, Int, Int, Video) -> Unit)) {
        this.onAnswerClickListener = onAnswerClickListener
    }

    /**
     * Mutates the given videos in place and returns the same list; an empty list comes back
     * untouched. Each video must carry at least one right and one wrong answer, because index 0 of
     * both lists is read.
     */
    fun initData(mVideos: MutableList<Video>, isShowRewardVideoFlag: Boolean): MutableList<Video> {
        if (mVideos.isNotEmpty()) {
            mVideos.forEachIndexed { index, video ->
                PreloadManager.getInstance(App.app).addPreloadTask(video.playAddr, index)
                val itemList = mutableListOf<AnswerItem>()
                // Only the first right and first wrong answer are used.
                val rightAnswer = video.answer.rightAnswer[0]
                val wrongAnswer = video.answer.wrongAnswer[0]
                // Only the right answer carries isShowRewardVideoFlag, and the wrong one always
                // gets false; status is 0 for the right item and 1 for the wrong one.
                val rightItem =
                    AnswerItem(
                        rightAnswer.id,
                        rightAnswer.name,
                        0,
                        false,
                        0,
                        status = 0,
                        isShowRewardVideoFlag
                    )
                val wrongItem = AnswerItem(
                    wrongAnswer.id,
                    wrongAnswer.name,
                    0,
                    false,
                    0,
                    status = 1,
                    false
                )
                itemList.add(rightItem)
                itemList.add(wrongItem)
                // After shuffling, the right answer sits in slot 0 or slot 1 at random, so binding
                // and the hand guide must not assume its place.
                itemList.shuffle()
                video.answerItem = itemList
            }
        }
        return mVideos
    }

    /**
     * Replaces the list and redraws every page, whereas setData below replaces it without
     * notifying, leaving the refresh to the caller.
     */
    fun setVideoData(mVideos: MutableList<Video>) {
        videos = mVideos
        notifyDataSetChanged()
    }

    fun getVideoData() = videos

    fun setData(mVideos: MutableList<Video>) {
        videos = mVideos
    }

    class VideoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mPlayerView: PlayerView = itemView.findViewById(R.id.player_view)
        val thumb: ImageView = mPlayerView.findViewById(R.id.iv_thumb)
        var mPlayerContainer: FrameLayout = itemView.findViewById(R.id.container)
        var tvAnswer1: AnswerItemView = itemView.findViewById(R.id.tv_answer1)
        var tvAnswer2: AnswerItemView = itemView.findViewById(R.id.tv_answer2)
        var imgGuide1: ImageView = itemView.findViewById(R.id.img_guide_item_1)
        var imgGuide2: ImageView = itemView.findViewById(R.id.img_guide_item_2)
        /**
         * Written on each bind and read on detach to find which video's preload task to drop.
         */
        var mPosition: Int = 0

        init {
            // Lets code that only holds the item view get back to this holder.
            itemView.tag = this
        }
    }

    companion object {
        private const val TAG = "TikTokAdapter"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_player, parent, false)
        return VideoHolder(view)
    }

    override fun onBindViewHolder(holder: VideoHolder, @SuppressLint("RecyclerView") position: Int) {
        log("onBindViewHolder")
        val video = videos[position]
        Glide.with(holder.thumb.context).load(video.coverAddr)
            .placeholder(R.color.black).into(holder.thumb)
        holder.mPosition = position
        holder.tvAnswer1.setAnswer(video.answerItem[0])
        holder.tvAnswer2.setAnswer(video.answerItem[1])
        // Clearing on bind matters because a recycled holder may still show a guide from its
        // previous video.
        hideGuide(holder.imgGuide1, holder.imgGuide2)
        // Both listeners capture this bind's position and video, and a later bind replaces them.
        holder.tvAnswer1.setOnClickListener {
            selectItem(holder.tvAnswer1, 0, position, video)
            AnimUtils.showClickAnim(holder.tvAnswer1)
            hideGuide(holder.imgGuide1, holder.imgGuide2)
            log("video id: ${video.vid}")
        }
        holder.tvAnswer2.setOnClickListener {
            selectItem(holder.tvAnswer2, 1, position, video)
            AnimUtils.showClickAnim(holder.tvAnswer2)
            hideGuide(holder.imgGuide1, holder.imgGuide2)
            log("video id: ${video.vid}")
        }
        // Runs on every progress update past the PlayerView threshold, and once video.isSelect is
        // true no guide is shown. The guide goes to the first image when
        // answerItem[0].wrong_status is 0 and answerItem[1].wrong_status is 1, and to the second
        // image otherwise.
        holder.mPlayerView.setOnProgressListener {
            if (video.isSelect) return@setOnProgressListener
            if (video.answerItem[0].wrong_status == 0 && video.answerItem[1].wrong_status == 1) {
                AnimUtils.showHandGuide(holder.imgGuide1)
            } else {
                AnimUtils.showHandGuide(holder.imgGuide2)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: VideoHolder) {
        super.onViewDetachedFromWindow(holder)
        // Uses the position stored at bind time to pick the video whose preload task is removed.
        val video = videos[holder.mPosition]
        PreloadManager.getInstance(holder.itemView.context).removePreloadTask(video.playAddr)
    }

    private fun hideGuide(view: View, view1: View) {
        AnimUtils.removeHandGuide(view)
        AnimUtils.removeHandGuide(view1)
    }

    override fun getItemCount(): Int = videos.size

    private fun selectItem(item: AnswerItemView, answerItemPosition: Int, position: Int, video: Video) {
        onAnswerClickListener.invoke(item, answerItemPosition, position, video)
    }
}
