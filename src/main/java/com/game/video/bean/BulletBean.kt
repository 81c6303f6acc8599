package com.game.video.bean

/** Bullet-chat messages shown over the videos. */
data class BulletBean(val list: List<Bullet> = emptyList())

data class Bullet(val text: String = "", val avatar: String = "")
