/*
 * Fetches the equity list on the IO dispatcher and flattens it into one list that mixes header
 * strings with items for display.
 */
package com.game.video.http

import com.drake.net.Net
import com.game.video.bean.EquitiesData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchVipEquities(): MutableList<Any> = withContext(Dispatchers.IO) {
    Net.post("/user/user/getEquityList", block = VipEquitiesBody)
        .execute<EquitiesData>().equities
        .let {
            val vipEquities = mutableListOf<Any>()
            var isFirst = true
            var isSecond = true
            // "特权服务" goes before the first item and "专享服务" before the first item with a
            // redirectUrl, so items A, B(url), C give ["特权服务", A, "专享服务", B, C]; an empty list
            // stays empty.
            it.forEachIndexed { _, equitiesItemData ->
                if (isFirst){
                    vipEquities.add("特权服务")
                    isFirst = false
                }
                if (equitiesItemData.redirectUrl.isNotEmpty() && isSecond){
                    vipEquities.add("专享服务")
                    isSecond = false
                }
                vipEquities.add(equitiesItemData)
            }
            return@let vipEquities
        }
}
