package com.game.video.player

import android.content.Context
import xyz.doikki.videoplayer.controller.BaseVideoController

/** The video pages' controller: no layout of its own, its components (PlayerView) draw the controls. */
class PlayerController(context: Context) : BaseVideoController(context) {
    override fun getLayoutId() = 0
}
