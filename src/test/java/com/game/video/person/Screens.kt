/*
 * Gives tests short view helpers: look a view up by id (failing if absent), click it and then run
 * the main looper's pending tasks, and read a TextView's text, with Activity forms searching the
 * window's decor view.
 */
package com.game.video.person

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

fun <T : View> Activity.v(id: Int): T = window.decorView.v(id)

fun View.click(id: Int) {
    v<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun Activity.click(id: Int) = window.decorView.click(id)

fun View.text(id: Int) = v<TextView>(id).text.toString()

fun Activity.text(id: Int) = window.decorView.text(id)
