package com.game.video.player

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.game.video.activity.HomeActivity
import com.game.video.activity.SplashActivity
import com.game.video.fragment.PlayerFragment
import com.game.video.testing.BackendTest
import java.time.Duration
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ExploreTest : BackendTest() {
    @Test
    fun explore() {
        login()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        await { shadowOf(splash).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val player = home.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().first()
        await { player.binding.tvCash.text.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val b = player.binding
        println("rv children=${b.rv.childCount} items=${b.rv.adapter?.itemCount} cash=${b.tvCash.text} m1=${b.tvMoney1.text} m2=${b.tvMoney2.text} pro=${b.tvAnswerPro.text} num=${b.tvAnswerNum.text} win=${b.tvWinGameCount.text}")
        println("texts=" + texts(b.rv))
        println("dialogs=" + ShadowDialog.getShownDialogs().map { it.javaClass.name } + " frags=" + player.childFragmentManager.fragments)
        println("toast=" + ShadowToast.getTextOfLatestToast())
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString() + (if (v.isShown) "" else "(hidden)"))
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
