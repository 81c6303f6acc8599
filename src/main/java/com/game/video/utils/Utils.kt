package com.game.video.utils

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.Window

object Utils {
    /** A mainland mobile number: 11 digits starting with 13-19. */
    fun checkPhoneNum(phone: String): Boolean = Regex("1[3-9]\\d{9}").matches(phone)

    /** Takes [view] out of its parent, if it has one, so it can be added elsewhere. */
    fun removeViewFormParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }

    /** Shows the navigation bar, or hides it until the user swipes it back. */
    fun setNavBarVisibility(window: Window, visible: Boolean) {
        val flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        val decor = window.decorView
        decor.systemUiVisibility =
            if (visible) decor.systemUiVisibility and flags.inv() else decor.systemUiVisibility or flags
    }
}

object AppUtils {
    fun getName(context: Context) = context.getName()

    fun getIcon(context: Context) = context.getIcon()
}

/** This app's label, or null when the package info can't be read. */
fun Context.getName(): String? = try {
    packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager).toString()
} catch (e: PackageManager.NameNotFoundException) {
    null
}

/** This app's icon, or null when the package info can't be read. */
fun Context.getIcon(): Drawable? = try {
    packageManager.getApplicationInfo(packageName, 0).loadIcon(packageManager)
} catch (e: PackageManager.NameNotFoundException) {
    null
}
