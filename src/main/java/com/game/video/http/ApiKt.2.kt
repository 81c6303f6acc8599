@file:JvmName("ApiKt")

package com.game.video.http

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.AnswerResponse
import com.game.video.bean.DailyPunchBean
import com.game.video.bean.FragmentBean
import com.game.video.bean.GameData
import com.game.video.bean.InvitaListBean
import com.game.video.bean.RedPackerWithdrawBean
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

/*
 * Request helpers that run on a lifecycle owner's network scope: game config, resurrect,
 * red packet withdraw, invitation list, daily punch list, daily punch receipt and turntable data.
 * Each helper posts to its endpoint; all but resurrect hand the result to a callback.
 */

fun LifecycleOwner.getGameConfig(success:(GameData)->Unit){
    scopeNetLife {
        val result = Post<AnswerResponse>("/user/user/getGameData"){
        }.await()

        // Reached only when await returns; if the request throws, success is never called.
        success(result.data)

    }
}



fun LifecycleOwner.resurrect(){
    scopeNetLife {
        // The response is typed Any and discarded, so callers get no signal of success or failure.
        Post<Any>("/answer/report/resurrect"){
        }.await()
    }
}

fun LifecycleOwner.redPacketWithdraw(amount:String,auth_code:String,success:(GameData)->Unit){
    scopeNetLife {

        val result = Post<RedPackerWithdrawBean>("/user/user/redPacketWithdraw"){
            json("auth_code" to auth_code, "amount" to amount)
        }.await()

        // Only the nested gameData is passed on, not the whole withdraw response.
        success(result.gameData)
    }
}


fun LifecycleOwner.invitaList(
    page: Int = 1,
    per_page: Int = 10,
    task:(InvitaListBean)->Unit){
    scopeNetLife {
        val result = Post<InvitaListBean>("/user/user/invitaList"){
            // With the defaults this requests page 1 with ten entries.
            json("page" to page, "per_page" to per_page)
        }.await()

        task(result)
    }
}

fun LifecycleOwner.dailyPunchList(success:(DailyPunchBean)->Unit){
    scopeNetLife {
        val result = Post<DailyPunchBean>("/user/user/getSignList"){
        }.await()
        // Cache the latest sign-in list locally
        MmkvUtils.put("daily.punch",Gson().toJson(result))
        // Called after the cache write, so code run from the callback already reads the fresh
        // "daily.punch" entry.
        success(result)
    }
}

fun LifecycleOwner.getDailyPunch(level:String,success:(GameData)->Unit){
    scopeNetLife {

        val result = Post<AnswerResponse>("/user/user/receiveUserSignProfit"){
            json("level" to level)
        }.await()
        success(result.data)
    }
}


fun LifecycleOwner.getSpTurntableData(success:(FragmentBean)->Unit){
    scopeNetLife {

        val result = Post<FragmentBean>("/fragment/fragment/getTurntableData"){
        }.await()
        success(result)
    }
}
