// Stand-in for getActivity ShapeView's drawable builder (com.hjq.shape), not served by any registry here.
package com.hjq.shape.builder

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Builds a solid, optionally rounded background for [view]. */
class ShapeDrawableBuilder(private val view: View) {
    private val drawable = GradientDrawable()

    /** Corner radius in px. */
    fun setRadius(radius: Number) = apply { drawable.cornerRadius = radius.toFloat() }

    fun setSolidColor(color: Int) = apply { drawable.setColor(color) }

    /** Sets the drawable built so far as the view's background. */
    fun intoBackground() {
        view.background = drawable
    }
}
