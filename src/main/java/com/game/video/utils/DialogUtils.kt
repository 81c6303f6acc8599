package com.game.video.utils

import com.game.video.ext.log

object DialogUtils {
    /** Reports an ad event (the JSON of its fields); the ad service is a stand-in, so it is logged. */
    fun report(json: String) {
        "adEvent:$json".log()
    }
}
