package com.game.video.http

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.AnswerResponse
import com.game.video.bean.Auth1
import com.game.video.bean.AuthReq
import com.game.video.bean.GameData
import com.game.video.bean.IsReceivedBean
import org.json.JSONObject

fun LifecycleOwner.isReceivedNewUserFragment(callBack:(IsReceivedBean ) -> Unit ){
    scopeNetLife {
        // If await throws, the callback is never called, so callers get no failure signal.
        val data = Post<IsReceivedBean>("/user/user/isReceivedNewUserFragmentReward") {}.await()
        callBack(data)
    }
}
fun LifecycleOwner.receiveNewUserYuanBaoReward(
    success: (GameData) -> Unit
) {
    scopeNetLife {
        var data = Post<AnswerResponse>("/user/user/receiveNewUserYuanBaoReward") {}.await()
        // Only the inner data payload reaches the caller.
        success(data.data)
    }
}
fun LifecycleOwner.feedSave(content:String,phone:String,callBack:(Boolean,String) -> Unit ){
    scopeNetLife {
        try {
            // The reply is read as a raw string so the code and message can be checked here. The
            // outer catch covers request failures; the inner one covers a reply that is not valid
            // JSON.
            var data = Post<String>("/user/feedback/save") {
                json("content" to content, "phone" to phone)
            }.await()
            try {
                var jobj= JSONObject(data)
                // Success means the "code" field is the string "0"; otherwise the server's "msg"
                // is shown as the failure text.
                if(jobj.optString("code")=="0"){
                    callBack(true,"反馈成功")
                }else{
                    callBack(false,jobj.optString("msg"))
                }
            }catch (e:Exception){
                callBack(false,"反馈问题失败")
            }

        }catch (e:Exception){

                callBack(false,"反馈问题失败")

        }
    }
}
fun LifecycleOwner.receiveNewUserFragmentReward(success:(GameData)->Unit){
    scopeNetLife {
        val result = Post<AnswerResponse>("/user/user/receiveNewUserFragmentReward") {}.await()
        success(result.data)
    }
}
fun LifecycleOwner.alipayAuth(success: (AuthReq) -> Unit) {
    scopeNetLife {
        var data = Post<AuthReq>("/user/user/isAuthAli") {}.await()
        success(data)
    }
}
fun LifecycleOwner.alipayO(success: (Auth1) -> Unit) {
    scopeNetLife {
        var data = Post<Auth1>("/user/user/isAuthAliDeduciton") {}.await()
        success(data)
    }
}
