/*
 * Binds Int drawable resource ids as rows of a multi-type list: each row is a full-width ImageView
 * created in code, and binding only sets the resource.
 */
package com.game.video.ui.equities.binder

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import xyz.doikki.videoplayer.util.PlayerUtils

class ImageBinder : BaseItemBinder<Int, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = ImageView(parent.context)
        val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Adds a 15dp gap below each image.
        layoutParams.bottomMargin = PlayerUtils.dp2px(parent.context, 15f)
        view.layoutParams = layoutParams
        // Lets the wrap-content height scale with the image's aspect ratio at full width.
        view.adjustViewBounds = true
        return BaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, data: Int) {
        val view = holder.itemView as ImageView
        view.setImageResource(data)
    }

}
