/*
 * Shows a centered, non-cancelable dialog with this app's icon and label, a hint whose amount is
 * enlarged and bold, and open and close buttons. Callers go through showDialog, which finds or
 * creates the fragment under a fixed tag and stores the callback before showing it. initView then
 * fills the views and wires both buttons to onClick. Tapping open runs the stored callback and
 * then dismisses, while tapping close only dismisses.
 */
package com.game.video.ui.snatch

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.databinding.DialogRedPackageBinding
import xyz.doikki.videoplayer.util.PlayerUtils

class RedPackageDialog : BaseDialogFragment<DialogRedPackageBinding>(), View.OnClickListener {

    /**
     * Only onClick runs this, and only for the open button; when it is null, open just dismisses
     * like close.
     */
    private var mCallback: (() -> Unit)? = null

    fun setCallback(callback: (() -> Unit)?) {
        mCallback = callback
    }

    override fun initView(v: View) {
        isCancelable = false
        binding.sivImage.setImageDrawable(getIcon(requireContext()))
        binding.tvAppName.text = getName(requireContext())
        val text = "最高可领99"
        val spannableStringBuilder = SpannableStringBuilder(text)
        // The span covers indices 4 to 6 of the six-character text, which are the two digits, and
        // draws them at 40 dp (the dip flag is true) with fake bold.
        spannableStringBuilder.setSpan(object : AbsoluteSizeSpan(40, true) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isFakeBoldText = true
            }
        }, 4, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // This is appended at the span's end, and SPAN_INCLUSIVE_EXCLUSIVE gives the span an
        // exclusive end, so this last character keeps the default size instead of growing to 40
        // dp.
        spannableStringBuilder.append("元")
        binding.tvHint.text = spannableStringBuilder
        binding.ivOpen.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
    }

    /** Returns the label of the given app, or null if it is not installed. */
    @JvmOverloads
    fun getName(context: Context, packageName: String = context.packageName): String? {
        return try {
            val pm = context.packageManager
            val applicationInfo = pm.getApplicationInfo(packageName, 0)
            applicationInfo.loadLabel(pm).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /** Returns the icon of the given app, or null if it is not installed. */
    @JvmOverloads
    fun getIcon(context: Context, packageName: String = context.packageName): Drawable? {
        return try {
            val pm = context.packageManager
            val applicationInfo = pm.getApplicationInfo(packageName, 0)
            applicationInfo.loadIcon(pm)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    override fun getLayoutId() = R.layout.dialog_red_package

    override fun getWidth(): Int {
        return PlayerUtils.dp2px(requireContext(), 332f)
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_open) {
            mCallback?.invoke()
        }
        // This runs for every click, so both buttons close the dialog, and the open callback
        // always runs before dismissal.
        dismiss()
    }

    companion object {
        @JvmStatic
        fun showDialog(
            manager: FragmentManager,
            callback: (() -> Unit)? = null
        ) {
            // An existing instance under the same tag is reused and just receives the new
            // callback; one already showing stays as it is.
            var dialog = manager.findFragmentByTag("RedPackageDialog") as? RedPackageDialog
            if (dialog == null) {
                dialog = RedPackageDialog()
            }
            dialog.setCallback(callback)
            // Calling show() on a fragment that is already added throws IllegalStateException,
            // which this check avoids.
            if (!dialog.isAdded) dialog.show(manager, "RedPackageDialog")
        }
    }
}
