/*
 * Used as the body block for parameterless JSON calls, such as getVipEquityList.
 */
package com.game.video.http

import com.drake.net.request.BodyRequest

/** Shared no-parameter JSON body. */
internal object EmptyJsonBody : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) { request.json() }
}
