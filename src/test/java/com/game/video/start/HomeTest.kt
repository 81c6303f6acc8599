package com.game.video.start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup.MarginLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.game.video.activity.HomeActivity
import com.game.video.activity.SplashActivity
import com.game.video.testing.BackendTest
import com.game.video.viewModels.MainViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** Starts as a logged-in user: the launcher caches the start data and opens home ([link] instead, if given). */
internal fun BackendTest.startHome(link: Intent? = null): HomeActivity {
    // Videos never get ready; frames wait for the clock (the barrage's animation never ends).
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, -1) }
    ShadowChoreographer.setPaused(true)
    login()
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    var next: Intent? = null
    await { next = shadowOf(splash).nextStartedActivity; next != null }
    return Robolectric.buildActivity(HomeActivity::class.java, link ?: next).setup().get()
}

/** Lets the main looper and its clock run (frames wait for it) until [condition] holds. */
internal fun until(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "not reached" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }
}

/** The home shell: its three tabs and the link that opens it. */
class HomeTest : BackendTest() {

    @Test
    fun tabsSwitchByButtonAndByAPagesRequest() {
        val home = startHome(Intent(Intent.ACTION_VIEW, Uri.parse("video://app.example?Id=7")))
        assertTrue(ShadowToast.showedToast("id:7"))
        val b = home.binding
        val margin = { (b.viewPager.layoutParams as MarginLayoutParams).bottomMargin }

        b.tvTask.performClick()
        assertEquals(1, b.viewPager.currentItem)
        assertFalse(b.tvTask.isEnabled)
        assertTrue(b.tvGame.isEnabled)
        assertEquals((62 * home.resources.displayMetrics.density + 0.5f).toInt(), margin())

        b.tvPerson.performClick()
        assertEquals(2, b.viewPager.currentItem)
        assertFalse(b.tvPerson.isEnabled)

        ViewModelProvider(home)[MainViewModel::class.java].toggleFragment(0)
        assertEquals(0, b.viewPager.currentItem)
        assertFalse(b.tvGame.isEnabled)
        assertEquals(0, margin())
    }
}
