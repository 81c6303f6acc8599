/*
 * Drives a screen where the user withdraws a cash balance (red packet items) or points (yuanbao
 * items) to a payout account. It reads the cached quiz progress and global config from MmkvUtils,
 * then loads the user info. setData fills both BRV grids and mirrors the items and the selected
 * positions into MeFragmentViewModel, and onClick2 reads them back from there. A tap on a withdraw
 * button goes through withDrawRules, which asks the server which flow applies and then runs either
 * an authorization flow or a direct withdrawal. The authorization channel is stored under
 * "withdrawRedPackage" and checked once in onResume when the user returns.
 */
package com.game.video.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.OpenAuthTask
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.game.video.App
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.toast
import com.game.video.base.withArguments
import com.game.video.bean.GlobalConfig
import com.game.video.bean.RedpacketItem
import com.game.video.bean.UserInfoBean
import com.game.video.bean.YuanbaoItem
import com.game.video.databinding.ActivityIntegralWithdrawalBinding
import com.game.video.dialog.AlipayAuthDialog
import com.game.video.dialog.BankCardAuthDialog
import com.game.video.ext.playMp3
import com.game.video.global.payType
import com.game.video.http.ActionType
import com.game.video.http.aws
import com.game.video.http.chooseIsShowAnimation
import com.game.video.http.deductionCheck
import com.game.video.http.getRedPackageList
import com.game.video.http.alipayAuth
import com.game.video.http.isShowDeductionByAction
import com.game.video.http.redPacketWithdraw
import com.game.video.http.userInfo
import com.game.video.http.yuanbaoWithdraw
import com.game.video.ui.dialog.AuthAliPayDialog
import com.game.video.ui.dialog.AuthResultDialog
import com.game.video.ui.snatch.RedPackageDialog
import com.game.video.ui.snatch.RedPackageHintDialog
import com.game.video.ui.zfb.ZfbLauncherActivity
import com.game.video.utils.AnimUtils
import com.game.video.utils.AuthUtils
import com.game.video.utils.MmkvUtils
import com.game.video.view.ToastView
import com.game.video.viewModels.MeFragmentViewModel
import com.google.gson.Gson
import java.text.DecimalFormat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class IntegralWithdrawalActivity : BaseActivity<ActivityIntegralWithdrawalBinding>() {
    /**
     * Parsed again from the "global.config" JSON on every initData call, so it always reflects the
     * latest cached config.
     */
    private var globalConfig: GlobalConfig? = null
    /**
     * Cleared by a pull-to-refresh reload; nothing shown here sets it to true.
     */
    var isRefreshData = false
    var lastRefreshTime = 0L

    /**
     * Assigned in initView before the grids are set up, because the grid click handlers and
     * onClick2 read and write its LiveData.
     */
    lateinit var vm: MeFragmentViewModel

    override fun getLayoutResId(): Int {
        return R.layout.activity_integral_withdrawal
    }

    /**
     * One lazily created dialog is reused for every Alipay authorization, so each withdrawal
     * replaces its auth callback.
     */
    private val aliPayAuthDialog: AlipayAuthDialog by lazy {
        AlipayAuthDialog()
    }
    override fun initView() {
        super.initView()
        binding.v = this
        // The ViewModel is built with the application factory on this activity's store, so it
        // lives as long as this screen and is shared with nothing outside it.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app))[MeFragmentViewModel::class.java]
        initView1()
        initView2()
        initView4()

        // 下拉刷新
        binding.refresh.setOnRefreshListener {
            // The refresh runs initData(true) from a coroutine; setData reaches the UI thread
            // through runOnUiThread, and it also ends the refresh spinner.
            GlobalScope.launch {
                initData(true)
            }
        }
        initData()
        AnimUtils.showHandGuide(binding.imgGuideItem1)
    }

    /**
     * The cached "curpos.max" value has the form "used/max", e.g. "3/10", which gives progress 3
     * of 10 and a label saying 7 more questions. A missing value counts as "0/0", and equal parts
     * hide the lottery card.
     */
    fun initView1() {
        var used = ""
        var max = ""
        val curpos = MmkvUtils.getString("curpos.max")
        if (curpos.isNullOrEmpty()) {
            used = "0"
            max = "0"
        } else {
            val arrStr = curpos.split("/")
            used = arrStr[0]
            max = arrStr[1]
        }
        if (used == max) {
            binding.cl1.visibility = View.GONE
        }
        // toInt throws if either part is not a plain integer, so the cached string must hold
        // digits on both sides of the slash.
        binding.taskProgress.max = max.toInt()
        binding.taskProgress.progress = used.toInt()
        binding.tvBottomInfo.text = "距离下次抽奖机会还差${max.toInt() - used.toInt()}题"
    }

    fun initView2() {
        binding.gridCashing.setup {
            addType<RedpacketItem>(R.layout.item_cashing)
            // The tapped item is marked selected even when it cannot be withdrawn. The loop below
            // resets only the withdrawable items, so only those lose their selection when another
            // item is tapped.
            onClick(R.id.cash_item_root) {
                getModel<RedpacketItem>().select = true
                // onClick2 uses this position to index into vm.redpacketItems, so it must match
                // the order of the list given to the grid.
                vm.c_selec_position.value = modelPosition
                models?.forEachIndexed { index, item ->
                    if ((item as RedpacketItem).withdraw == "1") {
                        if (index == modelPosition) {
                            // 选中
                            item.select = true
                            // The bar and label follow the balance against this item's amount.
                            initView3(mRedpacketBalance, item.amount.toFloat(), item.extraCondition.isNotEmpty())
                            checkExtraCondition(item.extraCondition)
                        } else {
                            item.select = false
                        }
                    }
                }
                notifyDataSetChanged()
            }
        }.models = ArrayList()
    }

    /**
     * Each condition becomes a numbered line; ["a", "b"] gives "1.a\n2.b\n". An empty list hides
     * both the title and the content.
     */
    fun checkExtraCondition(lis: List<String>) {
        if (lis.isEmpty()) {
            binding.tvTxtj.visibility = View.GONE
            binding.tvTxContent.visibility = View.GONE
        } else {
            binding.tvTxtj.visibility = View.VISIBLE
            binding.tvTxContent.visibility = View.VISIBLE
            val content = StringBuffer("")
            lis.forEachIndexed { index, s ->
                content.append("${index + 1}.$s\n")
            }
            binding.tvTxContent.text = content.toString()
        }
    }

    /**
     * Works like the cash grid, but it only updates the selection and vm.c_selec_position2, with
     * no progress bar or conditions.
     */
    fun initView4() {
        binding.gridJf.setup {
            addType<YuanbaoItem>(R.layout.item_yuanbao)
            onClick(R.id.cash_item_root) {
                getModel<YuanbaoItem>().select = true
                vm.c_selec_position2.value = modelPosition
                models?.forEachIndexed { index, item ->
                    if ((item as YuanbaoItem).withdraw == "1") {
                        if (index == modelPosition) {
                            // 选中
                            item.select = true
                        } else {
                            item.select = false
                        }
                    }
                }
                notifyDataSetChanged()
            }
        }.models = ArrayList()
    }

    /**
     * Shows how far the balance is from the chosen amount. Balance 3.5 with amount 10 sets max 10
     * and progress 3, since toInt truncates, and the label reads "35.00%".
     */
    fun initView3(redpacketBalance: Float, amount: Float, hasExtra: Boolean = false) {
        if (redpacketBalance < amount) {
            binding.taskProgress2.max = amount.toInt()
            binding.taskProgress2.progress = redpacketBalance.toInt()
            // A zero or negative balance skips the division and shows a fixed "0.0%".
            if (redpacketBalance <= 0.0f) {
                binding.tvTxjdTitle.text = "0.0%"
            } else {
                val df = DecimalFormat("0.00")
                binding.tvTxjdTitle.text =
                    df.format(redpacketBalance / amount * 100) + "%"
            }
        } else {
            // A balance that covers the amount shows 99% while extra conditions remain and 100%
            // only when there are none.
            if (hasExtra) {
                binding.taskProgress2.max = 100
                binding.taskProgress2.progress = 99
                binding.tvTxjdTitle.text = "99%"
            } else {
                binding.taskProgress2.max = 100
                binding.taskProgress2.progress = 100
                binding.tvTxjdTitle.text = "100%"
            }
        }
    }

    /**
     * Pass true for a pull-to-refresh or after a withdrawal succeeds. Either way the user info is
     * fetched again, cached as JSON under "user.info", and drawn by setData on the UI thread.
     */
    fun initData(refreshData: Boolean = false) {
        globalConfig = Gson().fromJson(
            MmkvUtils.getString("global.config"),
            GlobalConfig::class.java
        )
        if (refreshData) isRefreshData = false
        userInfo {
            MmkvUtils.put("user.info", Gson().toJson(it))
            runOnUiThread {
                setData(it)
            }
        }
    }

    /**
     * Both item lists must be non-empty, because index 0 of each is read without a check. The
     * first item of each grid becomes the default selection.
     */
    fun setData(userInfo: UserInfoBean) {
        binding.refresh.finishRefresh()
        // 红包钱包
        mRedpacketBalance = userInfo.redpacketBalance.toFloat()
        binding.tvHbye.text = userInfo.redpacketBalance + "元"
        initView3(
            userInfo.redpacketBalance.toFloat(),
            userInfo.redpacketItems[0].amount.toFloat(),
            userInfo.redpacketItems[0].extraCondition.isNotEmpty()
        )
        userInfo.yuanbaoItems[0].select = true
        vm.c_selec_position2.value = 0
        userInfo.redpacketItems[0].select = true
        vm.c_selec_position.value = 0
        checkExtraCondition(userInfo.redpacketItems[0].extraCondition)
        // The same list objects go to the grids and to the ViewModel, so selection flags changed
        // by grid clicks are visible through vm.redpacketItems.
        binding.gridCashing.models = userInfo.redpacketItems
        binding.gridJf.models = userInfo.yuanbaoItems
        vm.redpacketItems.value = userInfo.redpacketItems
        vm.yuanbaoItems.value = userInfo.yuanbaoItems
        binding.tvYuanbaoNum.text = "${userInfo.yuanbaoBalance}积分"
        binding.tvJfMonney.text = "=${userInfo.yuanbaoWithdrawAmount}元"
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                finish()
            }
            R.id.ib_task_btn -> {
                finish()
            }
            R.id.tv_cashing_history -> {
                startActivity(Intent(this, CashingRecordActivity::class.java))
            }
            R.id.img_tx_redpackge -> {
                // A negative position means no cash item is selected. The position must be set
                // before this, or the non-null assertion throws.
                if (vm.c_selec_position.value!! < 0) {
                    toast("请选择提现金额！")
                    return
                }
                val items = vm.redpacketItems.value
                if (items?.isNotEmpty() == true) {
                    val pos = vm.c_selec_position.value!!
                    val cashItem = items[pos]
                    // The server marks a withdrawable item with withdraw == "1"; any other value
                    // plays a tip sound and shows the low-balance toast.
                    if (cashItem.withdraw == "1") {
                        withDrawRules(cashItem.amount, true)
                    } else {
                        playMp3(this, R.raw.balance_tip)
                        ToastView.showToastView(this, "余额不足，继续答题赚钱哦")
                    }
                }
            }
            R.id.img_tx_jf -> {
                val items = vm.yuanbaoItems.value
                if (items?.isNotEmpty() == true) {
                    // The points path does not check for a negative position, so it relies on
                    // setData having selected index 0.
                    val pos = vm.c_selec_position2.value!!
                    val cashItem = items[pos]
                    if (cashItem.withdraw == "1") {
                        withDrawRules(cashItem.amount, false)
                    } else {
                        playMp3(this, R.raw.balance_tip)
                        ToastView.showToastView(this, "余额不足，继续答题赚钱哦")
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * 真正的提现规则
     * [amount]提现金额
     * [isRedWithdraw]提现金额為真表示提现红包，false表示提现元宝
     */
    private fun withDrawRules(amount: String, isRedWithdraw: Boolean) {
        // The withdraw action decides the flow. When show is "1", the red-package channel flow
        // runs and ends in an authorization, not a payout here. Otherwise alipayAuth tells whether
        // Alipay still needs authorizing before the payout request is sent.
        isShowDeductionByAction(ActionType.withdraw.name) { initDeduction ->
            if (initDeduction.show == "1") {
                // 打开 获取提现方式波次
                getRedPackageList { pair ->
                    if (pair.second.channelSign.toInt() >= 1) {
                        // 被波次限制
                        RedPackageDialog.showDialog(supportFragmentManager) {
                            // payType gets two callbacks: the first leads to the Alipay launcher
                            // or auth URL, and the second to bank card binding.
                            payType(
                                this,
                                {
                                    chooseIsShowAnimation { model ->
                                        if (model.delayType != "0") {
                                            model.moduleKey = "withdrawRedPackage"
                                            val intent = Intent(this, ZfbLauncherActivity::class.java)
                                            intent.withArguments("model" to model)
                                            startActivity(intent)
                                        } else {
                                            aws {
                                                // The channel is stored before the auth URL is
                                                // opened, so checkFirstDeduction can find it in
                                                // onResume when the user comes back.
                                                MmkvUtils.put("withdrawRedPackage", it.channel)
                                                AuthUtils.periodic(it.authUrl)
                                            }

                                        }
                                    }
                                }, {
                                    // When binding succeeds, only the success hint from
                                    // refreshBank is shown; no withdrawal request is sent in this
                                    // branch.
                                    BankCardAuthDialog.showDialog(this, supportFragmentManager) { bankDialog, bankBean ->
                                        bankDialog.dismiss()
                                        refreshBank(bankBean.channel)
                                    }
                                }
                            )
                        }
                    } else {
                        // 未被波次限制
                        AuthAliPayDialog.showDialog({ dialog ->
                            payType(this, {
                                chooseIsShowAnimation { model ->
                                    if (model.delayType != "0") {
                                        model.moduleKey = "withdrawRedPackage"
                                        val intent = Intent(this, ZfbLauncherActivity::class.java)
                                        intent.withArguments("model" to model)
                                        startActivity(intent)
                                        dialog.dismiss()
                                    } else {
                                        aws {
                                            MmkvUtils.put("withdrawRedPackage", it.channel)
                                            AuthUtils.periodic(it.authUrl)
                                            dialog.dismiss()
                                        }
                                    }
                                }
                            }, {
                                BankCardAuthDialog.showDialog(this, supportFragmentManager) { dialog2, bankBean ->
                                    dialog2.dismiss()
                                    dialog.dismiss()
                                    refreshBank(bankBean.channel)
                                }
                            })
                        }, supportFragmentManager)
                    }
                }
            } else {
                // 直接提现
                alipayAuth {
                    // Only an "ali" withdraw type with auth "0" needs authorizing first; in every
                    // other case the request is sent at once with an empty code.
                    if (it.withdrawType == "ali" && it.auth == "0") {
                        payType(this, {
                            aliPayAuthDialog.show(supportFragmentManager)
                            aliPayAuthDialog.setAuthCallback { code, msg, aliAuthCode ->
                                if (code != OpenAuthTask.OK) {
                                    toast("支付宝授权失败")
                                    return@setAuthCallback
                                }
                                if (isRedWithdraw)
                                    // The Alipay auth code is sent with the request. The isAli
                                    // flag only picks which account the success toast names.
                                    redPacketWithdraw(amount, aliAuthCode, it.withdrawType == "ali")
                                else
                                    withdraw(amount, aliAuthCode, it.withdrawType == "ali")
                            }
                        }) {
                            // After bank card binding the request is sent with an empty auth code.
                            BankCardAuthDialog.showDialog(this, supportFragmentManager) { dialog, _ ->
                                dialog.dismiss()
                                if (isRedWithdraw)
                                    redPacketWithdraw(amount, "", it.withdrawType == "ali")
                                else
                                    withdraw(amount, "", it.withdrawType == "ali")
                            }
                        }
                    } else {
                        if (isRedWithdraw)
                            redPacketWithdraw(amount, "", it.withdrawType == "ali")
                        else
                            withdraw(amount, "", it.withdrawType == "ali")
                    }

                }
            }

        }
    }

    // 红包钱包余额
    var mRedpacketBalance = 0.0F

    // 提现(元宝)
    private fun withdraw(amount: String, code: String = "", isAli: Boolean) {
        // On success the balances are reloaded through initData(true), which resets both grids to
        // their first items.
        yuanbaoWithdraw(amount, code) {
            toast(if (isAli) "${amount}元已提现到支付宝" else "${amount}元已提现到银行卡")
            initData(true)
        }
    }

    // 提现(红包)
    private fun redPacketWithdraw(amount: String, code: String = "", isAli: Boolean) {
        // With a trailing lambda this call resolves to the imported HTTP function, not to this
        // three-argument method, so it does not recurse.
        redPacketWithdraw(amount, code) {
            toast(if (isAli) "${amount}元已提现到支付宝" else "${amount}元已提现到银行卡")
            initData(true)
        }
    }

    // 检测是否首次提现成功
    fun checkFirstDeduction() {
        // The channel was written by an aws auth callback in withDrawRules; an empty or missing
        // value means no authorization is pending.
        val channel = MmkvUtils.getString("withdrawRedPackage")
        if (!channel.isNullOrEmpty()) {
            deductionCheck(channel) {
                // A non-empty result from deductionCheck opens the success dialog, and an empty
                // one opens the failure dialog.
                if (it.isNotEmpty()) {
                    AuthResultDialog.success(it, this)
                } else {
                    AuthResultDialog.failed(this)
                }
            }
            // The key is cleared right after the request is sent, before its result arrives, so
            // each stored channel is checked only once.
            MmkvUtils.put("withdrawRedPackage", "")
        }
    }

    fun refreshBank(mChannel: String) {
        // Shows the fixed "received" hint with an empty confirm action.
        RedPackageHintDialog.showDialog(supportFragmentManager, "领取成功，请注意查收", "确定") { }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from the external authorization started in
        // withDrawRules.
        checkFirstDeduction()
    }
}
