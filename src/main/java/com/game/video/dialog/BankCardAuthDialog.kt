/*
 * Runs a two-step bank card check: send asks bankCardApply for a verification code, and submit
 * passes that code with the apply response to signConfirm. A successful send starts a 60-second
 * countdown that blocks resending. showDialog keeps a second copy from opening through a static
 * flag, and onDismiss clears that flag and stops the timer. Submit is refused until a send has
 * succeeded, because signConfirm needs the channel and uniqueCode that bankCardApply returns.
 */
package com.game.video.dialog

import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.game.video.R
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.BankCardApplyBean
import com.game.video.databinding.DialogBankCardAuthBinding
import com.game.video.http.bankCardApply
import com.game.video.http.signConfirm
import com.game.video.utils.AddSpaceTextWatcher
import com.luck.picture.lib.tools.ToastUtils

class BankCardAuthDialog(
    fragmentActivity: FragmentActivity? = null,
    val callback: ((dialog: BankCardAuthDialog, bankCardApplyRsp: BankCardApplyBean) -> Unit)? =
        null
) : BaseDialogFragment<DialogBankCardAuthBinding>() {

    /** The given activity; a dialog that the system recreates (without callback) uses its host. */
    val fragmentActivity: FragmentActivity by lazy { fragmentActivity ?: requireActivity() }

    companion object {
        /**
         * Set before showing and cleared only in onDismiss. If an earlier instance is still
         * attached, the flag stays set until that instance is dismissed.
         */
        @Volatile
        private var isShow = false
        fun showDialog(
            fragmentActivity: FragmentActivity,
            fragmentManager: FragmentManager,
            callback: ((dialog: BankCardAuthDialog, bankCardApplyRsp: BankCardApplyBean) -> Unit)? = null
        ) {
            if (isShow) {
                return
            }
            isShow = true

            val tag = BankCardAuthDialog::class.java.name
            // A second guard against duplicates that uses the fragment tag, in case the flag was
            // reset while a dialog with this tag is still in the manager.
            val dialogFragment = fragmentManager.findFragmentByTag(tag) as? DialogFragment
            if (dialogFragment == null) {
                val dialog = BankCardAuthDialog(fragmentActivity, callback)
                dialog.show(fragmentManager, tag)
            }
        }
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

    override fun getLayoutId() =
        R.layout.dialog_bank_card_auth

    /**
     * Filled only by a successful bankCardApply and replaced on each resend. Submit reads its
     * channel and uniqueCode from here.
     */
    var bankCardApplyBean: BankCardApplyBean? = null
    private var mCallback: ((timeout: Boolean, m: Long) -> Unit)? = null
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Cancels any running timer first, so repeated sends never leave two countdowns updating the
     * button.
     */
    fun startTimer() {
        stopTimer()
        mCountDownTimer =
            object : CountDownTimer(60 * 1000, 1000) {
                override fun onTick(millisUntil: Long) {
                    mCallback?.invoke(false, millisUntil)
                    // Integer division drops the remainder, so 59400 ms left shows "59S".
                    binding.tvSend.text = (millisUntil / 1000).toString() + "S"
                    binding.tvSend.isEnabled = false
                }

                override fun onFinish() {
                    mCallback?.invoke(true, 0)
                    binding.tvSend.text = "获取验证码"
                    binding.tvSend.isEnabled = true
                    // Clears the field after the last tick, so a later stopTimer has nothing to
                    // cancel.
                    stopTimer()
                }
            }.also { it.start() }
    }

    private fun stopTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
            mCountDownTimer = null
        }
    }

    /**
     * Resetting the flag lets showDialog open a new dialog. Stopping the timer keeps ticks from
     * writing to the binding after dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isShow = false
        stopTimer()
    }

    override fun initView(v: View) {
        isCancelable = false
        // These formatting watchers put spaces into the fields, which is why the handlers remove
        // spaces from the ID, card and phone values before each request.
        val phoneTextWatcher = AddSpaceTextWatcher(binding.etPhone, 13)
        phoneTextWatcher.setSpaceType(AddSpaceTextWatcher.SpaceType.mobilePhoneNumberType);
        val bankCardTextWatcher = AddSpaceTextWatcher(binding.etYhk, 23)
        bankCardTextWatcher.setSpaceType(AddSpaceTextWatcher.SpaceType.bankCardNumberType);

        val idCardTextWatcher = AddSpaceTextWatcher(binding.etSfz, 21)
        idCardTextWatcher.setSpaceType(AddSpaceTextWatcher.SpaceType.IDCardNumberType);
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.tvSend.setOnClickListener {
            // Only emptiness is checked here; the format is not validated.
            if (binding.etName.text.isNullOrEmpty()) {
                ToastUtils.s(context, "请输入真实姓名")
                return@setOnClickListener
            }
            if (binding.etSfz.text.isNullOrEmpty()) {
                ToastUtils.s(context, "请输入身份证")
                return@setOnClickListener
            }
            if (binding.etYhk.text.isNullOrEmpty()) {
                ToastUtils.s(context, "请输入银行卡")
                return@setOnClickListener
            }
            if (binding.etPhone.text.isNullOrEmpty()) {
                ToastUtils.s(context, "请输入银行卡预留手机号")
                return@setOnClickListener
            }
            val name = binding.etName.text.toString()
                .trim()
            val idcard = binding.etSfz.text.toString()
                .trim()
                .replace(" ", "")
            val bankaccount = binding.etYhk.text.toString()
                .trim()
                .replace(" ", "")
            val phoneNumber = binding.etPhone.text.toString()
                .trim()
                .replace(" ", "")
            // The countdown starts only in the success callback. A failed request leaves the send
            // button enabled and bankCardApplyBean unchanged.
            fragmentActivity.bankCardApply(
                name,
                phoneNumber,
                idcard,
                bankaccount,
                callBack = {
                    this.bankCardApplyBean = it
                    startTimer()
                }
            )

        }
        binding.btnSubmit.setOnClickListener {
            // A code has to have been requested first, because signConfirm needs the apply
            // response.
            if (bankCardApplyBean == null) {
                ToastUtils.s(context, "请先获取验证码")
                return@setOnClickListener
            }
            if (binding.etName.text.isNullOrEmpty()) {
                ToastUtils.s(context, "请输入真实姓名")
                return@setOnClickListener
            }
            if (binding.etSfz.text.isNullOrEmpty()) {
                ToastUtils.s(context, "请输入身份证")
                return@setOnClickListener
            }
            if (binding.etYhk.text.isNullOrEmpty()) {
                ToastUtils.s(context, "请输入银行卡")
                return@setOnClickListener
            }
            if (binding.etPhone.text.isNullOrEmpty()) {
                ToastUtils.s(context, "请输入银行卡预留手机号")
                return@setOnClickListener
            }
            if (binding.etCode.text.isNullOrEmpty()) {
                ToastUtils.s(context, "请输入验证码")
                return@setOnClickListener
            }


            // The fields are read again at submit time, so any edits made after the code was sent
            // are the values used. The name is only trimmed, so its inner spaces stay.
            val name = binding.etName.text.toString()
                .trim()
            val idcard = binding.etSfz.text.toString()
                .trim()
                .replace(" ", "")
            val bankaccount = binding.etYhk.text.toString()
                .trim()
                .replace(" ", "")
            val phoneNumber = binding.etPhone.text.toString()
                .trim()
                .replace(" ", "")
            val code = binding.etCode.text.toString()
                .trim()
            // Non-null here because the handler returned earlier when it was null.
            val channel = bankCardApplyBean!!.channel
            // On success the caller gets this dialog and the apply response. The dialog does not
            // dismiss itself here, so closing it is up to the caller.
            fragmentActivity.signConfirm(channel, bankCardApplyBean!!.uniqueCode, code, name, idcard, bankaccount, callBack = {
                callback?.invoke(this, bankCardApplyBean!!)
            })
        }
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }
}
