package com.game.video.fragment

/**
 * A single shared instance for permission checks where a grant needs no action.
 */
object NoOpPermissionGranted : () -> Unit {
    override fun invoke() {
        // No-op callback for permission checks.
    }
}
