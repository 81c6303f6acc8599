// Stand-in for liangjingkanji Net's converter (com.drake.net.convert), not served by any registry here.
package com.drake.net.convert

import com.drake.net.NetConfig
import com.drake.net.component.Progress
import com.drake.net.exception.ConvertException
import com.drake.net.request.BaseRequest
import java.io.File
import java.lang.reflect.Type
import okhttp3.Response

/** Turns a response into the type a request asks for. */
interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?

    /** Raw types only: String, ByteArray, File (a download) and Response; anything else throws ConvertException. */
    companion object DEFAULT : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? = when (succeed) {
            String::class.java -> response.body?.string()
            ByteArray::class.java -> response.body?.bytes()
            File::class.java -> download(response)
            Response::class.java -> response
            else -> throw ConvertException(response, "不支持的类型 $succeed")
        } as R?

        /** Writes the body to the cache dir under the request's download name, reporting progress. */
        private fun download(response: Response): File {
            val request = response.request.tag(BaseRequest::class.java)
            val name = request?.downloadName ?: response.request.url.pathSegments.last()
            val file = File(NetConfig.app.cacheDir, name)
            val body = response.body ?: throw ConvertException(response, "空的下载内容")
            val total = body.contentLength()
            var done = 0L
            var percent = -1
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        val progress = Progress(done, total)
                        if (progress.progress() != percent) {
                            percent = progress.progress()
                            request?.downloadListeners?.forEach { it.onProgress(progress) }
                        }
                    }
                }
            }
            return file
        }
    }
}
