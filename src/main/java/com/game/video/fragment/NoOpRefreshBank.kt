/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.game.video.fragment

object NoOpRefreshBank : () -> Unit {
    override fun invoke() {
        // Intentionally empty.
    }
}
