// Stand-in for liangjingkanji Net's ProgressListener (com.drake.net.interfaces), not served by any registry here.
package com.drake.net.interfaces

import com.drake.net.component.Progress

/** Told of a download's progress each time its percent changes (on the download thread). */
abstract class ProgressListener {
    abstract fun onProgress(p: Progress)
}
