/*
 * Bottom sheet that reports a cancel-or-confirm choice through one callback set with setListener.
 * Cancel reports false and closes the sheet.
 */
package com.game.video.view

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.game.video.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class PermissionDialog(context: Context) :
    BottomSheetDialog(context, R.style.BottomSheetDialog) {
    init {
        setContentView(R.layout.permission_apply_dialog)
    }

    private lateinit var listener: ((Boolean) -> Unit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.btn_cancel)!!.setOnClickListener {
            listener(false)
            dismiss()
        }
        // Confirm reports true but leaves the sheet open, so the caller must dismiss it. Either
        // button throws if setListener was never called.
        findViewById<TextView>(R.id.btn_ok)!!.setOnClickListener {
            listener.invoke(true)
        }
    }

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }
}
