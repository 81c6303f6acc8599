/*
 * Renders a VIP pricing section: a title, a description and a nested list of price options shown
 * by EquitiesMoneyAdapter. The binder listens for clicks on that inner adapter. It passes each
 * click to the listener given in the constructor, then tells the adapter which position was
 * clicked.
 */
package com.game.video.ui.equities.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.video.R
import com.game.video.bean.VipData
import com.game.video.ui.equities.EquitiesMoneyAdapter
import com.game.video.ui.equities.decoration.EquitiesMoneyDecoration

class EquitiesMoneyBinder(
    private val listener: OnItemClickListener
) : BaseItemBinder<VipData, BaseViewHolder>(), OnItemClickListener {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.binder_view_equities_money, parent, false).apply {
            // Each holder gets its own adapter and decoration, so these are added once here rather
            // than in convert.
            this.findViewById<RecyclerView>(R.id.recycler_view).also {
                it.setHasFixedSize(true)
                it.addItemDecoration(EquitiesMoneyDecoration())
                it.itemAnimator = null
                it.adapter = EquitiesMoneyAdapter().apply {
                    setOnItemClickListener(this@EquitiesMoneyBinder)
                }
            }
        })
    }

    override fun convert(holder: BaseViewHolder, data: VipData) {
        holder.setText(R.id.stv_title, data.titleStr)
            .setText(R.id.stv_des, data.desStr)
        (holder.getView<RecyclerView>(R.id.recycler_view).adapter.apply {
            this as EquitiesMoneyAdapter
            // toMutableList gives the adapter a new list, so later changes in the adapter leave
            // publicVipList itself untouched.
            this.setNewInstance(data.publicVipList.toMutableList())
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The outer listener runs first and receives the inner adapter and position, not this
        // binder's.
        listener.onItemClick(adapter, view, position)
        (adapter as EquitiesMoneyAdapter).notify(position)
    }
}
