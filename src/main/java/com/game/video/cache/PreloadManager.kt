package com.game.video.cache

import android.content.Context
import android.net.Uri
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the videos of the list into the cache dir in the background, one at a time in the
 * order they were added (list order), so a page can play from disk. [getPlayUrl] hands back the
 * local file once its download is complete, and the address until then.
 */
class PreloadManager private constructor(context: Context) {
    private val dir = File(context.cacheDir, "video-cache")
    private val executor = Executors.newSingleThreadExecutor()
    private val tasks = ConcurrentHashMap<String, Future<*>>()
    private val client = OkHttpClient()

    private fun fileOf(url: String): File {
        val md5 = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        return File(dir, BigInteger(1, md5).toString(16))
    }

    /** Queues the download of [rawUrl], the video of page [position]; nothing if it's cached or queued. */
    fun addPreloadTask(rawUrl: String, position: Int) {
        if (fileOf(rawUrl).exists()) return
        val task = FutureTask {
            try {
                download(rawUrl)
            } finally {
                tasks.remove(rawUrl)
            }
        }
        if (tasks.putIfAbsent(rawUrl, task) == null) executor.execute(task)
    }

    /** Drops the download of [rawUrl] if it hasn't finished. */
    fun removePreloadTask(rawUrl: String) {
        tasks.remove(rawUrl)?.cancel(true)
    }

    fun getPlayUrl(rawUrl: String): String {
        val file = fileOf(rawUrl)
        return if (file.exists()) Uri.fromFile(file).toString() else rawUrl
    }

    /** Writes to a temporary file first, so an unfinished download is never played. */
    private fun download(url: String) {
        dir.mkdirs()
        val part = File(dir, fileOf(url).name + ".part")
        try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return
                part.outputStream().use { response.body!!.byteStream().copyTo(it) }
            }
            part.renameTo(fileOf(url))
        } catch (e: Exception) {
            part.delete()
        }
    }

    companion object {
        @Volatile
        private var instance: PreloadManager? = null

        fun getInstance(context: Context): PreloadManager = instance ?: synchronized(this) {
            instance ?: PreloadManager(context.applicationContext).also { instance = it }
        }
    }
}
