package com.game.video.task

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.game.video.activity.HomeActivity
import com.game.video.activity.SplashActivity
import com.game.video.bean.GameData
import com.game.video.http.AnswerType
import com.game.video.http.answer
import com.game.video.testing.BackendTest
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** What the task and fragment tests share: the launcher's way in, right answers, list rows. */
abstract class TaskAppTest : BackendTest() {

    /** Lets the video tab's player and the reward sounds play. */
    @Before
    fun playMedia() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }

    /** The launcher, for the logged-in user, up to the home screen it opens. */
    fun launchHome(): ActivityController<HomeActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        await { shadowOf(splash).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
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
        await { findViewHolderForAdapterPosition(i) != null }
        findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Lets animations and count-downs run out. */
    fun passTime(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
}
