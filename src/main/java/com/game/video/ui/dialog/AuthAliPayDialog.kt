/*
 * Shows a non-cancelable authorization dialog built from GlobalConfigs.deductions, with a list and
 * a consent checkbox. The list holds a title string, then the equity entries, then an agreement
 * pair. initView reads the config once through the lazy deductions property, sets the checkbox,
 * and fills a binder adapter that picks a view binder by item class. The enter button hands
 * control to the callback only while the box is checked; otherwise it shows a toast.
 */
package com.game.video.ui.dialog

import android.view.Gravity
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.chad.library.adapter.base.BaseBinderAdapter
import com.game.video.R
import com.game.video.activity.WebViewActivity
import com.game.video.adapter.VipDialogAdapter
import com.game.video.base.BaseDialogFragment
import com.game.video.base.toast
import com.game.video.bean.Deductions
import com.game.video.bean.Equity
import com.game.video.databinding.DialogAuthAliPayBinding
import com.game.video.ext.GONE
import com.game.video.ext.VISIBLE
import com.game.video.global.GlobalConfigs
import com.game.video.ui.dialog.binder.AuthProtocolViewBinder
import com.game.video.ui.dialog.binder.TitleViewBinder
import com.game.video.ui.dialog.binder.VipViewBinder

import xyz.doikki.videoplayer.util.PlayerUtils

class AuthAliPayDialog : BaseDialogFragment<DialogAuthAliPayBinding>(),
    View.OnClickListener {

    companion object {
        @JvmStatic
        fun showDialog(
            callback: ((DialogFragment) -> Unit),
            manager: FragmentManager
        ) {
            val dialog = AuthAliPayDialog()
            // The callback is stored before show, so it is already in place when the first click
            // reaches onClick.
            dialog.setCallback(callback)
            dialog.show(manager, null)
        }
    }

    private var mCallback: ((DialogFragment) -> Unit)? = null

    private fun setCallback(callback: ((DialogFragment) -> Unit)) {
        mCallback = callback
    }

    override fun getWidth() = PlayerUtils.dp2px(requireContext(), 360f)

    override fun gravity() = Gravity.CENTER

    override fun getLayoutId() = R.layout.dialog_auth_ali_pay

    private var adapter: VipDialogAdapter? = null

    override fun initView(v: View) {
        // The back key and outside touches cannot close the dialog, so only the buttons handled in
        // onClick end it.
        dialog!!.setCancelable(false)
        adapter = VipDialogAdapter()
        binding.apply {
            btnClose.setOnClickListener(this@AuthAliPayDialog)
            btnCancel.setOnClickListener(this@AuthAliPayDialog)
            btnEnter.setOnClickListener(this@AuthAliPayDialog)
            checkBox.setOnClickListener(this@AuthAliPayDialog)
            tvUserRules.setOnClickListener(this@AuthAliPayDialog)
            // The initial consent comes from config: "1" starts checked, while any other value or
            // a null config starts unchecked. Either way this overrides the field default of true.
            if (deductions?.deductCheckbox == "1") {
                checkBox.setBackgroundResource(R.mipmap.vip_checkbox_cli)
                ischeck = true
            } else {
                checkBox.setBackgroundResource(R.mipmap.vip_checkbox_nor)
                ischeck = false
            }
            if (deductions?.bottomShow == "1") {
                tvUserRules.text = deductions?.bottomTitle
                VISIBLE(tvUserRules)
            } else {
                GONE(tvUserRules)
            }
        }
        // Items are matched to binders by their runtime class. The string resource id sits boxed
        // in the Any list, so this binder is keyed on java.lang.Integer rather than primitive int.
        mAdapter.addItemBinder(Int::class.javaObjectType, TitleViewBinder())
        mAdapter.addItemBinder(Equity::class.java, VipViewBinder())
        mAdapter.addItemBinder(Pair::class.java, AuthProtocolViewBinder())
        binding.recyclerView.run {
            itemAnimator = null
            setHasFixedSize(true)
            // Inside run, this name resolves to the RecyclerView's own adapter property, which is
            // set to mAdapter.
            adapter = mAdapter
        }
        val list = mutableListOf<Any>()
        list.add(R.string.auth_ali_pay_hint)
        // GlobalConfigs.deductions must be non-null here, otherwise the !! throws
        // NullPointerException. The order title, equity rows, agreement decides the row order on
        // screen.
        list.addAll(deductions!!.equity)
        list.add(Pair(deductions!!.agreementTitle, deductions!!.agreement))
        mAdapter.setNewInstance(list)
    }

    private val mAdapter = BaseBinderAdapter()

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close, R.id.btn_cancel -> {
                dismiss()
            }

            R.id.btn_enter -> {
                if (ischeck) {
                    // invoke returns Unit, which is never null, so dismiss runs only when no
                    // callback was set. With a callback, closing the dialog is left to that
                    // callback.
                    mCallback?.invoke(this) ?: dismiss()
                } else
                    toast("请同意授权")
            }

            R.id.check_box -> {
                ischeck = !ischeck
                if (ischeck) {
                    binding.checkBox.setBackgroundResource(R.mipmap.vip_checkbox_cli)
                } else {
                    binding.checkBox.setBackgroundResource(R.mipmap.vip_checkbox_nor)
                }
            }

            R.id.tv_user_rules -> {
                WebViewActivity.start(requireActivity(), "服务协议", deductions?.agreementUrl!!)
            }
        }
    }

    var ischeck = true
    /**
     * The value is read on first access and then cached, so later changes to
     * GlobalConfigs.deductions never reach this dialog.
     */
    val deductions: Deductions? by lazy {
        GlobalConfigs.deductions
    }
}
