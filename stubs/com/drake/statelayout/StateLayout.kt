// Stand-in for liangjingkanji StateLayout (com.drake.statelayout), not served by any registry here.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/** Shows either its own content (the children from the layout) or one state layout, e.g. "empty". */
class StateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    @LayoutRes
    private var emptyLayout = View.NO_ID
    /** Layout of the error state, which callers set; nothing shows it. */
    @LayoutRes
    private var errorLayout = View.NO_ID
    private val stateViews = HashMap<Int, View>()

    fun setEmptyLayout(@LayoutRes layout: Int) {
        emptyLayout = layout
    }

    fun setErrorLayout(@LayoutRes layout: Int) {
        errorLayout = layout
    }

    fun showEmpty() = show(stateViews.getOrPut(emptyLayout) {
        LayoutInflater.from(context).inflate(emptyLayout, this, false).also { addView(it) }
    })

    fun showContent() = show(null)

    /** Shows [state], or the content when null, and hides the rest. */
    private fun show(state: View?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val visible = if (state == null) child !in stateViews.values else child === state
            child.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}
