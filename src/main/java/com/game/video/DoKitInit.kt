/*
 * Gives Java callers one static init entry point taking the Application.
 */
package com.game.video

import android.app.Application

object DoKitInit {
    @JvmStatic
    fun init(application: Application) {
    }
}
