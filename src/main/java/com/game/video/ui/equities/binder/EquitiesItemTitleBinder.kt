/*
 * Shows each String item of the inner grid as a section heading, building a TextView in code
 * instead of inflating a layout.
 */
package com.game.video.ui.equities.binder

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import xyz.doikki.videoplayer.util.PlayerUtils

class EquitiesItemTitleBinder :
    BaseItemBinder<String, BaseViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            TextView(parent.context).apply {
                // Text size is in sp; 16dp above and 13dp below separate the heading from
                // neighbouring rows.
                textSize = 18F
                setTextColor(Color.BLACK)
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).also {
                    it.topMargin = PlayerUtils.dp2px(parent.context, 16F)
                    it.bottomMargin = PlayerUtils.dp2px(parent.context, 13F)
                }
            }
        )
    }

    /**
     * The cast holds because onCreateViewHolder makes the TextView itself the item view.
     */
    override fun convert(holder: BaseViewHolder, data: String) {
        (holder.itemView as TextView).text = data
    }
}
