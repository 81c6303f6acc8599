/*
 * Shows a fixed-size, centered dialog whose texts, benefit list and checkbox default all come from
 * a Deductions object parsed from JSON held in MmkvUtils. The caller sets the confirm callback
 * through setAuthCallback and the title through setTips or setTitle before the view is built,
 * because initView reads both. The auth button runs the callback only while the agreement checkbox
 * is ticked, and otherwise shows a toast. openDeductionAuth takes a sign URL from aws, passes it
 * to As.openPeriodicSign and closes the dialog.
 */
package com.game.video.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.game.video.R
import com.game.video.activity.WebViewActivity
import com.game.video.adapter.VipDialogAdapter
import com.game.video.base.BaseDialogFragment
import com.game.video.base.toast
import com.game.video.bean.Deductions
import com.game.video.databinding.DialogVipBinding
import com.game.video.ext.GONE
import com.game.video.ext.VISIBLE
import com.game.video.http.aws
import com.game.video.utils.As
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson
import xyz.doikki.videoplayer.util.PlayerUtils

class VipDialog: BaseDialogFragment<DialogVipBinding>() {
    private lateinit var adapter: VipDialogAdapter
    /**
     * Must be set through setAuthCallback before the auth button is pressed, because reading an
     * unset lateinit property throws.
     */
    private lateinit var onAuthCallback: () -> Unit //点击确认认证回调
    private var tips = "" //弹窗标题文本
    /**
     * Agreement checkbox state; initView replaces this default from deductCheckbox, and each
     * checkbox click flips it.
     */
    var ischeck = true
    override fun getLayoutId(): Int {
        return R.layout.dialog_vip
    }

    /**
     * Parsed once, on first access, from the JSON under DeductionDes; initView and setTips share
     * this instance.
     */
    val deductions : Deductions? by lazy {
        Gson().fromJson(MmkvUtils.getString("DeductionDes")!!,Deductions::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which happens after onCreate, so it takes
        // effect here.
        setStyle(STYLE_NORMAL, R.style.CommonDialog)//设置Dialog样式
    }

    // 设置回调函数
    fun setAuthCallback(onAuthCallback: () -> Unit) {
        this.onAuthCallback = onAuthCallback
    }
    override fun initView(v: View) {
        adapter = VipDialogAdapter()
        // Only the exact string "1" starts the box checked; any other value, or a null deductions,
        // starts it unchecked.
        if (deductions?.deductCheckbox == "1") {
            ischeck = true
            binding.checkBox.setBackgroundResource(R.mipmap.vip_checkbox_cli)
        } else {
            ischeck = false
            binding.checkBox.setBackgroundResource(R.mipmap.vip_checkbox_nor)
        }
        if (deductions?.bottomShow == "1"){
            binding.tvUserRules.text = deductions?.bottomTitle
            binding.tvUserRules.VISIBLE()
        } else binding.tvUserRules.GONE()
        binding.tvAgreementTitle.text = deductions?.agreementTitle
        binding.tvAgreement.text = deductions?.agreement
        binding.vipRv.layoutManager= LinearLayoutManager(context)
        binding.vipRv.setHasFixedSize(true)
        binding.vipRv.isNestedScrollingEnabled =false
        binding.vipRv.adapter = adapter
        // Unlike the ?. reads above, this line requires deductions to be present.
        adapter.setData(deductions!!.equity)
        binding.btnAuth.text = deductions?.deductButton
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        //单选框
        binding.checkBox.setOnClickListener{
            // Flips the state and redraws the box, so the background image always matches ischeck.
            ischeck = !ischeck
            if (ischeck) {
                binding.checkBox.setBackgroundResource(R.mipmap.vip_checkbox_cli)
            } else binding.checkBox.setBackgroundResource(R.mipmap.vip_checkbox_nor)
        }
        //去免密认证
        binding.btnAuth.setOnClickListener {
            if (ischeck) {
                //走代扣框架
                onAuthCallback()
            } else {
                "请先勾选服务协议".toast()
            }
        }
        //用户协议
        binding.tvUserRules.setOnClickListener {
            val url = deductions?.agreementUrl!!
            WebViewActivity.start(requireActivity(),"服务协议",url)
        }
        // The title is copied only here, so calls to setTips or setTitle after the view is built
        // do not change the shown text.
        binding.tvDialogName.text = tips
    }

    override fun getWidth(): Int {
        return PlayerUtils.dp2px(requireContext(), 320f)
    }

    override fun getHeight(): Int {
        return PlayerUtils.dp2px(requireContext(), 450f)
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    fun setTips(tips: String) {
        // Prepends topTitle, e.g. topTitle "A" and tips "B" give "AB", while setTitle uses the
        // text unchanged.
        this.tips = "${deductions?.topTitle}$tips"
    }

    fun setTitle(tips:String){
        this.tips = tips
    }

    fun openDeductionAuth(){
        aws {
            // Opens signing with the authUrl from the aws result, then closes this dialog.
            As.openPeriodicSign(it.authUrl, requireContext())
            dismiss()
        }
    }
}
