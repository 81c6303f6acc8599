/*
 * Copies one Progress onto the update dialog, filling both the bar and the "正在下载 N%" label from
 * the same progress() value.
 */
package com.game.video.dialog

import com.drake.net.component.Progress
import com.game.video.ext.log

internal fun updateDownloadProgress(progress: Progress, dialog: DownLoadUpdateDialog) {
    log("path${progress.progress()}")
    dialog.binding.taskProgress.progress = progress.progress()
    dialog.binding.tvProgress.text =
        "正在下载" + progress.progress() + "%"
}
