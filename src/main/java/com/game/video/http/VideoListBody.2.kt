package com.game.video.http

import com.drake.net.request.BodyRequest

import org.json.JSONObject

/**
 * Video list body: size is sent as "perPage" and mark is passed through unchanged.
 */
class VideoListBody(
    private val size:Int,
    private val mark:String
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        val jsonParams = JSONObject()
        jsonParams.put("perPage",size)
        jsonParams.put("mark",mark)

        post.json(jsonParams)
    }
}
