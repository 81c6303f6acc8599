// Stand-in for liangjingkanji Net's Progress (com.drake.net.component), not served by any registry here.
package com.drake.net.component

/** Bytes moved so far of [total] (-1 when unknown). */
class Progress(val current: Long, val total: Long) {
    /** Percent done, 0..100. */
    fun progress() = if (total <= 0) 0 else (current * 100 / total).toInt()
}
