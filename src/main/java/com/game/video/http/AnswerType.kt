package com.game.video.http

/**
 * How an answer was earned; name is sent as the "type" of an answer report.
 */
enum class AnswerType {
    answer, video, both, relive
}
