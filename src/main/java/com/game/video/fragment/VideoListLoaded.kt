/*
 * Saves the marks comma-joined under video.mark, builds the fragment's data from the list and the
 * reward video flag, and passes it to the adapter.
 */
package com.game.video.fragment

import com.game.video.bean.VideoList
import com.game.video.utils.MmkvUtils

class VideoListLoaded(private val owner: PlayerFragment) : (VideoList) -> Unit {
    override fun invoke(it: VideoList) {
        MmkvUtils.put("video.mark", it.mark.joinToString(","))
        owner.mData = owner.mAdapter.initData(it.list, owner.isShowRewardVideoFlag)
        owner.mAdapter.setVideoData(owner.mData)
    }
}
