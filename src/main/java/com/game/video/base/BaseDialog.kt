package com.game.video.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.game.video.R

/**
 * Dialog基类 with a transparent window [getDialogWidth] wide. The subclass sets its own content
 * view and sets itself up in [initialize].
 */
abstract class BaseDialog(context: Context) : Dialog(context, R.style.BaseDialog) {

    open fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    abstract fun initialize(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        initialize(savedInstanceState)
    }
}
