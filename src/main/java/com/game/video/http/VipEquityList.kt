/*
 * Fetches the user's VIP equities and flattens them into one mixed list: a drawable resource id,
 * section title strings, and the equity items in server order.
 */
package com.game.video.http

import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.setKType
import com.game.video.R
import com.game.video.bean.EquitiesData
import kotlin.reflect.typeOf

/**
 * VIP 权益列表。`/user/user/getUserEquity` 无参 POST。
 * 输出顺序：徽章图 → "特权服务" → 服务项... → "专享服务"（首个带跳转链接的项之前）→ 服务项。
 */
internal suspend fun getVipEquityList(): MutableList<Any> {
    val request: BaseRequest = Net.post("/user/user/getUserEquity", block = EmptyJsonBody)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<EquitiesData>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    // Uses the same error policy as the POST helpers: a NetException is rethrown, and other
    // failures are wrapped in a ConvertException.
    val equities = try {
        request.converter.onConvert<EquitiesData>(EquitiesDataType().type, response) as EquitiesData
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }

    val list = mutableListOf<Any>()
    list.add(R.drawable.ic_vip_equities)
    var privilegeAdded = false
    // For example, items A, B and C, where only B and C have a redirect URL, give [badge, 特权服务, A,
    // 专享服务, B, C]; with no items, the list holds only the badge.
    equities.equities.forEachIndexed { index, data ->
        if (index == 0) {
            list.add("特权服务")
        }
        if (data.redirectUrl.isNotEmpty() && !privilegeAdded) {
            list.add("专享服务")
            privilegeAdded = true
        }
        list.add(data)
    }
    return list
}
