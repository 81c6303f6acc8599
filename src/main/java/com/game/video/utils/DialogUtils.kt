package com.game.video.utils

import com.game.video.ext.log

object DialogUtils {
    /** Reports an ad event (the JSON of its fields) to the log. */
    fun report(json: String) {
        "adEvent:$json".log()
    }
}
