/*
 * Shows a non-cancelable centered dialog that lets a new user claim a red packet and chooses the
 * claim route from the server's newUserRedpacketType. Type "3" opens SnatchRedPackageActivity at
 * once. Type "2" withdraws through Alipay authorization or a bank card. Any other type falls back
 * to showDialog. Each route that dismisses the dialog writes the "is.first.into.home" flag first.
 * The companion's showDialog is the entry point and lets at most one instance be shown.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.alipay.sdk.app.OpenAuthTask
import com.game.video.R
import com.game.video.activity.HomeActivity
import com.game.video.base.BaseDialogFragment
import com.game.video.base.startActivity
import com.game.video.base.toast
import com.game.video.bean.Aws
import com.game.video.bean.BankCardApplyBean
import com.game.video.databinding.DialogNewUserRedBinding
import com.game.video.ext.log
import com.game.video.global.payType
import com.game.video.http.aws
import com.game.video.http.chooseIsShowAnimation
import com.game.video.http.newRedPackageInfo
import com.game.video.http.newRedPackageWithDraw
import com.game.video.ui.dialog.AuthAliPayDialog
import com.game.video.ui.snatch.SnatchRedPackageActivity
import com.game.video.ui.zfb.ZfbLauncherActivity
import com.game.video.utils.AuthUtils
import com.game.video.utils.MmkvUtils

/**
 * Centered dialog offering the new-user red packet. The flow depends on newUserRedpacketType;
 * callBack receives the bank card when that route is chosen. The title is kept in the arguments,
 * so a dialog that the system recreates (without callBack) shows it again.
 */
class NewUserRedDialog(title: String = "", val callBack: ((BankCardApplyBean) -> Unit)? = null) : BaseDialogFragment<DialogNewUserRedBinding>() {
    init {
        arguments = bundleOf("title" to title)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_new_user_red
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }


    override fun initView(v: View) {
        // With this off, back presses and outside touches cannot close the dialog, so it closes
        // only through btnClose or one of the claim routes.
        isCancelable = false
        binding.newRedTitle.text = requireArguments().getString("title")
        binding.btnClose.setOnClickListener {
            MmkvUtils.put("is.first.into.home",true)
            dismiss()
        }
        binding.btnGet.setOnClickListener {
            // Every branch reads from this json, so the claim route is decided by the server on
            // each tap of btnGet rather than once when the dialog is created.
            newRedPackageInfo({json->
                if (json.optString("newUserRedpacketType") == "3") {
                    startActivity<SnatchRedPackageActivity>(
                        "money" to json.optString("newUserRedpacketAmount"),
                        "mp3" to json.optString("newUserRedpacketMp3"),
                        "remark" to json.optString("newUserRedpacketRemarks")
                    )
                    MmkvUtils.put("is.first.into.home",true)
                    dismiss()
                } else if(json.optString("newUserRedpacketType") == "2"){
                    // payType gets two lambdas: the first runs Alipay authorization and the second
                    // opens the bank card dialog.
                    payType(binding,{
                        aliPayAuthDialog.apply {
                            // Each tap replaces the callback on the same lazily created dialog, so
                            // only the latest json is captured.
                            setAuthCallback { resultStatus, memo, authCode ->
                                when (resultStatus) {
                                    OpenAuthTask.OK -> {
                                        // The qualifier matters because inside apply the receiver
                                        // is the AlipayAuthDialog. Without it, startActivity and
                                        // dismiss would target the auth dialog instead of this
                                        // one.
                                        this@NewUserRedDialog.newRedPackageWithDraw(authCode,{dataSonJson->
                                            if (dataSonJson.optString("code") == "0"){
                                                MmkvUtils.put("is.first.into.home",true)
                                                this@NewUserRedDialog.startActivity<SnatchRedPackageActivity>(
                                                    "money" to json.optString("newUserRedpacketAmount"),
                                                    "mp3" to json.optString("newUserRedpacketMp3"),
                                                    "remark" to json.optString("newUserRedpacketRemarks")
                                                )
                                                this@NewUserRedDialog.dismiss()
                                            }else{
                                                toast(dataSonJson.optString("msg"))
                                            }
                                        })
                                    }
                                    else -> toast("支付宝授权失败")
                                }
                            }
                        }.show(childFragmentManager)
                    }){
                        BankCardAuthDialog.showDialog(HomeActivity.homeActivity, childFragmentManager) { backDialog, bankCard ->
                            newRedPackageWithDraw("",{dataSonJson->
                                log("银行卡新人红包领取成功")
                                if (dataSonJson.optString("code") == "0"){
                                    MmkvUtils.put("is.first.into.home",true)
                                    dismiss()
                                    // callBack is invoked after dismissing. After a system
                                    // recreation it is null, so the card is not passed on.
                                    callBack?.invoke(bankCard)
                                }else{
                                    toast(dataSonJson.optString("msg"))
                                }
                            })
                            // This runs whatever the withdraw result is, so the bank card dialog
                            // closes even when the server rejects the claim.
                            backDialog.dismiss()
                        }
                    }
                } else {
                    // Missing or unknown types land here too, because optString returns "" and
                    // matches neither "3" nor "2".
                    showDialog()
                }
            })
        }
    }


    private fun showDialog() {
        // The flag is written before anything is shown, so it stays set even if the user abandons
        // the auth dialog.
        MmkvUtils.put("is.first.into.home",true)
        AuthAliPayDialog.showDialog({ alertDialog ->
            payType(this,{
                chooseIsShowAnimation(callBack = {
                    if (it.delayType != "0") {
                        it.moduleKey = "firstRedPackage"
                        startActivity<ZfbLauncherActivity>("model" to it)
                        alertDialog.dismiss()
                        dismiss()
                    } else {
                        aws(success = { awsBean: Aws ->
                            MmkvUtils.put("firstRedPackage", awsBean.channel)
                            AuthUtils.periodic(awsBean.authUrl)
                            alertDialog.dismiss()
                            dismiss()
                        })
                    }
                })
            }){
                // All three dialogs are closed before callBack receives the chosen card.
                BankCardAuthDialog.showDialog(HomeActivity.homeActivity, childFragmentManager) { backDialog, bankCard ->
                    alertDialog.dismiss()
                    backDialog.dismiss()
                    dismiss()
                    callBack?.invoke(bankCard)
                }
            }
        }, childFragmentManager)
    }

    /**
     * The instance is created once per NewUserRedDialog and reused on repeated taps.
     */
    private val aliPayAuthDialog: AlipayAuthDialog by lazy {
        AlipayAuthDialog()
    }

    companion object{
        @Volatile
        private var isShow =false
        fun showDialog(title:String, fragmentManager: FragmentManager, callBack: ((BankCardApplyBean) -> Unit)? = null ){
            // Nothing in this class sets isShow back to false, so after the first call every later
            // call returns here for the rest of the process.
            if (isShow) return
            isShow =true
            // The fragment-manager lookup by class name skips creating a second instance when one
            // is already attached under this tag.
            val tag=NewUserRedDialog::class.java.name
            (fragmentManager.findFragmentByTag(tag) as? DialogFragment) ?: NewUserRedDialog(title,callBack).show(fragmentManager,tag)
        }
    }
}
