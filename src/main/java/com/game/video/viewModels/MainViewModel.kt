package com.game.video.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State the home screen shares with its tab pages (activity scope). */
class MainViewModel : ViewModel() {
    /** The tab a page asked the home screen to show. */
    val tab = MutableLiveData<Int>()

    fun toggleFragment(index: Int?) {
        index?.let { tab.value = it }
    }
}
