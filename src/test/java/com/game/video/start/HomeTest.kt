/*
 * Checks the home activity's tab switching, both by its buttons and by
 * MainViewModel.toggleFragment, and that a home launched again in the same process handles a
 * stored pending order.
 */
package com.game.video.start

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup.MarginLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.game.video.testing.BackendTest
import com.game.video.utils.MmkvUtils
import com.game.video.viewModels.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The home shell: its three tabs and the link that opens it. */
class HomeTest : BackendTest() {

    @Test
    fun tabsSwitchByButtonAndByAPagesRequest() {
        login()
        // The launch intent's Id query value is echoed back in a toast.
        val home = launchHome(Intent(Intent.ACTION_VIEW, Uri.parse("video://app.example?Id=7")))
        assertTrue(ShadowToast.showedToast("id:7"))
        val b = home.binding
        val margin = { (b.viewPager.layoutParams as MarginLayoutParams).bottomMargin }

        b.tvTask.performClick()
        assertEquals(1, b.viewPager.currentItem)
        // The selected tab's button is disabled and the others stay enabled.
        assertFalse(b.tvTask.isEnabled)
        assertTrue(b.tvGame.isEnabled)
        // Non-video tabs give the pager a 62 dp bottom margin, converted to pixels with rounding;
        // the video tab gets none.
        assertEquals((62 * home.resources.displayMetrics.density + 0.5f).toInt(), margin())

        b.tvPerson.performClick()
        assertEquals(2, b.viewPager.currentItem)
        assertFalse(b.tvPerson.isEnabled)

        ViewModelProvider(home)[MainViewModel::class.java].toggleFragment(0)
        assertEquals(0, b.viewPager.currentItem)
        assertFalse(b.tvGame.isEnabled)
        assertEquals(0, margin())
    }

    @Test
    fun aNewHomeInTheSameProcessChecksThePendingDeductionOnItsVideoTab() {
        login()
        launchHome().binding.tvPerson.performClick()
        // Stops the first home so the next launch creates a separate instance.
        homeScreen.pause().stop()
        // Back from Alipay after a logout and login: the new home's video tab checks the stored order.
        MmkvUtils.put("firstRedPackage", "ali1")
        launchHome()
        // The stored order key is reset once the new home's video tab has checked it.
        until { MmkvUtils.getString("firstRedPackage") == "" }
    }
}
