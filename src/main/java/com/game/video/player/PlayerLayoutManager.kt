package com.game.video.player

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Pages the video list one screen at a time (PagerSnapHelper) and tells [OnPlayerListener] when
 * the first page is laid out, a page leaves the screen and the list settles on a page.
 */
class PlayerLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false), RecyclerView.OnChildAttachStateChangeListener {
    private val snapHelper = PagerSnapHelper()
    private var listener: OnPlayerListener? = null

    /** The last scroll step: positive towards later pages. */
    private var drift = 0

    fun setOnPlayerListener(listener: OnPlayerListener) {
        this.listener = listener
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
        view.removeOnChildAttachStateChangeListener(this)
        view.addOnChildAttachStateChangeListener(this)
    }

    override fun onChildViewAttachedToWindow(view: View) {
        if (childCount == 1) listener?.onInitComplete()
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        listener?.onPageRelease(drift >= 0, getPosition(view))
    }

    override fun onScrollStateChanged(state: Int) {
        if (state != RecyclerView.SCROLL_STATE_IDLE) return
        val page = snapHelper.findSnapView(this) ?: return
        val position = getPosition(page)
        listener?.onPageSelected(position, position == itemCount - 1, itemCount - position == RECIPROCAL_COUNT)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        drift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        drift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    companion object {
        const val RECIPROCAL_COUNT = 3
    }
}
