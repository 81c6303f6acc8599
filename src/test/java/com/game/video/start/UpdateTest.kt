/*
 * Checks that a newer release on the backend makes home show the update dialog, and that
 * confirming it downloads the package and starts an install intent.
 */
package com.game.video.start

import android.content.Intent
import com.game.video.dialog.DownLoadUpdateDialog
import com.game.video.testing.BackendTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The update check at home: a newer version is offered, downloaded and handed to the installer. */
class UpdateTest : BackendTest() {

    @Test
    fun aNewerVersionIsDownloadedAndInstalled() {
        backend.release("9.9")
        login()
        val home = launchHome()
        val dialog = { home.supportFragmentManager.fragments.filterIsInstance<DownLoadUpdateDialog>().firstOrNull() }
        until { dialog() != null }
        val b = dialog()!!.binding
        assertEquals("发现新版本 V9.9", b.tvVersionname.text.toString())

        b.btnOk.performClick()
        var install: Intent? = null
        until {
            // Drains the started intents in order until one has ACTION_VIEW, skipping the others.
            install = generateSequence { shadowOf(home).nextStartedActivity }.find { it.action == Intent.ACTION_VIEW }
            install != null
        }
        assertEquals("application/vnd.android.package-archive", install!!.type)
        assertEquals("com.hbn.hn.hbyys.fileprovider", install!!.data!!.authority)
        // Progress has reached 100 by the time the install intent starts.
        assertEquals(100, b.taskProgress.progress)
        assertEquals("正在下载100%", b.tvProgress.text.toString())
    }
}
