package com.game.video.bean

/** The switchable parts of the app. */
data class Module(
    val aliSubscription: AliSubscription = AliSubscription(),
    val rankList: AliSubscription = AliSubscription(),
    val answerTurntable: AliSubscription = AliSubscription(),
)

/** A module switch: isOpen "1" = on. */
data class AliSubscription(val isOpen: String = "0")
