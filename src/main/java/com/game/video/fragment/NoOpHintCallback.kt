/*
 * A shared callback for hint dialogs that does nothing when invoked.
 */
package com.game.video.fragment

object NoOpHintCallback : () -> Unit {
    override fun invoke() {
        // Intentionally empty.
    }
}
