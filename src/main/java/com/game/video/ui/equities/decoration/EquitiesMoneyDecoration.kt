/*
 * Adds equal spacing around every price card in a RecyclerView.
 */
package com.game.video.ui.equities.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import xyz.doikki.videoplayer.util.PlayerUtils

/** Gap around each VIP price card. */
class EquitiesMoneyDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val gap = PlayerUtils.dp2px(parent.context, 5f)
        // 5dp on each side, so neighbouring cards sit 10dp apart.
        outRect.set(gap, gap, gap, gap)
    }
}
