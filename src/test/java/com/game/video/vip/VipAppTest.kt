package com.game.video.vip

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.game.video.activity.HomeActivity
import com.game.video.activity.SplashActivity
import com.game.video.fragment.PlayerFragment
import com.game.video.http.AnswerType
import com.game.video.http.answer
import com.game.video.testing.BackendTest
import com.game.video.utils.MmkvUtils
import java.time.Duration
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer

/** What the VIP, deduction and new-user tests share: the launcher's way to the video tab, and waiting. */
abstract class VipAppTest : BackendTest() {
    lateinit var homeScreen: ActivityController<Activity>
    val home get() = homeScreen.get() as HomeActivity
    val player get() = home.supportFragmentManager.fragments.filterIsInstance<PlayerFragment>().first()
    val uid get() = MmkvUtils.getString("uid")!!

    /** Frames wait for the clock: the home screen's animations never stop. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** The launcher as a logged-in user, up to the video tab with its entries bound. */
    fun launch() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, -1) } // videos never get ready
        login()
        homeScreen = nextScreen(Robolectric.buildActivity(SplashActivity::class.java).setup().get())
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
    fun nextScreen(from: Activity): ActivityController<Activity> {
        val intent = wait { shadowOf(from).nextStartedActivity }
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    fun next(from: Activity): Activity = nextScreen(from).get()

    /** Row [i] of a list, once laid out. */
    fun RecyclerView.row(i: Int) = wait { findViewHolderForAdapterPosition(i) }.itemView

    /** Reports [n] right answers, as the video tab does. */
    fun answerRight(n: Int) = repeat(n) {
        var done = false
        owner.answer(AnswerType.answer.name, 1, "0", 0) { done = true }
        wait<Boolean> { done }
    }

    /** The dialog of type [D] shown by this screen or one of its fragments. */
    inline fun <reified D : DialogFragment> FragmentActivity.shown(): D = wait {
        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        all(supportFragmentManager.fragments).filterIsInstance<D>().lastOrNull { it.dialog?.isShowing == true }
    }
}
