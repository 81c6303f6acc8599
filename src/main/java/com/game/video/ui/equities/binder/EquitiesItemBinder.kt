/*
 * Binds one benefit entry: the inflated layout shows the icon, loaded by Glide into iv_icon, plus
 * the title and description text.
 */
package com.game.video.ui.equities.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.video.R
import com.game.video.bean.EquitiesItemData

class EquitiesItemBinder :
    BaseItemBinder<EquitiesItemData, BaseViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.binder_view_item_equities, parent, false)
        )
    }

    override fun convert(holder: BaseViewHolder, data: EquitiesItemData) {
        // Holders are reused, so each bind starts a new load into the same ImageView; Glide
        // replaces any earlier request on that view.
        Glide.with(context).load(data.icon).into(holder.getView<ImageView>(R.id.iv_icon))
        holder.setText(R.id.tv_title, data.title)
            .setText(R.id.tv_des, data.des)
    }
}
