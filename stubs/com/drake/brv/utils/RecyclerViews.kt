// Stand-in for liangjingkanji BRV's RecyclerView helpers (com.drake.brv.utils), not served by any registry here.
package com.drake.brv.utils

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

/** Sets a new BindingAdapter, configured by [block], as this list's adapter. */
fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter =
    BindingAdapter().also {
        it.block(this)
        adapter = it
    }

/** The models of this list's BindingAdapter. */
var RecyclerView.models: List<Any?>?
    get() = (adapter as BindingAdapter).models
    set(value) {
        (adapter as BindingAdapter).models = value
    }

object BRV {
    /** The data-binding variable each item's model is set into (the app sets its BR.m). */
    var modelId = 0
}
