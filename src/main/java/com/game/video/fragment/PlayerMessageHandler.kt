/*
 * Plays the next video when a message with the fragment's messageWhat arrives, such as
 * RewardAdCallBack's delayed one.
 */
package com.game.video.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message

class PlayerMessageHandler(private val owner: PlayerFragment, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg.what == owner.messageWhat) {
            owner.playNext()
        }
    }
}
