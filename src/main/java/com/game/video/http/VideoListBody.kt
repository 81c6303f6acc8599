/*
 * Sets the video list JSON body; size 20 and mark m give {perPage: 20, mark: m}, with perPage
 * numeric.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest
import org.json.JSONObject

internal class VideoListBody(private val size: Int, private val mark: String) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        request.json(
            JSONObject().put("perPage", size)
                .put("mark", mark)
        )
    }
}
