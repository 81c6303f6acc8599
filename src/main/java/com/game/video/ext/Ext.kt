/*
 * Context and view helpers shared across the app. They cover logging, resource lookup with a fresh
 * theme, sound playback, tab switching in HomeActivity, visibility shortcuts, text with an asset
 * font, time formatting, and dp/px conversion. The screen-size helpers feed raw pixels through
 * px2dp, so they return dp rather than pixels. withTryError runs a block on its receiver and
 * passes any Exception to a handler instead of rethrowing it.
 */
package com.game.video.ext

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.game.video.activity.HomeActivity
import com.game.video.utils.MediaPlayerUtil

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Logs at error level under the given tag and returns Log.e's result.
 */
fun String.log(tag: String = "logtag"): Int {
    return Log.e(tag, this)
}

fun Context.drawable(drawable: Int): Drawable? {
    // Each call builds a new Theme from resources rather than using the context's own theme.
    return ResourcesCompat.getDrawable(resources, drawable,resources.newTheme())
}
fun Context.color(color: Int): Int {
    return ResourcesCompat.getColor(resources, color,resources.newTheme())
}
fun Context.playMp3(resId:Int){
    MediaPlayerUtil.initMedia(this,resId)
    MediaPlayerUtil.playMedia()
}
/**
 * The context argument must be a HomeActivity, or the cast throws ClassCastException; the receiver
 * itself is not used.
 */
fun Context.showTab(context: Activity,index: Int){
    val homeActivity = context as HomeActivity
    homeActivity.selectTab(index)
}


fun View.GONE() {
    visibility = View.GONE
}

fun View.VISIBLE() {
    visibility = View.VISIBLE
}

fun View.INVISIBLE() {
    visibility = View.INVISIBLE
}

fun TextView.text(text: String):TextView {
   // Loads the typeface from assets again on every call.
   this.typeface =  Typeface.createFromAsset(resources.assets, "fonts/t.ttf")
   this.text = text
    return this
}

fun TextView.textT1(text: String): TextView {
    this.typeface =  Typeface.createFromAsset(resources.assets, "fonts/t1.ttf")
    this.text = text
    return this
}

/**
 * The resource string needs one format placeholder, which arg fills.
 */
fun TextView.setFormatText(resId: Int, arg: String) {
    var string = context.resources.getString(resId)
    string = String.format(string, arg)
    this.text = string
}


fun Context. getCurTime(time:Long):String{
    val  mCalendar = Calendar.getInstance()
    mCalendar.timeInMillis = time
    // Keeps only the hour, so 13:05 and 13:59 on the same day give the same text.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH")
    return simpleDateFormat.format(mCalendar.time)
}

fun getScreenWidth(context:Context):Int{
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val  displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    // Returns dp, not pixels: 1080 px at density 2.75 gives 392.7 + 0.5, which truncates to 393.
    return displayMetrics.widthPixels.toFloat().px2dp(context)

}
fun getScreenHeight(context:Context):Int{
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val  displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.heightPixels.toFloat().px2dp(context)

}


fun Float.dip2px(context: Context): Int {
    val density = context.resources.displayMetrics.density
    // Adding 0.5 before truncation rounds to nearest: 10f at density 2.75 gives 27.5 + 0.5 = 28.
    return (this * density + 0.5f).toInt()
}

fun Float.px2dp(context: Context): Int {
    val density = context.resources.displayMetrics.density
    return (this / density + 0.5f).toInt()
}

/**
 * Any Exception thrown by block goes to error, which does nothing by default, so the failure is
 * swallowed.
 */
fun <T> T.withTryError(
    block: T.() -> Unit,
    error: T.(Exception) -> Unit = {}
) {
    try {
        this.block()
    } catch (e: Exception) {
        this.error(e)
    }
}
