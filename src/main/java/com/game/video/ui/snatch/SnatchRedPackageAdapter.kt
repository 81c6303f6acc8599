/*
 * Binds integer items to red-package rows, where 0 marks an opened package and any other value
 * marks an unopened one.
 */
package com.game.video.ui.snatch

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.video.R

class SnatchRedPackageAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_snatch_red_package) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        val image = holder.getView<ImageView>(R.id.iv_image)
        // Both branches set the image, the hint and the enabled state, because recycled rows keep
        // whatever a previous item set.
        if (item == 0) {
            Glide.with(image).load(R.drawable.ic_red_package_open).into(image)
            holder.setGone(R.id.tv_hint, false)
            holder.itemView.isEnabled = false
        } else {
            Glide.with(image).load(R.drawable.ic_red_package_no_open).into(image)
            holder.setGone(R.id.tv_hint, true)
            holder.itemView.isEnabled = true
        }
    }
}
