/*
 * Fills each ranking row from a RankingUser: the row's layout position picks the medal icon or the
 * shown place, and Glide loads the avatar cropped to a circle over a black placeholder.
 */
package com.game.video.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.video.R
import com.game.video.bean.RankingUser

/** Ranking rows: a medal for the first three, the place number for the rest, avatar, name, amount. */
class RankingListAdapter : BaseQuickAdapter<RankingUser, BaseViewHolder>(R.layout.ranking_list_item_view) {

    fun setData(list: List<RankingUser>) = setList(list)

    override fun convert(holder: BaseViewHolder, item: RankingUser) {
        // layoutPosition is zero-based: places 0 to 2 get a medal and no number, place 3 gets the
        // generic icon and the text "4".
        val place = holder.layoutPosition
        holder.setImageResource(R.id.iv_icon, MEDALS.getOrElse(place) { R.mipmap.icon_ranking_other })
            .setText(R.id.tv_ranking_num, if (place < MEDALS.size) "" else "${place + 1}")
            .setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_money, "${item.amount}元")
        val head = holder.getView<ImageView>(R.id.iv_head)
        Glide.with(head).load(item.avatar).transform(CircleCrop()).placeholder(R.color.black).into(head)
    }

    companion object {
        /**
         * The order is the ranking order, and its size is how many top places show no number.
         */
        private val MEDALS =
            listOf(R.mipmap.icon_ranking_one, R.mipmap.icon_ranking_two, R.mipmap.icon_ranking_three)
    }
}
