package com.game.video.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.game.video.base.USER_INFO
import com.game.video.bean.CashingBean
import com.game.video.bean.RedpacketItem
import com.game.video.bean.UserInfoBean
import com.game.video.bean.YuanbaoItem
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

/** The withdrawal options of the wallet screens and which one of each grid is selected. */
class MeFragmentViewModel : ViewModel() {
    /** Selected red-packet item; a negative value means none. */
    val c_selec_position = MutableLiveData(0)

    /** Selected points item; a negative value means none. */
    val c_selec_position2 = MutableLiveData(0)
    val redpacketItems = MutableLiveData<List<RedpacketItem>>()
    val yuanbaoItems = MutableLiveData<List<YuanbaoItem>>()
    val c_data = MutableLiveData<List<CashingBean>>()

    /** Offers the cached user's red-packet amounts, the first one selected. */
    fun loadData() {
        val user = Gson().fromJson(MmkvUtils.getString(USER_INFO), UserInfoBean::class.java) ?: return
        c_data.value = user.redpacketItems.mapIndexed { i, item -> CashingBean(item.amount, i == 0) }
    }
}
