/*
 * Renders String items of the VIP benefits list as section titles, building a plain TextView in
 * code rather than inflating a layout.
 */
package com.game.video.ui.vip.binder

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView

import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import xyz.doikki.videoplayer.util.PlayerUtils

class EquitiesTitleBinder : BaseItemBinder<String, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val textView = TextView(parent.context)
        textView.textSize = 18f
        textView.setTextColor(Color.parseColor("#FFFFEDDA"))
        // Full width, height fits the text.
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The margins are given in dp and converted to pixels for the screen density, which spaces
        // each title 18dp above and 8dp below.
        layoutParams.topMargin = PlayerUtils.dp2px(parent.context, 18f)
        layoutParams.bottomMargin = PlayerUtils.dp2px(parent.context, 8f)
        textView.layoutParams = layoutParams
        return BaseViewHolder(textView)
    }

    override fun convert(holder: BaseViewHolder, data: String) {
        // The cast holds because onCreateViewHolder always creates the item view as a TextView; if
        // it ever builds a different view, this line throws ClassCastException.
        val textView = holder.itemView as TextView
        textView.text = data
    }
}
