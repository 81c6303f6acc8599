package com.game.video.task

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.game.video.activity.HomeActivity
import com.game.video.activity.SplashActivity
import com.game.video.bean.GameData
import com.game.video.http.AnswerType
import com.game.video.http.answer
import com.game.video.testing.BackendTest
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** What the task and fragment tests share: the launcher's way in, right answers, list rows. */
abstract class TaskAppTest : BackendTest() {

    /**
     * The video tab's videos never get ready; frames wait for the clock (the video tab's barrage
     * keeps an animation running, so frames that moved the clock would never let the looper idle).
     */
    @Before
    fun quietHome() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, -1) }
        ShadowChoreographer.setPaused(true)
    }

    /** Lets the main looper and its clock run, 10 ms a step, until [condition] holds. */
    fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "not reached" }
            passTime(10)
            Thread.sleep(5)
        }
    }

    fun passTime(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private val started = ArrayList<ActivityController<*>>()

    /** Starts [cls] with [intent]; it is closed after the test, so that it hears no later events. */
    fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): ActivityController<A> =
        Robolectric.buildActivity(cls, intent).setup().also { started += it }

    @After
    fun closeAll() = started.forEach { it.close() }

    /** The fragment of type [F] once [fm] shows it. */
    inline fun <reified F : Fragment> shown(fm: FragmentManager): F {
        until { fm.fragments.any { it is F && it.isResumed } }
        return fm.fragments.filterIsInstance<F>().first()
    }

    /** The launcher, for the logged-in user, up to the home screen it opens and its three tabs. */
    fun launchHome(): ActivityController<HomeActivity> {
        val splash = start(SplashActivity::class.java).get()
        until { shadowOf(splash).peekNextStartedActivity() != null }
        val home = start(HomeActivity::class.java, shadowOf(splash).nextStartedActivity)
        until { home.get().supportFragmentManager.fragments.size == 3 }
        return home
    }

    /** Reports [n] right answers, as the video tab does; the last answer's game data. */
    fun answerRight(n: Int): GameData {
        var data: GameData? = null
        repeat(n) {
            data = null
            owner.answer(AnswerType.answer.name, 1, "0", 0) { data = it }
            await { data != null }
        }
        return data!!
    }

    /** Row [i] of a list once laid out. */
    fun RecyclerView.row(i: Int) = run {
        until { findViewHolderForAdapterPosition(i) != null }
        findViewHolderForAdapterPosition(i)!!.itemView
    }
}
