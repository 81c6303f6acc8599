package com.game.video.person

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts [A] as an intent to it would, resumed. */
inline fun <reified A : Activity> start(intent: Intent? = null): A =
    Robolectric.buildActivity(A::class.java, intent).setup().get()

/** The screen this one started last, itself started. */
@Suppress("UNCHECKED_CAST")
fun Activity.next(): Activity {
    val intent = shadowOf(this).nextStartedActivity
    return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
}

fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

fun <T : View> Activity.v(id: Int): T = window.decorView.v(id)

fun View.click(id: Int) {
    v<View>(id).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun Activity.click(id: Int) = window.decorView.click(id)

fun View.text(id: Int) = v<TextView>(id).text.toString()

fun Activity.text(id: Int) = window.decorView.text(id)
