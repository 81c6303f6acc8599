/*
 * Binds equity rows for a multi-type adapter from binder_view_vip, loading each row's icon with
 * Glide and filling the title and description.
 */
package com.game.video.ui.dialog.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.video.R
import com.game.video.bean.Equity

/** An equity row: icon, title and description. */
class VipViewBinder : BaseItemBinder<Equity, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.binder_view_vip, parent, false)
    )

    override fun convert(holder: BaseViewHolder, data: Equity) {
        val icon = holder.getView<ImageView>(R.id.iv_icon)
        // Glide is scoped to the view, so the load is tied to it, and a recycled row's new load
        // replaces the old one.
        Glide.with(icon).load(data.icon).into(icon)
        holder.setText(R.id.tv_title, data.title).setText(R.id.tv_des, data.des)
    }
}
