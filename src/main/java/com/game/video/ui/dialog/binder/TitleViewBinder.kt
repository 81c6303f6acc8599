/*
 * Renders a plain title row for a multi-type adapter with no layout file: the holder's item view
 * is the TextView itself, which convert fills.
 */
package com.game.video.ui.dialog.binder

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import xyz.doikki.videoplayer.util.PlayerUtils

/** A title row built in code; its items are string resource ids. */
class TitleViewBinder : BaseItemBinder<Int, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val textView = TextView(parent.context)
        textView.textSize = 14f
        textView.setTextColor(Color.parseColor("#FF333333"))
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The 8dp bottom margin spaces each title from the row below; at density 2.0 that is 16px.
        layoutParams.bottomMargin = PlayerUtils.dp2px(parent.context, 8f)
        textView.layoutParams = layoutParams
        return BaseViewHolder(textView)
    }

    /**
     * data is read as a string resource id, so it must name one.
     */
    override fun convert(holder: BaseViewHolder, data: Int) {
        (holder.itemView as TextView).setText(data)
    }
}
