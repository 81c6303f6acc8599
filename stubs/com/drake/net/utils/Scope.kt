// Stand-in for liangjingkanji Net's scopes (com.drake.net.utils), not served by any registry here.
package com.drake.net.utils

import android.app.AlertDialog
import android.util.Log
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Shows a failed request's message as a toast instead of crashing. */
private val toastError = CoroutineExceptionHandler { _, e ->
    Log.e("Net", "request failed", e)
    Toast.makeText(NetConfig.app, e.message ?: e.javaClass.simpleName, Toast.LENGTH_SHORT).show()
}

/** Runs [block] on the main thread; cancelled when the owner reaches ON_DESTROY. */
fun LifecycleOwner.scopeNetLife(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(Dispatchers.Main + toastError, block = block)

/** Like scopeNetLife, with a loading dialog shown until [block] ends; cancelling the dialog cancels it. */
fun FragmentActivity.scopeDialog(block: suspend CoroutineScope.() -> Unit): Job {
    val job = scopeNetLife(block)
    val dialog = AlertDialog.Builder(this).setView(ProgressBar(this)).setMessage("加载中...")
        .setOnCancelListener { job.cancel() }.show()
    job.invokeOnCompletion { dialog.dismiss() }
    return job
}
