package com.game.video.fragment

/**
 * A single shared instance for permission checks where a denial needs no action.
 */
object NoOpPermissionDenied : () -> Unit {
    override fun invoke() {
        // No-op callback for permission checks.
    }
}
