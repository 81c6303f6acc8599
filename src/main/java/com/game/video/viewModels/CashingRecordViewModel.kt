package com.game.video.viewModels

import androidx.lifecycle.ViewModel

/** The withdrawal record screen's model; the screen reads the record straight from userInfo. */
class CashingRecordViewModel : ViewModel()
