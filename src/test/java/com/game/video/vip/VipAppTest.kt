package com.game.video.vip

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.game.video.activity.HomeActivity
import com.game.video.fragment.PlayerFragment
import com.game.video.start.startHome
import com.game.video.testing.BackendTest
import com.game.video.utils.MmkvUtils
import java.time.Duration
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** What the VIP, deduction and new-user tests share: the launcher's way to the video tab, and waiting. */
abstract class VipAppTest : BackendTest() {
    lateinit var home: HomeActivity
    val player get() = home.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().first()
    val uid get() = MmkvUtils.getString("uid")!!

    /** Frames wait for the clock: the home screen's animations never stop. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** The launcher as a logged-in user, up to the video tab with its entries bound. */
    fun launch() {
        home = startHome()
        wait { home.supportFragmentManager.fragments.any { it is PlayerFragment && it.view != null } }
        wait { player.binding.ivVipEntrance.hasOnClickListeners() && MmkvUtils.getString("DeductionDes") != null }
    }

    /** Lets the main looper and its clock run, 10 ms a step, until [value] gives something. */
    fun <T : Any> wait(value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            value()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "not reached" }
            pass(10)
            Thread.sleep(5)
        }
    }

    fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The screen [from] started last, itself started. */
    @Suppress("UNCHECKED_CAST")
    fun next(from: Activity): Activity {
        val intent = wait { shadowOf(from).nextStartedActivity }
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** The dialog of type [D] shown by this screen or one of its fragments. */
    inline fun <reified D : DialogFragment> FragmentActivity.shown(): D = wait {
        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        all(supportFragmentManager.fragments).filterIsInstance<D>().lastOrNull { it.dialog?.isShowing == true }
    }
}
