/*
 * Base for data-bound dialog fragments. onCreateDialog builds a transparent, padding-free window
 * whose animation, gravity, size and dim come from subclass overrides and fields. onCreateView
 * inflates getLayoutId() and binds it, and onViewCreated passes the root view to initView. The
 * order is onCreate calling init, then dialog creation, then inflation and binding, then initView,
 * so binding can be used only from onCreateView on. Coroutines launched here run on the main
 * thread under job; onDestroy cancels job and then sends the DIALOG_DISMISS tag.
 */
package com.game.video.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.drake.channel.sendTag
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Dialog基类
 */
abstract class BaseDialogFragment<T : ViewDataBinding> : DialogFragment(), LifecycleOwner,
    CoroutineScope {

    /**
     * Parent of every coroutine started in this scope, so one cancel in onDestroy stops them all.
     */
    val job = Job()
    lateinit var binding: T

    /** 获取布局id */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Zero means use the default: onCreateDialog turns it into MATCH_PARENT for width and
     * WRAP_CONTENT for height; any other value is written into the window params as is.
     */
    open fun getWidth(): Int = 0
    open fun getHeight(): Int = 0

    /**
     * 弹框动画，默认 [android.R.style.Animation_Dialog]
     */
    open fun getTransAnimationStyle(): Int {
        return android.R.style.Animation_Dialog
    }

    /** 设置对话框的方向 */
    abstract fun gravity(): Int

    /** 背景权重 */
    var dimAmount = 0.3f

    /** 是否启动延迟显示  */
    var delayShowFlag = true

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = Dialog(requireContext())
        dialog.window!!.let {
            it.setWindowAnimations(getTransAnimationStyle())
            // 设置透明背景
            it.setBackgroundDrawableResource(android.R.color.transparent)
            //去掉padding
            it.decorView.setPadding(0, 0, 0, 0)

            // These params are changed in place and then assigned back to the window, which is
            // when the new gravity, size and dim take effect.
            val params = it.attributes
            //设置位置
            params.gravity = gravity()

            if (getWidth() != 0) {
                //设置宽度
                params.width = getWidth()
            } else {
                //设置宽度为铺满
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            //设置高度
            if (getHeight() != 0) {
                //设置高度
                params.height = getHeight()
            } else {
                //设置高度为自适应
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            //设置背景权重数
            params.dimAmount = dimAmount
            it.attributes = params
        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(getLayoutId(), container, false)
        // DataBindingUtil.bind returns null when the layout has no data binding root, so the !!
        // throws for a plain layout.
        binding = DataBindingUtil.bind(view)!!
        return view
    }

    /** 提供show实现的生命周期判断，防止重复show  */
    open fun show(fragmentManager: FragmentManager) {
        // Runs queued transactions first so that isAdded and fragments include a show that is
        // still pending; two quick calls would otherwise both pass the checks.
        fragmentManager.executePendingTransactions()
        if (this.isAdded) {
            return
        }
        // If the manager already holds this instance nothing happens; otherwise the dialog is
        // shown with its simple class name as the tag.
        fragmentManager.fragments.firstOrNull { this == it } ?: run {
            show(fragmentManager, this.javaClass.simpleName)
        }
    }

    open fun init() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    abstract fun initView(v: View)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        // Sent on every destroy, whatever the dialog type, so listeners cannot tell which dialog
        // ended.
        sendTag(DIALOG_DISMISS)
    }
}
