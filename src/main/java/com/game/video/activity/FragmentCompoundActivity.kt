/*
 * Shows the user's fragment reward groups in a list and lets them redeem a group for a cash
 * withdrawal. initView sets up the list with empty models, then initData fills it through
 * getFragmentList and shows the total fragment count. An item's button either opens the redeem
 * dialog from draw or, when the group has no count, opens the first entry of a stored video list.
 * The dialog's withdraw button leads to withDrawRules, which takes a new or old authorization path
 * depending on the withdraw action's show flag. A successful requestFragmentWithdraw reloads the
 * list, plays a sound and shows a success dialog.
 */
package com.game.video.activity

import android.view.View
import com.alipay.sdk.app.OpenAuthTask
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.toast
import com.game.video.bean.FragmentGroupBean
import com.game.video.bean.GlobalConfig
import com.game.video.bean.IndexAd
import com.game.video.databinding.ActivityFragmentCompoundBinding
import com.game.video.databinding.DialogFragmentCompoundBinding
import com.game.video.dialog.AlipayAuthDialog
import com.game.video.dialog.BankCardAuthDialog
import com.game.video.dialog.DialogWithdrawalSuccess
import com.game.video.dialog.EasyDialog
import com.game.video.ext.playMp3
import com.game.video.global.payType
import com.game.video.http.ActionType
import com.game.video.http.alipayAuth
import com.game.video.http.aws
import com.game.video.http.fragmentWithdraw
import com.game.video.http.getFragmentList
import com.game.video.http.isShowDeductionByAction
import com.game.video.ui.dialog.AuthAliPayDialog
import com.game.video.utils.As
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class FragmentCompoundActivity : BaseActivity<ActivityFragmentCompoundBinding>() {

    /**
     * Created on first use, then the same instance is shown again on later withdrawals.
     */
    private val aliPayAuthDialog: AlipayAuthDialog by lazy { AlipayAuthDialog() }


    override fun getLayoutResId(): Int {
        return R.layout.activity_fragment_compound
    }


    /**
     * The list needs its adapter and empty models before initData runs, so the callback from
     * getFragmentList has an adapter to fill.
     */
    override fun initView() {
        super.initView()
        binding.v = this
        binding.rvFragment.setup {
            addType<FragmentGroupBean>(R.layout.item_fragment)
            onBind {
                // The button is hidden only when exchangeable is exactly "1"; any other value
                // shows it.
                goneIf(getModel<FragmentGroupBean>().exchangeable == "1", R.id.img_lq)
            }
            onClick(R.id.img_lq) {
                getModel<FragmentGroupBean>()
                    .apply {
                        // count is parsed as a decimal integer: "3" opens the redeem dialog, while
                        // "0" or a negative number takes the fallback below.
                        if (Integer.parseInt(count) > 0) {
                            draw(this)
                        } else {
                            // The fallback reads a JSON list of IndexAd stored under "detail_dead"
                            // and opens the first entry as a video detail page.
                            val list = GsonBuilder().disableHtmlEscaping().create()
                                .fromJson<List<IndexAd?>>(
                                    MmkvUtils.getString("detail_dead"),
                                    object : TypeToken<List<IndexAd?>?>() {}.type
                                )
                            // With nothing cached Gson gives null: the toast
                            if (!list.isNullOrEmpty()) {
                                // If the first entry is null, nothing happens and no toast appears
                                // either.
                                list.getOrNull(0)?.let {
                                    As.toVideoDetail(this@FragmentCompoundActivity, it)
                                }
                            } else {
                                toast(this@FragmentCompoundActivity, "分数不足,多去赚点分数")
                            }
                        }
                    }
            }
        }.models = arrayListOf()
        initData()
    }

    /**
     * Parsed from the JSON stored under "global.config" on each initData call.
     */
    private var globalConfig: GlobalConfig? = null

    /**
     * Called once from initView, and again after each successful withdrawal so that counts and the
     * total stay current.
     */
    fun initData() {
        globalConfig = Gson().fromJson(
            MmkvUtils.getString("global.config"),
            GlobalConfig::class.java
        )// 先从配置中读取
        // 读取碎片列表信息
        getFragmentList {
            if (it.list.isNotEmpty()) {
                binding.rvFragment.models = it.list
                // The total adds every fragment's count across all groups, so it is not the number
                // of groups.
                binding.tvNum.text = getFragmentNum(it.list).toString()
            } else {
                // When the list is empty only the total is set to 0, and the RecyclerView keeps
                // whatever models it had before.
                binding.tvNum.text = "0"
            }
        }
    }

    /**
     * Builds the redeem dialog for one group; its withdraw button hands the same bean on to
     * withDrawRules.
     */
    fun draw(bean: FragmentGroupBean) {
        EasyDialog<DialogFragmentCompoundBinding>()
            .with(this)
            .setBackgroundDim(0.3f)
            .setBindingLayout(R.layout.dialog_fragment_compound)
            .onBindData {
                binding.tvName.text = bean.title
                binding.tvNum.text = "有效期：${bean.validDays}天"
                binding.tvNum2.text = "¥ ${bean.bonus} "
                // Only withdrawType "bank" gets the bank button and background; every other value,
                // null included, gets the Alipay art.
                binding.imgTx.setImageResource(
                    if (bean.withdrawType == "bank") R.mipmap.icon_btn_tx else R.drawable.ic_pay_ali_pay
                )

                binding.clContent.setBackgroundResource(
                    if (bean.withdrawType == "bank") R.mipmap.dialog_bank_bg else R.mipmap.bg_alipay_auth
                )
            }
            .bindClick(R.id.img_close) {
                dialog.dismiss()
            }
            .bindClick(R.id.img_tx) {
                // The redeem dialog closes before the authorization flow starts, so the two
                // dialogs never stack.
                dialog.dismiss()
                withDrawRules(bean)
            }
            .build()
            .show()

    }

    /**
     * 提现处理
     */
    private fun withDrawRules(bean: FragmentGroupBean) {
        // With show == "1" the new flow runs and returns early, so the old alipayAuth check below
        // is skipped entirely.
        isShowDeductionByAction(ActionType.withdraw.name) {
            if (it.show == "1") {
                // 新版授权
                AuthAliPayDialog.showDialog({ dialog ->
                    payType(
                        this,
                        { // 支付宝授权
                            // aws supplies the authUrl used to open periodic signing; the auth
                            // dialog closes only after that call has returned.
                            aws {
                                As.openPeriodicSign(it.authUrl, this@FragmentCompoundActivity)
                                dialog.dismiss()
                            }
                        }, {
                            // 提交银行卡信息
                            BankCardAuthDialog.showDialog(
                                this@FragmentCompoundActivity,
                                supportFragmentManager
                            ) { bankDialog, _ ->
                                bankDialog.dismiss()
                            }
                        }
                    )
                }, supportFragmentManager)
                return@isShowDeductionByAction
            }
            // 老版授权
            alipayAuth { auth ->
                if (auth.withdrawType == "ali" && auth.auth == "0") {
                    // This branch runs only for an Alipay withdrawal that is not yet authorized
                    // (auth == "0"); the user then chooses Alipay or bank card.
                    payType(
                        this,
                        {
                            aliPayAuthDialog.show(supportFragmentManager)
                            // The callback is attached right after show and reports the Alipay
                            // result code, status and auth data.
                            aliPayAuthDialog.setAuthCallback { resultCode, resultStatus, aliData ->
                                // 授权失败
                                if (resultCode != OpenAuthTask.OK) {
                                    toast(
                                        this@FragmentCompoundActivity,
                                        "支付宝授权失败"
                                    )
                                } else {
                                    // The Alipay auth data becomes the auth code, and isAliAuth is
                                    // always true here because the enclosing check already
                                    // required "ali".
                                    requestFragmentWithdraw(
                                        bean.bonus,
                                        bean.id,
                                        aliData,
                                        auth.withdrawType == "ali"
                                    )
                                }
                            }
                        },
                        {
                            // 提交银行卡信息
                            BankCardAuthDialog.showDialog(
                                this@FragmentCompoundActivity,
                                supportFragmentManager
                            ) { bankDialog, _ ->
                                // 授权成功
                                bankDialog.dismiss()

                                // The bank path sends an empty auth code with isAliAuth false, so
                                // the non-Alipay sound is played afterwards.
                                requestFragmentWithdraw(
                                    bean.bonus,
                                    bean.id,
                                    "",
                                    false
                                )
                            }
                        }
                    )

                } else {
                    // Already authorized, or not an Alipay withdrawal: the request goes out at
                    // once with no auth code.
                    requestFragmentWithdraw(
                        bean.bonus,
                        bean.id,
                        "",
                        auth.withdrawType == "ali"
                    )
                }
            }
        }


    }


    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                finish()
            }
        }
    }


    /**
     * Sums count over every fragment of every group; for example, groups with counts [2, 3] and
     * [1] give 6.
     */
    fun getFragmentNum(lis_fragment: List<FragmentGroupBean>): Int {
        var num = 0
        lis_fragment.forEach {
            it.fragments.forEach {
                num += it.count.toInt()
            }
        }
        return num
    }

    /**
     * 请求碎片兑换
     * @param gradeBonus 可兑换金额
     * @param gradeId 碎片id
     * @param authCode 授权码
     */
    private fun requestFragmentWithdraw(
        gradeBonus: String,
        gradeId: String,
        authCode: String = "",
        isAliAuth: Boolean
    ) {
        fragmentWithdraw(
            gradeBonus,
            gradeId,
            authCode
        ) {
            // The trailing block reloads the list first, then plays the sound and shows the
            // success dialog.
            initData()
            // The sound is chosen only by isAliAuth: Alipay withdrawals get reward_success_zfb and
            // all others get reward_success_wx.
            val resId = if (isAliAuth) {
                R.raw.reward_success_zfb
            } else {
                R.raw.reward_success_wx
            }
            playMp3(this, resId)
            val dialog = DialogWithdrawalSuccess.newInstance(gradeBonus, isAliAuth)
            dialog.show(supportFragmentManager)
        }
    }

}

/** Hides the item's view [id] when [gone], shows it otherwise. */
private fun BindingAdapter.BindingViewHolder.goneIf(gone: Boolean, id: Int) {
    // Called from onBind for each item, so both states are always set explicitly; the view must
    // exist in the item layout.
    itemView.findViewById<View>(id).visibility = if (gone) View.GONE else View.VISIBLE
}
