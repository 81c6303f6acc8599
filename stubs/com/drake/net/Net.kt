// Stand-in for liangjingkanji Net (com.drake.net), not served by any registry here: real HTTP through OkHttp.
package com.drake.net

import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import okhttp3.OkHttpClient

/** Global settings every request starts from. */
object NetConfig {
    lateinit var app: Context
    /** Prefix of every path that is not an absolute URL. */
    var host = ""
    var okHttpClient = OkHttpClient()
    var converter: NetConverter = NetConverter.DEFAULT
    /** Applied to every request before it is sent. */
    var requestInterceptor: RequestInterceptor? = null
}

object Net {
    /** Builds a POST request; the caller runs it with execute(). */
    fun post(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null) =
        BodyRequest().apply {
            this.path = path
            method = Method.POST
            tag(tag)
            block?.invoke(this)
        }
}

/**
 * Runs [request] on IO as a child of this scope (cancelled with it); its failure is thrown by
 * await() only and does not cancel the scope.
 */
@PublishedApi
internal fun <M> CoroutineScope.send(request: () -> M): Deferred<M> {
    val job = SupervisorJob(coroutineContext[Job])
    return async(Dispatchers.IO + job) { request() }.also { it.invokeOnCompletion { job.complete() } }
}

inline fun <reified M> CoroutineScope.Post(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null) =
    send { Net.post(path, tag, block).execute<M>() }

inline fun <reified M> CoroutineScope.Put(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null) =
    send { Net.post(path, tag) { method = Method.PUT; block?.invoke(this) }.execute<M>() }

inline fun <reified M> CoroutineScope.Get(path: String, tag: Any? = null, noinline block: (UrlRequest.() -> Unit)? = null) =
    send {
        UrlRequest().apply {
            this.path = path
            tag(tag)
            block?.invoke(this)
        }.execute<M>()
    }
