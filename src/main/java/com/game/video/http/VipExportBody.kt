/*
 * Request block for the public VIP list call, calling json() with no parameters.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

object VipExportBody : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        post.json()
    }
}
