/*
 * Converts HTTP responses to typed results, using an error-aware fallback when the library's
 * default converter throws ConvertException. The fallback branches on status: 2xx bodies are
 * checked for a JSON envelope with a nonzero code, which becomes an exception, and otherwise go to
 * the subclass's parseBody; 4xx and 5xx become request and server exceptions.
 */
package com.game.video.http

import android.util.Log

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.game.video.R

import java.lang.reflect.Type

import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

abstract class CustomJSONConvert : NetConverter {

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        return try {
            NetConverter.DEFAULT.onConvert(succeed, response)
        } catch (e: ConvertException) {
            val code = response.code
            Log.d("tag", "response code :$code")
            // For example, status 404 throws RequestParamsException with message "404", and 302
            // rethrows ConvertException.
            when (code) {
                in 200..299 -> {
                    // A null body makes the converted result null.
                    val body = response.body?.string()
                    body?.run {
                        try {
                            //尝试解析服务器错误
                            val obj = JSONObject(this)
                            // A missing code field or text that is not a JSON object throws
                            // JSONException, which sends the text to parseBody below.
                            if (obj.getInt("code") != 0) {
                                val errorStr = obj.optString("msg", NetConfig.app.getString(R.string.no_error_message))
                                val errorCode = obj.getInt("code");
                                // Code 4000 gets its own exception type; any other nonzero code
                                // becomes ResponseException tagged with that code.
                                return when (errorCode) {
                                    4000 -> {
                                        Log.d("tag", "错误:$errorStr,code:$errorCode")
                                        throw ResponseException1(response = response, msg = errorStr, code = errorCode)
                                    }
                                    else ->
                                        throw ResponseException(response, errorStr, tag = errorCode)

                                }
                            }
                            return body.parseBody(succeed)

                        } catch (e: JSONException) {
                            //无法解析服务器错误, 按照正常数据处理
                            Log.d("tag", "错误:catch")
                            return body.parseBody(succeed)
                        }
                    }
                }
                in 400..499 -> {
                    throw RequestParamsException(response, code.toString())
                }
                in 500..Int.MAX_VALUE -> {
                    throw ServerResponseException(response, code.toString())
                }
                else -> throw ConvertException(response)
            }
        }
    }

    /**
     * 解析数据
     */
    abstract fun <R> String.parseBody(succeed: Type): R?
}
