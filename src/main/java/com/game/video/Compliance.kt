/*
 * Gives Java callers static init and privacy-update entry points; both bodies are empty.
 */
package com.game.video

import android.app.Application

object Compliance {

    @JvmStatic
    fun init(application: Application) {
    }

    @JvmStatic
    fun updatePrivacyShow() {
    }
}
