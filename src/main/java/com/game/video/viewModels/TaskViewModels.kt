package com.game.video.viewModels

import androidx.lifecycle.ViewModel

/** The task page's model; the page keeps its state in its own views for now. */
class TaskViewModels : ViewModel()
