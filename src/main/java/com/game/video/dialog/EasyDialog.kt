package com.game.video.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog built from a data-binding layout: [onBindData] fills [binding], [bindClick] sets what a
 * view does; both run with this builder as receiver, so they reach [binding] and [dialog].
 */
class EasyDialog<B : ViewDataBinding> {
    private lateinit var context: Context
    private var dim = 0.5f
    private var layoutId = 0
    private var bindData: EasyDialog<B>.() -> Unit = {}
    private val clicks = LinkedHashMap<Int, EasyDialog<B>.() -> Unit>()

    lateinit var binding: B
        private set
    lateinit var dialog: Dialog
        private set

    fun with(context: Context) = apply { this.context = context }

    fun setBackgroundDim(dim: Float) = apply { this.dim = dim }

    fun setBindingLayout(@LayoutRes layoutId: Int) = apply { this.layoutId = layoutId }

    fun onBindData(block: EasyDialog<B>.() -> Unit) = apply { bindData = block }

    fun bindClick(@IdRes id: Int, block: EasyDialog<B>.() -> Unit) = apply { clicks[id] = block }

    /** Inflates the layout into a new dialog and binds it. */
    fun build() = apply {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
        dialog = Dialog(context).apply {
            setContentView(binding.root)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            window?.setDimAmount(dim)
        }
        bindData()
        clicks.forEach { (id, block) -> binding.root.findViewById<View>(id).setOnClickListener { block() } }
    }

    fun show() = dialog.show()
}
