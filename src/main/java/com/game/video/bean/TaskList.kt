/*
 * Wraps the task list of a reply; the list defaults to empty.
 */
package com.game.video.bean

data class TaskList(val list: List<Task> = emptyList())
