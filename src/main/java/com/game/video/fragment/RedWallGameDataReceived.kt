/*
 * Stores received game data on the fragment, then chooses between the red wall and VIP display.
 */
package com.game.video.fragment

import com.game.video.bean.GameData

class RedWallGameDataReceived(private val owner: PlayerFragment) : (GameData) -> Unit {
    override fun invoke(it: GameData) {
        // 红包墙逻辑
        owner.mGameData = it
        owner.showRedWallOrVip(it)
    }
}
