// Stand-in for liangjingkanji Net's request classes (com.drake.net.request), not served by any registry here.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interfaces.ProgressListener
import kotlin.reflect.KType
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

enum class Method { GET, POST, PUT }

object MediaConst {
    val JSON = "application/json; charset=utf-8".toMediaType()
}

/** Attaches the expected result type to the request as a tag. */
fun Request.Builder.setKType(type: KType) {
    tag(KType::class.java, type)
}

abstract class BaseRequest {
    /** A path below NetConfig.host, or an absolute URL. */
    var path = ""
    var method = Method.GET
    /** Kept for callers that group requests; nothing reads it here. */
    var group: Any? = null
    var okHttpRequest = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    var converter: NetConverter = NetConfig.converter
    /** Name of the file a File download is written to, in the app's cache dir. */
    var downloadName: String? = null
        private set
    val downloadListeners = mutableListOf<ProgressListener>()

    protected open val requestBody: RequestBody? get() = null

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    fun setDownloadFileName(name: String) {
        downloadName = name
    }

    fun addDownloadListener(listener: ProgressListener) {
        downloadListeners.add(listener)
    }

    fun buildRequest(): Request = okHttpRequest
        .url(if (path.startsWith("http")) path else NetConfig.host + path)
        .method(method.name, requestBody)
        .tag(BaseRequest::class.java, this)
        .build()

    /** Sends the request on the calling thread and converts the answer to [R]. */
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified R> execute(): R {
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<R>())
        val response = okHttpClient.newCall(buildRequest()).execute()
        return try {
            converter.onConvert<R>(typeOf<R>().javaType, response) as R
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }
}

class UrlRequest : BaseRequest()

/** A request with a body: JSON, form params (null values skipped) or a body set directly. */
open class BodyRequest : BaseRequest() {
    var body: RequestBody? = null
    private val form = FormBody.Builder()

    override val requestBody get() = body ?: form.build()

    fun param(name: String, value: String?) {
        if (value != null) form.add(name, value)
    }

    fun param(name: String, value: Number?) = param(name, value?.toString())

    fun json(vararg body: Pair<String, Any?>) = json(JSONObject(body.toMap()))

    fun json(body: JSONObject?) {
        this.body = (body ?: JSONObject()).toString().toRequestBody(MediaConst.JSON)
    }
}
