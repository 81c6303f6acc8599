package com.game.video.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.game.video.ext.log

/** Plays the app's short sound effects (raw resources), one at a time. */
object MediaPlayerUtil {
    private var player: MediaPlayer? = null

    /** Drops the previous sound and loads [resId]; a sound that can't be loaded stays silent. */
    fun initMedia(context: Context, resId: Int) {
        player?.release()
        player = MediaPlayer.create(context, resId)
    }

    fun playMedia() {
        player?.start()
    }
}

/** Plays a sound from an address (e.g. a red packet's mp3), one at a time. */
object AudioPlayerUtils {
    private var player: MediaPlayer? = null

    fun play(url: String, context: Context) {
        player?.release()
        player = MediaPlayer().apply {
            setOnPreparedListener { it.start() }
            try {
                setDataSource(context, Uri.parse(url))
                prepareAsync()
            } catch (e: Exception) {
                log("audio $url: $e")
            }
        }
    }
}
