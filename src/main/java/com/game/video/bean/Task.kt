/*
 * Carries one quiz task record, which can be passed around through Java serialization, and derives
 * the strings a task list shows from its raw fields. The computed properties are recalculated from
 * those fields on every access.
 */
package com.game.video.bean

import java.io.Serializable

data class Task(
    val answerNum: Int, //答对题目数
    val answerNumRightDay: Int, //今日答对数
    val answerNumRightTotal: String, //累计答对x题
    val createdAt: String,
    val deletedTime: String,
    val id: String,
    val isReceived: String,
    val redirectPage: String,
    val redirectType: String,
    val redirectUrl: String,
    val rewardFragment: String,
    val rewardMoney: String,
    val rewardType: String,
    val rewardYuanbao: String,
    val status: String,
    val taskMethod: String,
    val taskType: String,
    val updatedAt: String,
    val taskName: String? = null,
    val ifCompleted: Boolean = false,
    val taskNo: String? = null, // 任务跳转的页签
    val reward: String = ""
) : Serializable {

    val title: String
        get() = "每日答对${answerNum}首"

    val money: String
        get() = "${rewardMoney}元"

    /**
     * For example, 3 right answers today out of answerNum 5 gives "3/5".
     */
    val probarStr: String
        get() = "$answerNumRightDay/$answerNum"

    /**
     * Both sides are compared as floats, so 3 of 5 is false. If answerNum is 0 or less, the task
     * always counts as complete.
     */
    val isComplete: Boolean
        get() = answerNumRightDay.toFloat() >= answerNum

    /**
     * An isReceived of "1" gives the claim label and "2" the already-claimed label. Any other
     * value falls back to the go-answer label.
     */
    val statusName: String
        get() = if ("1" == isReceived) {
            "领取"
        } else if ("2" == isReceived) {
            "已领取"
        } else {
            "去答题"
        }

    val color: String
        get() = "#EF9243"

    val color2: String
        get() = "#673307"
}
