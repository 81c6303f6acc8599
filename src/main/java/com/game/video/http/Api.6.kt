package com.game.video.http

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.AuthCheckInfo
import com.game.video.bean.RedPackageInfo
import com.game.video.bean.VipData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

fun LifecycleOwner.customerServiceReport() {
    scopeNetLife {
        Post<String>("/user/user/clickStaffBtnReport").await().apply {
            Log.d("TAG", this)
        }
    }
}

fun LifecycleOwner.customerServicePhone() {
    scopeNetLife {
        Post<String>("/user/user/clickStaffPhoneBtnReport").await()
    }
}

fun LifecycleOwner.getRedPackageList(success: (Pair<List<Int>, RedPackageInfo>) -> Unit) {
    scopeNetLife {
        val data = Post<RedPackageInfo>("/user/user/getRedPackList").await()
        // Expands each red-pack entry into count copies of its money, so entries (money 5, count
        // 2) and (money 10, count 1) give [5, 5, 10]; a count of zero or less adds nothing.
        val list = withContext(Dispatchers.Default) {
            mutableListOf<Int>().apply {
                data.redpack_list.forEach {
                    repeat(it.count) { i ->
                        add(it.money)
                    }
                }
            }
        }
        success(list to data)
    }
}

fun LifecycleOwner.deductionCheck(channel: String, callBack: (String) -> Unit) {
    scopeNetLife {
        // Any failure of the check reports an empty string to the callback instead of throwing.
        try {
            Post<AuthCheckInfo>("/user/user/deductionCheck") {
                json(
                    "platform" to "android",
                    "pay_channel" to channel,
                    "api_version" to "2"
                )
            }.await().apply {
                callBack(money)
            }
        } catch (e: Exception) {
            callBack("")
        }
    }
}

/**
 * The flow is cold, so each collection runs the request again on the IO dispatcher.
 */
fun vipMoney(): Flow<VipData> = flow {
    emit(withContext(Dispatchers.IO) {
        getGipHttp<VipData>("api/gameapi/vip-money")
    })
}

fun vipEquities(): Flow<List<Any>> = flow {
    emit(withContext(Dispatchers.IO) {
        getGipHttp<List<Any>>("api/gameapi/vip-equity1")
    })
}

fun getVipEquity(): Flow<List<Any>> = flow {
    emit(withContext(Dispatchers.IO) {
        getGipHttp<List<Any>>("api/gameapi/vip-equity2")
    })
}
