package com.game.video.bean

/** A page of videos; mark names those already served, sent back with the next request. */
data class VideoList(val list: MutableList<Video> = mutableListOf(), val mark: List<String> = emptyList())

data class Video(
    val vid: String = "",
    val playAddr: String = "",
    val coverAddr: String = "",
    val answer: Answer = Answer(),
) {
    /** The two shuffled options PlayerAdapter builds from answer. */
    var answerItem: MutableList<AnswerItem> = mutableListOf()

    /** True once this video's question is answered. */
    var isSelect = false
}

data class Answer(
    val rightAnswer: List<RightAnswer> = emptyList(),
    val wrongAnswer: List<WrongAnswer> = emptyList(),
)

data class RightAnswer(val id: String = "", val name: String = "")

data class WrongAnswer(val id: String = "", val name: String = "")
