/*
 * Opens the video tab's VIP entrance with the backend's risk-version switch set before each test.
 * For an unsigned user, the entrance leads to the plan preview, whose hint follows the chosen
 * plan. From there the test goes through the protocol dialog with its timed OK button and then the
 * flow dialog, ending with the preview finishing and the entrance still offering the purchase. For
 * a user the backend marks paid, the entrance leads to the equities list instead, and a cell there
 * opens a web page.
 */
package com.game.video.vip

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.game.video.R
import com.game.video.activity.WebViewActivity
import com.game.video.bean.EquitiesItemData
import com.game.video.ui.equities.VipPreviewEquitiesActivity
import com.game.video.ui.equities.VipProtocolDialog
import com.game.video.ui.equities.VipProtocolFlowDialog
import com.game.video.ui.vip.VipEquitiesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The VIP entrance of the video tab: buying a plan, and a signed user's equities. */
class VipTest : VipAppTest() {

    /** The risk version's switch: the video tab shows the VIP entrance. */
    @Before
    fun riskVersion() = backend.setSwitch("useRiskVersion", "1")

    /**
     * Waits for the entrance to be visible, clicks it, and starts the screen it asked for; which
     * screen that is depends on the user's paid state.
     */
    private fun openVip(): Activity {
        until { player.binding.ivVipEntrance.isShown }
        player.binding.ivVipEntrance.performClick()
        return next(home)
    }

    @Test
    fun buyingAPlanEndsUnpaidAndTheEntranceOffersItAgain() {
        launch()
        val preview = openVip() as VipPreviewEquitiesActivity
        val hint = preview.findViewById<TextView>(R.id.tv_hint)
        wait { hint.text.isNotEmpty() }
        assertEquals("到期时自动续费9.9元/周，可随时取消", hint.text.toString())
        // Row 1 of the outer list holds a nested list of plans. Choosing its third plan switches
        // the hint from the weekly 9.9 to the yearly 168.
        val plans = preview.binding.recyclerView.row(1).findViewById<RecyclerView>(R.id.recycler_view)
        plans.row(2).performClick()
        assertEquals("到期时自动续费168元/年，可随时取消", hint.text.toString())

        // The whole list laid out, row by row: its pay row (a Float) among them.
        val list = preview.binding.recyclerView
        // Each row is scrolled to before row() waits for it, because only rows that are laid out
        // get a holder.
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            list.row(i)
        }

        preview.binding.sbCommit.performClick()
        val protocol = preview.shown<VipProtocolDialog>()
        assertEquals("会员服务协议", protocol.binding.tvProtocol.text.toString())
        val ok = protocol.binding.sbOk
        // The OK button starts disabled with a prompt to read the agreement, and it must be
        // enabled after 6 s of frames.
        wait { !ok.isEnabled }
        assertTrue(ok.text.startsWith("请阅读自动续费协议"))
        passTime(6_000)
        assertTrue(ok.isEnabled)
        ok.performClick()

        val flow = preview.shown<VipProtocolFlowDialog>()
        assertTrue(flow.binding.stvStart.text.endsWith("168元开启一年试用体验"))
        assertTrue(flow.binding.stvEnd.text.endsWith("每年168元畅享高级会员特权"))
        flow.binding.sbOk.performClick()
        wait { preview.isFinishing }

        // Alipay signed nothing: the entrance still leads to the purchase.
        assertTrue(openVip() is VipPreviewEquitiesActivity)
    }

    @Test
    fun aSignedUserSeesTheirEquitiesAndACellOpensItsPage() {
        launch()
        backend.setPaid(uid)
        val screen = openVip() as VipEquitiesActivity
        val list = screen.binding.recyclerView
        val items = wait { (list.adapter as BaseBinderAdapter).data.takeIf { it.isNotEmpty() } }
        // The data mixes a drawable id, a section title and EquitiesItemData cells. The cells are
        // mapped to their titles so everything compares as one list.
        assertEquals(listOf(R.drawable.ic_vip_equities, "特权服务", "免广告", "提现加速", "专享服务", "专属客服"),
            items.map { if (it is EquitiesItemData) it.title else it })
        assertEquals("答题短视频", screen.binding.tvAppName.text.toString())

        // Row 5 is scrolled into view before its holder is read. Its click starts a
        // WebViewActivity carrying the cell's title and a url ending in /page/service.
        list.scrollToPosition(5)
        list.row(5).performClick()
        val page = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("专属客服", page.getStringExtra("title"))
        assertTrue(page.getStringExtra("url")!!.endsWith("/page/service"))
    }
}
