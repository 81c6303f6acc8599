/*
 * Stores received game data on the fragment before updating its UI from it.
 */
package com.game.video.fragment

import com.game.video.bean.GameData

class GameDataReceived(private val owner: PlayerFragment) : (GameData) -> Unit {
    override fun invoke(gameData: GameData) {
        owner.mGameData = gameData
        owner.setUiData(gameData)
    }
}
