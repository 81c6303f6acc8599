package com.game.video.bean.event

/** Sent when the user cancels the deduction, so screens reload what depends on it. */
class DisDeduction
