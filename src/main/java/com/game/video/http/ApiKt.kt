package com.game.video.http

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.drake.net.request.MediaConst
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.AnswerResponse
import com.game.video.bean.ConfigBean
import com.game.video.bean.GameData
import com.game.video.bean.UserLoginBean
import com.game.video.bean.VideoList
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson
import okhttp3.RequestBody.Companion.toRequestBody

// Sends the given pairs as a JSON request body.
fun BodyRequest.gson(vararg body: Pair<String, Any>) {
    // With duplicate keys, toMap keeps the last pair's value.
    val content = Gson().toJson(body.toMap())
    setBody(content.toRequestBody(MediaConst.JSON))
}

// Loads the video list, game data and game config in parallel and hands all three to success.
fun LifecycleOwner.initFirstData(size: Int, mark: String = MmkvUtils.getString("video.mark")!!, success: (VideoList, GameData,ConfigBean) -> Unit) {

    // This coroutine is tied to the owner's lifecycle, so a destroyed owner cancels the requests
    // and no callback runs.
    scopeNetLife {

        Log.d("TAG123456","init video lsit")

        val postVideoList = Post<VideoList>("/media/video/list") {
            gson("size" to size, "mark" to mark)
        }

        val postGameData = Post<AnswerResponse>("/user/user/getGameData") {
        }

        val postGameConfig = Post<ConfigBean>("/user/user/getGameConfig") {
        }

        // All three requests are started before any await, so they run concurrently. Awaiting in
        // sequence means success runs once, only after all three finish. If any of them throws,
        // success is never called.
        val list = postVideoList.await()
        val response = postGameData.await()
        val config = postGameConfig.await()

        success(list, response.data,config)
    }
}


/**
 * The default mark is read on each call. The !! throws before any request starts if nothing is
 * stored under "video.mark".
 */
fun LifecycleOwner.videoList(size: Int = 6, mark: String = MmkvUtils.getString("video.mark")!!, video: (VideoList) -> Unit) {

    scopeNetLife {
        val list = Post<VideoList>("/media/video/list") {
            gson("size" to size, "mark" to mark)
        }
        video(list.await())
    }
}

fun LifecycleOwner.answer(type: String, answer_right: Int, profit: String, resurrect_answer: Int, success: (GameData) -> Unit) {

    scopeNetLife {
        val answer = Post<AnswerResponse>("/answer/report/report") {
            gson(
                "profit" to profit,
                "type" to type,
                "answer_right" to answer_right,
                "resurrect_answer" to resurrect_answer
            )
        }

        val response = answer.await()
        success(response.data)
    }
}

fun LifecycleOwner.wxLogin(code: String, invita_code: String = "", callBack: (UserLoginBean) -> Unit) {

    scopeNetLife {

        val login = Post<UserLoginBean>("/user/user/login") {
            gson("code" to code)
        }

        val bean = login.await()

        callBack.invoke(bean)

    }

}
