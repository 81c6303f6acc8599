// Stand-in for getActivity ShapeView's layouts (com.hjq.shape.layout), not served by any registry here.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.builder.ShapeDrawableBuilder

/**
 * Unlike ShapeView's layouts, these stubs read no shape attributes from attrs, so only
 * intoBackground() sets the shape background.
 */
class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}

class ShapeRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    val shapeDrawableBuilder = ShapeDrawableBuilder(this)
}
