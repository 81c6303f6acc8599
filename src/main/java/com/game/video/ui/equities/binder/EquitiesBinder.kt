/*
 * Renders each outer list item as a white rounded card that holds its own two-column grid of
 * section titles and benefit entries. onCreateViewHolder builds the card and a nested
 * BaseBinderAdapter for each holder. convert hands that adapter the item's mixed list, and
 * getSpanSize, registered on the inner adapter, decides how many of the two columns each entry
 * fills.
 */
package com.game.video.ui.equities.binder

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.video.bean.EquitiesItemData
import com.game.video.ui.equities.decoration.EquitiesDecoration
import com.hjq.shape.layout.ShapeRecyclerView
import xyz.doikki.videoplayer.util.PlayerUtils

class EquitiesBinder :
    BaseItemBinder<EquitiesBinder.Data, BaseViewHolder>(),
    GridSpanSizeLookup {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(
            ShapeRecyclerView(parent.context).apply {
                shapeDrawableBuilder.setRadius(PlayerUtils.dp2px(parent.context, 10F))
                    .setSolidColor(Color.WHITE)
                    .intoBackground()
                // No change animation runs when convert replaces the whole inner list; nested
                // scrolling is off, so the outer list does the scrolling.
                itemAnimator = null
                isNestedScrollingEnabled = false
                layoutManager = GridLayoutManager(
                    parent.context,
                    2,
                )
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).also {
                    it.bottomMargin = PlayerUtils.dp2px(parent.context, 15F)
                }
                // 4dp padding left and right, 14dp at the bottom and none at the top, plus a 15dp
                // bottom margin between cards.
                PlayerUtils.dp2px(parent.context, 4F).let {
                    setPadding(
                        it,
                        0,
                        it,
                        PlayerUtils.dp2px(parent.context, 14F)
                    )
                }
                addItemDecoration(EquitiesDecoration())
                adapter = BaseBinderAdapter().apply {
                    setGridSpanSizeLookup(this@EquitiesBinder)
                    // String is registered before EquitiesItemData, so titles get view type 1 and
                    // fill both columns while each benefit takes one cell.
                    addItemBinder(
                        String::class.java, EquitiesItemTitleBinder()
                    )
                    addItemBinder(
                        EquitiesItemData::class.java, EquitiesItemBinder()
                    )
                }
            }
        )
    }

    override fun convert(holder: BaseViewHolder, data: Data) {
        ((holder.itemView as RecyclerView).adapter as BaseBinderAdapter).setNewInstance(data.list)
    }

    override fun getSpanSize(
        gridLayoutManager: GridLayoutManager,
        viewType: Int,
        position: Int
    ): Int {
        // View type 1 spans the whole row, all others take a single cell
        return if (viewType == 1) gridLayoutManager.spanCount else 1
    }

    /**
     * list must hold only String and EquitiesItemData values, the two types the inner adapter has
     * binders for.
     */
    data class Data(
        val list: MutableList<Any>,
    )
}
