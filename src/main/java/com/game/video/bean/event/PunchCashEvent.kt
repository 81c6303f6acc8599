package com.game.video.bean.event

import com.game.video.bean.GameData

/**
 * A reward to show on the home tab: the new game state and which coins fly in (red packet,
 * fragment named fragmentName, or points).
 */
class PunchCashEvent(
    val gamedata: GameData? = null,
    val isRedPackage: Boolean = false,
    val isFragment: Boolean = false,
    val isYuanBao: Boolean = false,
    val fragmentName: String? = null,
)
