// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served here; the served 2.x kernel is a support-library build that cannot load in this AndroidX app.
package com.scwang.smartrefresh.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

/** Pull-to-refresh: pulling the content down from its top by 64dp starts a refresh, until finishRefresh(). */
class SmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var listener: ((SmartRefreshLayout) -> Unit)? = null
    private var refreshing = false
    private var downY = 0f
    private val slop = ViewConfiguration.get(context).scaledTouchSlop
    private val trigger = 64 * resources.displayMetrics.density

    fun setOnRefreshListener(listener: (SmartRefreshLayout) -> Unit) {
        this.listener = listener
    }

    fun finishRefresh() {
        refreshing = false
    }

    /** How far the content is pulled: half the finger's way down. */
    private fun pulled(e: MotionEvent) = ((e.y - downY) / 2).coerceAtLeast(0f)

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) downY = e.y
        return e.actionMasked == MotionEvent.ACTION_MOVE && !refreshing && pulled(e) * 2 > slop &&
            (0 until childCount).none { getChildAt(it).canScrollVertically(-1) }
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val content = getChildAt(0)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = e.y
            MotionEvent.ACTION_MOVE -> content?.translationY = pulled(e)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                content?.translationY = 0f
                if (e.actionMasked == MotionEvent.ACTION_UP && pulled(e) > trigger && !refreshing) {
                    refreshing = true
                    listener?.invoke(this)
                }
            }
        }
        return true
    }
}
