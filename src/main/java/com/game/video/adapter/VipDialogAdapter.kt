/*
 * Binds each Equity to one row, loading its icon with Glide and setting title and description; the
 * layout is a parameter so VipEquityAdapter can reuse this binding with its own row, which must
 * still hold iv_icon, tv_title and tv_des.
 */
package com.game.video.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.video.R
import com.game.video.bean.Equity

/** VIP equity rows: icon, title and description. */
open class VipDialogAdapter(layoutId: Int = R.layout.vip_dialog_list_item) :
    BaseQuickAdapter<Equity, BaseViewHolder>(layoutId) {

    fun setData(list: List<Equity>) = setList(list)

    override fun convert(holder: BaseViewHolder, item: Equity) {
        val icon = holder.getView<ImageView>(R.id.iv_icon)
        Glide.with(icon).load(item.icon).into(icon)
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_des, item.des)
    }
}
