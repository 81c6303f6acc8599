package com.game.video.base

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.game.video.R
import com.game.video.databinding.LoadingDialogBinding
import com.game.video.dialog.DownLoadUpdateDialog
import com.game.video.http.checkVersion

/**
 * Activity基类: binds the layout of [getLayoutResId] before [initView] runs and hands every click
 * it listens to on to [onClick2].
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: B

    /** 获取布局id */
    abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutResId())
        initView()
    }

    open fun initView() {
    }

    open fun onClick2(v: View?) {
    }

    override fun onClick(v: View?) {
        onClick2(v)
    }

    /** Lays the content under a transparent status bar. */
    fun setStatusBarTransparent() {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    private val loadingBinding by lazy {
        DataBindingUtil.inflate<LoadingDialogBinding>(layoutInflater, R.layout.loading_dialog, null, false)
    }
    private val loadingDialog by lazy {
        Dialog(this).apply {
            setContentView(loadingBinding.root)
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    /** Shows the modal loading view with [msg] until [dismissLoading]. */
    fun showLoading(msg: String) {
        loadingBinding.msg = msg
        loadingBinding.executePendingBindings()
        loadingDialog.show()
    }

    fun dismissLoading() {
        loadingDialog.dismiss()
    }

    /** Offers the update dialog when the server names a newer version (empty versionName: none). */
    fun checkUpdate() {
        checkVersion {
            if (it.versionName.isNotEmpty()) {
                DownLoadUpdateDialog.newInstance(it).show(supportFragmentManager)
            }
        }
    }
}
