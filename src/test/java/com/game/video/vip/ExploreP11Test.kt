package com.game.video.vip

import android.view.View
import com.game.video.R
import com.game.video.activity.HomeActivity
import com.game.video.activity.SplashActivity
import com.game.video.testing.BackendTest
import com.game.video.utils.MmkvUtils
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ExploreP11Test : BackendTest() {
    @Test
    fun explore() {
        login()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        await { shadowOf(splash).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        await(8000) { MmkvUtils.getString("DeductionDes") != null }
        println("DEDUCTION " + MmkvUtils.getString("DeductionDes"))
        println("FRAGS " + home.supportFragmentManager.fragments.map { it.javaClass.simpleName + ":" + it.childFragmentManager.fragments.map { c -> c.javaClass.simpleName } })
        home.findViewById<View>(R.id.iv_vip_entrance)!!.performClick()
        await { shadowOf(home).peekNextStartedActivity() != null }
        println("NEXT " + shadowOf(home).nextStartedActivity)
        println("TOAST " + ShadowToast.getTextOfLatestToast())
    }
}
