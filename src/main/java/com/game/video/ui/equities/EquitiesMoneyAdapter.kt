/*
 * Renders membership price tiles in a horizontal list, each sized so that three fit across the
 * list with two 7dp gaps between them, and keeps exactly one tile marked as selected. A full bind
 * sets the title, price and remarks texts and then the selection look. A payload bind refreshes
 * only the selection look. notify moves the isSelect flag from the old item to the new one and
 * requests payload refreshes for both positions, so only their backgrounds are redrawn.
 */
package com.game.video.ui.equities

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.video.R
import com.game.video.bean.VipDataList
import com.hjq.shape.layout.ShapeFrameLayout
import xyz.doikki.videoplayer.util.PlayerUtils

class EquitiesMoneyAdapter : BaseQuickAdapter<VipDataList, BaseViewHolder>(R.layout.item_equities_money) {
    private var mSelect = 0
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        val layoutParams = view.layoutParams
        val gaps = PlayerUtils.dp2px(view.context, 7f) * 2
        // This reads the parent's current width, so the list must already be laid out; for
        // example, a 1080px width at density 3 gives (1080 - 42) / 3 = 346px per tile.
        layoutParams.width = ((recyclerView.width - gaps) / 3f).toInt()
        view.layoutParams = layoutParams
        return super.createBaseViewHolder(view)
    }

    override fun convert(holder: BaseViewHolder, item: VipDataList) {
        holder.setText(R.id.tv_vip_hint, item.title)
            .setText(R.id.tv_vip_money, item.priceStr)
            .setText(R.id.stv_vip_average, item.remarks)

        updateState(holder.itemView as ShapeFrameLayout, item)
    }

    /**
     * Any payload, including "notify", skips the text binding and only redraws the background and
     * enabled state.
     */
    override fun convert(holder: BaseViewHolder, item: VipDataList, payloads: List<Any>) {
        updateState(holder.itemView as ShapeFrameLayout, item)
    }

    private fun updateState(view: ShapeFrameLayout, item: VipDataList) {
        if (item.isSelect) {
            view.setBackgroundResource(R.drawable.equities_money_bg)
        } else {
            view.shapeDrawableBuilder
                .setSolidColor(0xFF654C50.toInt())
                .intoBackground()
        }
        // Disabling the selected tile means tapping it again does not fire its click.
        view.isEnabled = item.isSelect.not()
    }

    /**
     * mSelect starts at 0, so item 0 is assumed to be the initially selected tile, and index must
     * be a valid position; afterwards mSelect always holds the last index passed in.
     */
    fun notify(index: Int) {
        getItem(mSelect).isSelect = false
        getItem(index).isSelect = true
        notifyItemChanged(mSelect, "notify")//局部刷新
        notifyItemChanged(index, "notify")
        mSelect = index
    }
}
