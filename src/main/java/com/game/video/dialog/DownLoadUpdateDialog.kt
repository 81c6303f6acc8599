/*
 * Shows the version name from the CheckVersionBean argument. On OK it runs downloadAndInstall in a
 * coroutine launched from this dialog. Back and outside taps cannot cancel it, so only the close
 * button dismisses it without updating.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.CheckVersionBean
import com.game.video.databinding.DialogDownloadUpdateBinding
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 版本更新: offers the newer version; "update" downloads it with progress and hands it to the installer.
 */
class DownLoadUpdateDialog : BaseDialogFragment<DialogDownloadUpdateBinding>() {

    /** The file name the APK is downloaded to. */
    val UPDATE_FILE_NAME = "update.apk"

    override fun getLayoutId(): Int = R.layout.dialog_download_update

    /**
     * 286 dp is converted to pixels for the current screen density.
     */
    override fun getWidth(): Int = PlayerUtils.dp2px(requireContext(), 286f)

    override fun getTransAnimationStyle(): Int = R.style.dialog_ani_trans_in_out

    override fun gravity(): Int = Gravity.CENTER

    override fun initView(v: View) {
        isCancelable = false
        val bean = requireArguments().getSerializable("bean") as CheckVersionBean
        binding.tvVersionname.text = "发现新版本 V${bean.versionName}"
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnOk.setOnClickListener {
            // The button is disabled first so repeated taps cannot start a second download;
            // nothing here enables it again.
            binding.btnOk.isEnabled = false
            launch { downloadAndInstall(this@DownLoadUpdateDialog, bean) }
        }
    }

    companion object {
        fun newInstance(bean: CheckVersionBean) =
            DownLoadUpdateDialog().apply { arguments = bundleOf("bean" to bean) }
    }
}
