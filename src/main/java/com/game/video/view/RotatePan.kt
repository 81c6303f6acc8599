package com.game.video.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The pan's face: one sector per prize with its icon and name. At rotation 0 sector 0 is centred
 * under the pointer at the top, and sector i sits i sectors further clockwise.
 */
class RotatePan @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /** The prize names, in sector order. */
    var names: List<String> = emptyList()
        private set
    private var icons: List<Bitmap> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val oval = RectF()
    private val icon = RectF()

    fun setDatas(names: List<String>, icons: List<Bitmap>) {
        this.names = names
        this.icons = icons
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val n = names.size
        if (n == 0) return
        val sweep = 360f / n
        val r = minOf(width, height) / 2f
        oval.set(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r)
        paint.textSize = r / 7
        paint.textAlign = Paint.Align.CENTER
        for (i in 0 until n) {
            paint.color = COLORS[i % COLORS.size]
            canvas.drawArc(oval, -90 - sweep / 2 + i * sweep, sweep, true, paint)
            // Name and icon drawn upright along the sector's centre line.
            canvas.save()
            canvas.rotate(i * sweep, width / 2f, height / 2f)
            paint.color = Color.WHITE
            canvas.drawText(names[i], width / 2f, height / 2f - r * 0.75f, paint)
            icons.getOrNull(i)?.let {
                val size = r / 4
                icon.set(width / 2f - size / 2, height / 2f - r * 0.65f, width / 2f + size / 2, height / 2f - r * 0.65f + size)
                canvas.drawBitmap(it, null, icon, paint)
            }
            canvas.restore()
        }
    }

    private companion object {
        val COLORS = intArrayOf(0xFFE53935.toInt(), 0xFFFFA000.toInt())
    }
}
