package com.game.video.vip

import com.game.video.testing.BackendTest
import com.game.video.utils.MmkvUtils

/** What the VIP, deduction and new-user tests share: the launcher's way to the video tab with its entries bound. */
abstract class VipAppTest : BackendTest() {
    val uid get() = MmkvUtils.getString("uid")!!

    /** The launcher as a logged-in user, up to the video tab with its entries bound. */
    fun launch() {
        login()
        launchHome()
        until { player.binding.ivVipEntrance.hasOnClickListeners() && MmkvUtils.getString("DeductionDes") != null }
    }
}
