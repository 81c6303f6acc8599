package com.game.video.ui.zfb

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment

/**
 * Dialog base of the Alipay sign screens. Size, gravity, style, outside taps and the show/dismiss
 * listeners are set from the subclass's init; the subclass builds its view in [setView].
 */
abstract class BaseDialogFragment : DialogFragment() {
    val TAG: String = javaClass.simpleName
    protected lateinit var mContext: Context
    private var width = WindowManager.LayoutParams.WRAP_CONTENT
    private var height = WindowManager.LayoutParams.WRAP_CONTENT
    private var gravity = Gravity.CENTER
    private var touchOutside = true
    private var showListener: (() -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    fun setMWidth(width: Int) {
        this.width = width
    }

    fun setMHeight(height: Int) {
        this.height = height
    }

    fun setMGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setMStyle(@StyleRes style: Int) {
        setStyle(STYLE_NO_TITLE, style)
    }

    fun setTouchOutside(touchOutside: Boolean) {
        this.touchOutside = touchOutside
    }

    fun onShow(block: () -> Unit) {
        showListener = block
    }

    fun onDismiss(block: () -> Unit) {
        dismissListener = block
    }

    abstract fun setView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(touchOutside)
            setOnShowListener { showListener?.invoke() }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        setView(inflater, container, savedInstanceState)

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(width, height)
            it.setGravity(gravity)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }
}
