/*
 * Fetches the public VIP plans on the IO dispatcher and adds styled display text to the returned
 * VipData before handing it back. The title joins the VIP title and the monthly price. The
 * description joins the amount and the content with three spaces between them, and each plan gets
 * a formatted price. Every piece is wrapped in its own SpannableString spanning its whole length,
 * so styles stay separate after appending.
 */
package com.game.video.http

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import com.drake.net.Net
import com.game.video.bean.VipData
import com.game.video.bean.VipExport
import com.game.video.ui.equities.span.TextSizeColorSpan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchVipMoney(): VipData = withContext(Dispatchers.IO) {
    Net.post(
        "/user/user/getPublicVipList",
        block = VipExportBody
    ).execute<VipExport>()
        .vipData.let {
            // also changes the parsed object in place and returns that same instance as the
            // function's result.
            it.also { vip ->
                vip.titleStr = SpannableStringBuilder().apply {
                    // SPAN_INCLUSIVE_INCLUSIVE lets text inserted at either edge of this piece
                    // pick up its style.
                    append(SpannableString(vip.publicVipTitle).apply {
                        setSpan(
                            TextSizeColorSpan(
                                20,
                                Color.parseColor("#FF422F32"),
                                true
                            ), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    })
                    // The monthly price follows the title directly, with no separator.
                    append(SpannableString(vip.publicVipMonthPrice).apply {
                        setSpan(
                            TextSizeColorSpan(
                                18,
                                Color.parseColor("#FF50413B")
                            ), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    })
                }
                vip.desStr = SpannableStringBuilder().apply {
                    append(SpannableString(vip.publicVipAmout).apply {
                        setSpan(
                            TextSizeColorSpan(
                                20,
                                Color.WHITE,
                                true
                            ), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }).append("   ")
                    append(SpannableString(vip.publicVipContent).apply {
                        setSpan(
                            TextSizeColorSpan(
                                15,
                                Color.parseColor("#FF64533E")
                            ), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    })
                }
                // Price 30 becomes "￥ 30": index 0, the yen sign, gets a 15dp absolute size, index
                // 1, the space, stays unstyled, and indices 2 to the end get the 40-size white
                // TextSizeColorSpan.
                vip.publicVipList.forEach { plan ->
                    plan.priceStr = SpannableStringBuilder("￥ ${plan.price}").also { pr->
                        pr.setSpan(
                            AbsoluteSizeSpan(15,true),
                            0,1,Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        pr.setSpan(
                            TextSizeColorSpan(
                                40,
                                Color.WHITE,
                                true
                            ),
                            2,pr.length,Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }
        }
}
