/*
 * Binds agreement rows for a multi-type adapter: each row inflates binder_view_auth_protocol and
 * shows a Pair's two values as text.
 */
package com.game.video.ui.dialog.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.video.R

/** The agreement row: the pair's first text is its title, the second its body. */
class AuthProtocolViewBinder : BaseItemBinder<Pair<*, *>, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.binder_view_auth_protocol, parent, false)
    )

    override fun convert(holder: BaseViewHolder, data: Pair<*, *>) {
        // Either value may be of any type; toString turns it into text, and a null value passes
        // null.
        holder.setText(R.id.tv_title, data.first?.toString()).setText(R.id.tv_content, data.second?.toString())
    }
}
