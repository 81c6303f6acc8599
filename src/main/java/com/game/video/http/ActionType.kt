package com.game.video.http

/**
 * Actions whose reward or withdrawal the server may gate; name is sent as the "type" of
 * isShowDeductionByAction.
 */
enum class ActionType {
    withdraw, withdraw_bigred, answer_step, answer_redwall, double_, resurrect, turntable
}
