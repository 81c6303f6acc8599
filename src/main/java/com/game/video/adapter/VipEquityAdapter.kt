package com.game.video.adapter

import android.app.Activity
import com.game.video.R
import com.game.video.activity.WebViewActivity

/**
 * The user's VIP equities on the profile tab, folded to [FOLDED] cells until [setShowCount] opens
 * them all. A cell with a redirectUrl opens it.
 */
class VipEquityAdapter(activity: Activity) : VipDialogAdapter(R.layout.vip_equity_dialog_list_item) {
    private var showAll = false

    init {
        setOnItemClickListener { _, _, position ->
            val equity = getItem(position)
            if (equity.redirectUrl.isNotEmpty()) WebViewActivity.start(activity, equity.title, equity.redirectUrl)
        }
    }

    fun setShowCount(showAll: Boolean) {
        this.showAll = showAll
        notifyDataSetChanged()
    }

    override fun getDefItemCount() = if (showAll) data.size else minOf(data.size, FOLDED)

    companion object {
        const val FOLDED = 4
    }
}
