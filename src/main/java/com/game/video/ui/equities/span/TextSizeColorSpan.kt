/*
 * Span setting a dp-based absolute text size, a fixed color and optional fake bold, applied
 * identically for measuring and drawing.
 */
package com.game.video.ui.equities.span

import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan

/**
 * The true passed to the superclass makes size be read as dp rather than pixels.
 */
class TextSizeColorSpan(size: Int,
                        private val color: Int,
                        private val isBold: Boolean = false) : AbsoluteSizeSpan(size, true) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
        ds.isFakeBoldText = isBold
    }

    override fun updateMeasureState(ds: TextPaint) {
        super.updateMeasureState(ds)
        ds.color = color
        ds.isFakeBoldText = isBold
    }

}
