package com.game.video

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import backend.Backend
import com.game.video.activity.HomeActivity
import com.game.video.activity.SplashActivity
import com.game.video.base.FIRST_DATA
import com.game.video.bean.InitDataBen
import com.game.video.dialog.OpenInfoDialog
import com.game.video.utils.MmkvUtils
import com.game.video.view.PhoneCodeLoginDialog
import com.google.gson.Gson
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`), left out of the test run: serves the
 * backend stand-in on 127.0.0.1:8360 (BuildConfig.HOST), starts the manifest's launcher under
 * Robolectric, walks a new user's first run (consent, phone + SMS code, home) and saves each screen
 * as target/start-N-<screen>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val backend = Backend.start(8360)
        // The host's part: the device decodes each video (15 s long here); frames follow the clock.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(15_000, 0) }
        ShadowChoreographer.setPaused(true)
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val consent = await { splash.shown<OpenInfoDialog>() }
            shot(splash, "1-consent")
            consent.binding.dialogOk.performClick()

            val login = await { splash.shown<PhoneCodeLoginDialog>()?.takeIf { it.binding.llCode.isShown } }
            val phone = "13800138000"
            login.binding.etPhone.setText(phone)
            login.binding.btnGetCode.performClick()
            login.binding.etCode.setText(await { backend.lastCode(phone) })
            login.binding.checkBox.performClick()
            shot(splash, "2-login")
            login.binding.btnLogin.performClick()

            // The host's part: start the activity the launcher asked for.
            val home = Robolectric.buildActivity(HomeActivity::class.java, await { shadowOf(splash).nextStartedActivity })
                .setup().get()
            val question = Gson().fromJson(MmkvUtils.getString(FIRST_DATA), InitDataBen::class.java)
                .video.list[0].answer.rightAnswer[0].name
            await(30_000) {
                ArrayList<View>().apply { home.window.decorView.findViewsWithText(this, question, View.FIND_VIEWS_WITH_TEXT) }
                    .firstOrNull { it.isShown }
            }
            shot(home, "3-home")
        } finally {
            backend.stop()
        }
    }

    private inline fun <reified T> SplashActivity.shown() =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /** Lets the main looper and the clock run until [value] gives something. */
    private fun <T : Any> await(timeoutMs: Long = 10_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "not reached within $timeoutMs ms" }
            Thread.sleep(10)
        }
    }

    /** Draws the activity and, dimmed behind them, its open dialogs, as target/start-<name>.png. */
    private fun shot(activity: Activity, name: String) {
        // Frames are paused: one frame's time lets the layout that the last changes asked for run.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay())
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        ShadowDialog.getShownDialogs().filter { it.isShowing && it.ownerActivity == activity }.forEach {
            val view = it.window!!.decorView
            canvas.drawColor(0x80000000.toInt())
            canvas.save()
            canvas.translate((decor.width - view.width) / 2f, (decor.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        File("target").mkdirs()
        File("target/start-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
