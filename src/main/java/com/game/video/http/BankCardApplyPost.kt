/*
 * Sends a bank card application POST and returns the parsed BankCardApplyBean. The request is
 * built first, then customised by the caller's block, then passed through the global interceptor,
 * and finally executed and converted.
 */
package com.game.video.http

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.game.video.bean.BankCardApplyBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.postBankCardApply(
    url: String,
    tag: Any? = null,
    block: ((BodyRequest) -> Unit)? = null
): BankCardApplyBean {
    // Throws at once if the scope is already cancelled, before any request is built.
    ensureActive()
    val request = BodyRequest().apply {
        this.path = url
        this.method = Method.POST
        this.group = coroutineContext[CoroutineExceptionHandler]
        this.tag(tag)
    }
    // Runs after path and method are set, so the block can add the body or override them, and the
    // interceptor then sees the finished request.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<BankCardApplyBean>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // A NetException passes through unchanged; any other failure is wrapped in a
        // ConvertException that carries the response.
        return request.converter.onConvert<BankCardApplyBean>(BankCardApplyBeanType().type, response) as BankCardApplyBean
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
