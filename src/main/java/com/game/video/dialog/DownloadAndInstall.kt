/*
 * Downloads the package at bean.url into a file named dialog.UPDATE_FILE_NAME, then hands it to
 * the system installer. Download progress is pushed into the dialog through
 * updateDownloadProgress. After await returns, the file path becomes a URI suited to the Android
 * version and is opened with an ACTION_VIEW intent from the dialog's activity.
 */
package com.game.video.dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import com.drake.net.Get
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.game.video.base.toast
import com.game.video.bean.CheckVersionBean
import com.game.video.ext.log
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.downloadAndInstall(
    dialog: DownLoadUpdateDialog,
    bean: CheckVersionBean,
) {
    val file =
        Get<File>(bean.url) {
            setDownloadFileName(dialog.UPDATE_FILE_NAME)
            /**
             * 携程方式下载进度追加
             */
            addDownloadListener(object : ProgressListener() {
                override fun onProgress(p: Progress) {
                    // onProgress is not a suspend function, so the update is launched as a new
                    // coroutine in the receiver scope.
                    this@downloadAndInstall.launch {
                        updateDownloadProgress(p, dialog)
                    }
                }
            })
        }.await()
    val path = file.absolutePath
    log("path" + path)
    if (path.isNotEmpty()) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.putExtra("name", "")
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            val uri: Uri?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                uri = FileProvider.getUriForFile(
                    dialog.requireContext(),
                    "com.hbn.hn.hbyys.fileprovider",
                    File(path)
                )
            } else {
                uri = Uri.fromFile(File(path))
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            // The intent is started from a plain context path, so the installer runs in its own
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            dialog.requireActivity().startActivity(intent)
        } catch (e: Exception) {
            Log.i("erroer", e.toString() + "")

            toast("安装失败")
            dialog.dismiss()
            return
        }

    }
}
