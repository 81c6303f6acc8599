package com.game.video.bean

import java.io.Serializable

/** The newest version; an empty versionName means the app is up to date. */
data class CheckVersionBean(val versionName: String = "", val url: String = "") : Serializable
