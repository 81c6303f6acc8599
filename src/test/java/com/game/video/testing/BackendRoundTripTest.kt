/*
 * Calls the app's own http extension functions on the resumed owner and waits for their callbacks
 * with until. It then compares their results with each other, or with the toast the app shows.
 */
package com.game.video.testing

import com.game.video.bean.GameData
import com.game.video.bean.UserInfoBean
import com.game.video.http.AnswerType
import com.game.video.http.answer
import com.game.video.http.redPacketWithdraw
import com.game.video.http.userInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The app's own http functions against the backend stand-in. */
class BackendRoundTripTest : BackendTest() {

    @Test
    fun rightAnswerRaisesTheBalanceThatUserInfoReads() {
        // One right answer for a new user makes the count 1 and lifts the balance above 0.00.
        // userInfo must then read back that same balance string.
        login()
        var answered: GameData? = null
        owner.answer(AnswerType.answer.name, 1, "0", 0) { answered = it }
        until { answered != null }
        var info: UserInfoBean? = null
        owner.userInfo { info = it }
        until { info != null }

        assertEquals("1", answered!!.rightAnswerCount)
        assertNotEquals("0.00", answered!!.redpacketBalance)
        assertEquals(answered!!.redpacketBalance, info!!.redpacketBalance)
    }

    @Test
    fun withdrawalAboveTheBalanceIsRefusedWithTheServersMessage() {
        login()
        var withdrawn = false
        // 0.3 is more than a fresh user's balance. withdrawn staying false shows the success
        // callback never ran, while the server's message reaches the latest toast.
        owner.redPacketWithdraw("0.3", "auth") { withdrawn = true }
        until { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("余额不足", ShadowToast.getTextOfLatestToast())
        assertFalse(withdrawn)
    }
}
