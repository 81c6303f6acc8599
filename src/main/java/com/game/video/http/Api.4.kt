package com.game.video.http

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.AnswerResponse
import com.game.video.bean.FragmentListBean
import com.game.video.bean.GameData
import com.game.video.bean.IsReceivedBean
import com.game.video.bean.QrcodeImgBean

fun LifecycleOwner.getQrcodeImg(success: (data: QrcodeImgBean) -> Unit) {
    // The request is tied to this owner's lifecycle. If await throws, the callback below is
    // skipped, so callers are never called back on failure.
    scopeNetLife {
        val data = Post<QrcodeImgBean>("/user/user/getQrcodeImg") { json(getQrcodeImgData()) }
        success.invoke(data.await())
    }
}

fun LifecycleOwner.getTaskReward(id: String, success: (data: GameData) -> Unit) {
    scopeNetLife {

        val gameData =
            Post<AnswerResponse>("/task/task/getReward") {
                json(
                    taskRewardData(
                        id = id
                    )
                )
            }
        // Only the inner data of the response reaches the caller, not the AnswerResponse wrapper.
        success.invoke(gameData.await().data)
    }
}

/**
 * With no arguments this asks for page 1 with 10 items.
 */
fun LifecycleOwner.getFragmentList(page:Int = 1, per_page:Int = 10, task: (data: FragmentListBean) -> Unit) {
    scopeNetLife {

        val data =
            Post<FragmentListBean>("/fragment/grade/list") {
                json(
                    fragmentListData(
                        page,
                        per_page
                    )
                )
            }
        task.invoke(data.await())
    }
}

fun LifecycleOwner.fragmentWithdraw(amount: String,grade_id: String,auth_code: String,callBack:(data:String)->Unit){
    scopeNetLife {
        val data =
            Post<String>("/user/user/fragmentWithdraw") {
                // fragmentWithdrawData takes auth_code, amount, grade_id, an order unlike this
                // function's own parameters, so keep these positions matched to it.
                json(
                    fragmentWithdrawData(
                        auth_code,amount,grade_id
                    )
                )
            }
        callBack.invoke(data.await())
    }
}

fun LifecycleOwner.isReceivedNewUserRedpacket(
    callBack:(data: IsReceivedBean) ->Unit
){
    scopeNetLife {
        val data =
            Post<IsReceivedBean>("/user/user/isReceivedNewUserRedpacketReward") {
                json(
                    isReceivedNewUserRedpacketData()
                )
            }
        callBack.invoke(data.await())
    }
}

fun LifecycleOwner.isReceivedNewUserYuanbao(
    callBack:(data: IsReceivedBean) ->Unit
){
    scopeNetLife {
        val data =
            Post<IsReceivedBean>("/user/user/isReceivedNewUserYuanbaoReward") {
                json(
                    isReceivedNewUserYuanbaoData()
                )
            }
        callBack.invoke(data.await())
    }
}
