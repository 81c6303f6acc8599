/*
 * Request block for the equity-list call; it calls json() with no parameters.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

object VipEquitiesBody : (BodyRequest) -> Unit {

    override fun invoke(post: BodyRequest) {
        post.json()
    }
}
