/*
 * Maps Float items of a multi-type list to rows inflated from the pay layout; convert writes
 * nothing into them.
 */
package com.game.video.ui.equities.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.video.R

class PayBinder : BaseItemBinder<Float, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Passing parent with attachToRoot false keeps the layout's own params, and the list
        // attaches the view itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.binder_view_pay, parent, false)
        return BaseViewHolder(itemView)
    }

    override fun convert(holder: BaseViewHolder, data: Float) {

    }

}
