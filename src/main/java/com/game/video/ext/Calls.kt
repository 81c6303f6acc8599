package com.game.video.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat

// The plain-call forms of the Ext.kt helpers. They live in their own file because the same
// names as extensions compile to the same JVM signatures.

fun log(msg: String): Int = msg.log()

fun playMp3(context: Context, resId: Int) = context.playMp3(resId)

fun drawable(context: Context, id: Int): Drawable? = context.drawable(id)

fun getCurTime(context: Context, time: Long): String = context.getCurTime(time)

fun dip2px(dp: Float, context: Context): Int = dp.dip2px(context)

fun dip2px(view: View, dp: Float): Int = dp.dip2px(view.context)

fun dp2px(context: Context, dp: Int): Int = dp.toFloat().dip2px(context)

fun getResColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

fun GONE(vararg views: View) = views.forEach { it.GONE() }

fun VISIBLE(vararg views: View) = views.forEach { it.VISIBLE() }
