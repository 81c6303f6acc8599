/*
 * Small shared helpers: toasts, view visibility, Intents whose extras come from key and value
 * pairs, starting an activity from a fragment, and the installed app's version code and name from
 * the package manager.
 */
package com.game.video.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.core.content.pm.PackageInfoCompat
import androidx.fragment.app.Fragment
import java.io.Serializable

/** Shows [msg] briefly through the application context, so it works without an Activity. */
fun toast(msg: CharSequence?) {
    // Throws if called before BaseApp.onCreate has set the application.
    Toast.makeText(BaseApp.getApplication(), msg, Toast.LENGTH_SHORT).show()
}

fun toast(context: Context, msg: CharSequence?) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("toastText")
fun String.toast() = toast(this)

fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/** Puts each pair in as an extra; values are String, numbers, Boolean, Parcelable or Serializable. */
fun Intent.withArguments(vararg params: Pair<String, Any?>): Intent {
    val extras = Bundle()
    // Values are matched by runtime type in this order, so one that is both Parcelable and
    // Serializable goes in as Parcelable; any other type throws IllegalArgumentException before
    // any extra reaches the Intent.
    params.forEach { (key, value) ->
        when (value) {
            null -> extras.putString(key, null)
            is String -> extras.putString(key, value)
            is Int -> extras.putInt(key, value)
            is Long -> extras.putLong(key, value)
            is Float -> extras.putFloat(key, value)
            is Double -> extras.putDouble(key, value)
            is Boolean -> extras.putBoolean(key, value)
            is Parcelable -> extras.putParcelable(key, value)
            is Serializable -> extras.putSerializable(key, value)
            else -> throw IllegalArgumentException("Extra $key of type ${value.javaClass} is not supported")
        }
    }
    // putExtras merges into extras already on the Intent and returns it, so calls can chain.
    return putExtras(extras)
}

/** Starts activity [T] with [params] as extras; does nothing once the fragment is detached. */
inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) {
    context?.let { it.startActivity(Intent(it, T::class.java).withArguments(*params)) }
}

inline fun <reified T : Activity> Fragment.open(vararg params: Pair<String, Any?>) = startActivity<T>(*params)

fun getVerCode(context: Context): Long =
    PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))

fun getVerName(context: Context): String? =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName
