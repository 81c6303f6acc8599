/*
 * Gives the player library a new TextureRenderView each time it asks for a surface to draw on.
 */
package com.game.video.player

import android.content.Context
import xyz.doikki.videoplayer.render.IRenderView
import xyz.doikki.videoplayer.render.RenderViewFactory
import xyz.doikki.videoplayer.render.TextureRenderView

/** Draws each video page on a TextureView. */
class PlayerRenderViewFactory : RenderViewFactory() {
    override fun createRenderView(context: Context): IRenderView = TextureRenderView(context)

    companion object {
        // Shorthand for the constructor.
        fun create() = PlayerRenderViewFactory()
    }
}
