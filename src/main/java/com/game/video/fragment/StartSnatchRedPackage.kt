/*
 * Opens SnatchRedPackageActivity from the fragment's context, and does nothing if the fragment has
 * no context, such as when detached.
 */
package com.game.video.fragment

import android.content.Intent
import com.game.video.ui.snatch.SnatchRedPackageActivity

class StartSnatchRedPackage(private val owner: PlayerFragment) : () -> Unit {
    override fun invoke() {
        val context = owner.context ?: return
        context.startActivity(Intent(context, SnatchRedPackageActivity::class.java))
    }
}
