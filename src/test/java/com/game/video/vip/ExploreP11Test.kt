package com.game.video.vip

import android.os.Looper
import android.view.View
import com.game.video.R
import com.game.video.start.startHome
import com.game.video.testing.BackendTest
import com.game.video.utils.MmkvUtils
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class ExploreP11Test : BackendTest() {
    fun wait(c: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!c()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); if (System.currentTimeMillis() > end) { println("TIMEOUT"); return }; Thread.sleep(10) }
    }
    @Test
    fun explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val home = startHome()
        println("STARTED")
        wait { MmkvUtils.getString("DeductionDes") != null }
        println("DEDUCTION " + MmkvUtils.getString("DeductionDes"))
        println("FRAGS " + home.supportFragmentManager.fragments.map { it.javaClass.simpleName + ":" + it.childFragmentManager.fragments.map { c -> c.javaClass.simpleName } })
        val e = home.findViewById<View>(R.id.iv_vip_entrance); println("HASCLICK " + e.hasOnClickListeners()); e.performClick()
        wait { shadowOf(home).peekNextStartedActivity() != null }
        println("NEXT " + shadowOf(home).nextStartedActivity)
        println("TOAST " + ShadowToast.getTextOfLatestToast())
    }
}
