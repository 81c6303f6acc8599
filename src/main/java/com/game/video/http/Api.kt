package com.game.video.http

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.AnswerResponse
import com.game.video.bean.BulletBean
import com.game.video.bean.GameData
import com.game.video.bean.LotteryBean
import com.game.video.bean.TaskList
import com.game.video.bean.Turntable
import com.game.video.bean.UserInfoBean

// Network calls that fetch the turntable, withdrawal, user info, config,
// bullet chat and task list data, each run in the lifecycle scope and
// handed to a callback.
fun LifecycleOwner.turanTable(success: (ArrayList<LotteryBean>, Int, isFullTask: Boolean) -> Unit) {
    // If the request throws, await does not return, so success is not called.
    scopeNetLife {
        val turntable = Post<Turntable>("/answer/turntable/getTurntableData") {
            json(turanTableData())
        }.await()
        val list = ArrayList<LotteryBean>()
        for (data in turntable.turntableData) {
            list.add(
                LotteryBean(
                    "${data.amount}元",
                    "提现",
                    0,
                    data.id.toInt(),
                    data.amount
                )
            )
        }
        // If no entry's id equals hitIndex, this raw value is passed to the callback unchanged.
        var index = turntable.hitIndex.toInt()
        // Shuffling changes the display order, so the winning entry's position has to be found
        // again afterwards by matching ids rather than relying on the server's order.
        list.shuffle()
        // Position of the winning entry after shuffling
        for (i in list.indices) {
            // hitIndex is compared against entry ids, both converted with toInt; if ids repeat,
            // the last match wins.
            if (list[i].id == turntable.hitIndex.toInt()) {
                index = i
            }
        }
        // Only a withdraw value of exactly 1 counts as a full task.
        success(list, index, turntable.withdraw.toInt() == 1)
    }
}
fun LifecycleOwner.win(lotteryBean: LotteryBean, auth_code: String, success: (GameData) -> Unit) {
    scopeNetLife {
        val gameData = Post<AnswerResponse>("/user/user/answerWithdraw") {
            json(winData(auth_code, lotteryBean))
        }.await()
        success.invoke(gameData.data)
    }
}
fun LifecycleOwner.userInfo(success: (UserInfoBean) -> Unit) {
    scopeNetLife {
        val bean = Post<UserInfoBean>("/user/user/getUserInfo"){
            json(userInfoData())
        }.await()
        success.invoke(bean)
    }
}
/**
 * 配置
 */
fun LifecycleOwner.config(success: (config:String) -> Unit){
    scopeNetLife {
        val config = Post<String>("/user/user/answerWithdraw"){
            json(configData())
        }.await()
        success.invoke(config)
    }
}
/**
 * 弹幕
 */
fun LifecycleOwner.bullet(success: (bulletBean:BulletBean) -> Unit) {
    scopeNetLife {
        val bullet = Post<BulletBean>("/bulletChat/bulletChat/getBulletChat") {
            json(bulletData())
        }.await()
        success.invoke(bullet)
    }
}

/**
 * 获取任务列表
 */
fun LifecycleOwner.taskList(
    page: Int = 1,
    per_page: Int = 10,
    task:(list: TaskList) -> Unit
) {
    scopeNetLife {
        val list = Post<TaskList>("/task/task/getList") {
            json(taskListData(page, per_page))
        }.await()
        task.invoke(list)
    }
}
