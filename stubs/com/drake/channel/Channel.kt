// Stand-in for liangjingkanji Channel (com.drake.channel), not served by any registry here: an in-process event bus.
package com.drake.channel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@PublishedApi
internal val bus = MutableSharedFlow<Any>(extraBufferCapacity = 64)

/** A tag sent by sendTag. */
private class Tag(val tag: String)

/** Delivers [event] to every live receiveEvent of its type. */
fun sendEvent(event: Any) {
    bus.tryEmit(event)
}

/** Delivers [tag] to every live receiveTag listening for it. */
fun sendTag(tag: String) {
    bus.tryEmit(Tag(tag))
}

/** Runs [block] on the main thread for each event of type [T] until the owner reaches ON_DESTROY. */
inline fun <reified T> LifecycleOwner.receiveEvent(noinline block: suspend CoroutineScope.(event: T) -> Unit): Job =
    lifecycleScope.launch { bus.collect { if (it is T) block(it) } }

/** Runs [block] on the main thread for each of [tags] sent, until the owner reaches ON_DESTROY. */
fun LifecycleOwner.receiveTag(vararg tags: String, block: suspend CoroutineScope.(tag: String) -> Unit): Job =
    lifecycleScope.launch { bus.collect { if (it is Tag && it.tag in tags) block(it.tag) } }
