package com.game.video.http

import com.drake.net.exception.HttpResponseException
import okhttp3.Response

/**
 * A reply whose envelope carries code 4000; msg is the server's message.
 */
class ResponseException1(response: Response, val msg: String, val code: Int) :
    HttpResponseException(response, msg)
