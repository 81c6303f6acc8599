package com.game.video.player

/** Page events of [PlayerLayoutManager]. */
interface OnPlayerListener {
    /** The first page has been laid out. */
    fun onInitComplete()

    /** The page at [position] left the screen; [isNext] when the list was moving on to later pages. */
    fun onPageRelease(isNext: Boolean, position: Int)

    /**
     * The list settled on [position]. [isBottom] for the last page; [reciprocalCount] on the page
     * [PlayerLayoutManager.RECIPROCAL_COUNT] from the end, where the next videos are to be loaded.
     */
    fun onPageSelected(position: Int, isBottom: Boolean, reciprocalCount: Boolean)
}
