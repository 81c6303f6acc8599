package com.game.video.bean.event

/** Sent once the user accepts the privacy terms. */
class InitRegister
