package com.game.video.ui.vip.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import xyz.doikki.videoplayer.util.PlayerUtils

/** Gap around each row and cell of the VIP equities list. */
class VipEquitiesDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = PlayerUtils.dp2px(parent.context, 6f)
        outRect.set(gap, gap, gap, gap)
    }
}
