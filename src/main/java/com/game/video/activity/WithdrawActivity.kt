/*
 * Shows a withdrawal screen for two balances, a red-packet cash balance and a points balance, each
 * as a single-select grid of amounts loaded from the user-info request. initView sets up the view
 * model, the quiz-progress bar and both grids, then calls initData, whose callback switches to the
 * UI thread and fills the grids through setData, which also selects index 0 in each grid. A
 * withdraw tap checks the selected item's withdraw flag, then withDrawRules picks either a
 * deduction red-packet flow or an Alipay or bank-card authorization followed by the withdrawal
 * request. A successful withdrawal reloads the balances, and onResume reports once on any channel
 * saved to MMKV under "withdrawRedPackage".
 */
package com.game.video.activity

import android.content.Intent
import android.os.Bundle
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
import com.game.video.databinding.ActivityWithdrawBinding
import com.game.video.dialog.AlipayAuthDialog
import com.game.video.dialog.AuthAliDialog
import com.game.video.dialog.BankCardAuthDialog
import com.game.video.ext.playMp3
import com.game.video.global.payType
import com.game.video.http.ActionType
import com.game.video.http.alipayAuth
import com.game.video.http.aws
import com.game.video.http.chooseIsShowAnimation
import com.game.video.http.deductionCheck
import com.game.video.http.getRedPackageList
import com.game.video.http.isShowDeductionByAction
import com.game.video.http.redPacketWithdraw as apiRedPacketWithdraw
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

class WithdrawActivity : BaseActivity<ActivityWithdrawBinding>() {
    lateinit var vm: MeFragmentViewModel


    var isRefreshData = false

    var lastRefreshTime: Long = 0
    /**
     * Parsed from the JSON cached under "global.config" when the view is set up; stays null if
     * nothing was cached, since Gson returns null for a null string.
     */
    private var globalConfig: GlobalConfig? = null

    /**
     * Written by setData and read by the red-packet grid's click handler, so the progress bar can
     * be recomputed against a newly chosen amount without reloading user info.
     */
    var mRedpacketBalance = 0f
    

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The order matters: the grids must be set up with empty models before initData, because
     * setData later assigns their models and selects item 0.
     */
    override fun initView() {
        super.initView()
        binding.v = this
        vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(App.app)
        ).get(
            MeFragmentViewModel::class.java
        )
        globalConfig = Gson().fromJson(MmkvUtils.getString("global.config"), GlobalConfig::class.java)

        initView1()
        initView2()
        initView4()

        // 下拉刷新事件
        binding.refresh.setOnRefreshListener {
            // Pull-to-refresh calls initData from a background coroutine; the request's result is
            // posted back with runOnUiThread in initData, which is also where the refresh spinner
            // is stopped (setData calls finishRefresh).
            GlobalScope.launch { initData(true) }
        }

        // First load of balances and withdrawal items; until it returns, both grids are empty.
        initData()

        AnimUtils.showHandGuide(binding.imgGuideItem1)
    }

    

    fun initView1() {
        // Expects a cached "current/max" string, e.g. "3/10" gives progress 3 of 10 and the text
        // "7 questions left until the next draw".
        val curpos: String? = MmkvUtils.getString("curpos.max")
        var cursize = ""
        var maxsize = ""
        if (!curpos.isNullOrEmpty()) {
            cursize = curpos.split("/")[0]
            maxsize = curpos.split("/")[1]
        }

        // 剩余题目为零，隐藏进度条
        if (cursize == maxsize) {
            binding.cl1.visibility = View.GONE
        }

        val max = maxsize.toIntOrNull() ?: 0
        val cur = cursize.toIntOrNull() ?: 0
        binding.taskProgress.max = max
        binding.taskProgress.progress = cur

        binding.tvBottomInfo.text = "距离下次抽奖机会还差" + (max - cur) + "题"
    }

    /**
     * Sets up the red-packet amounts grid; its models start empty and are replaced by setData.
     */
    fun initView2() {
        binding.gridCashing.run {
            setup {
                addType<RedpacketItem>(R.layout.item_cashing)
                onClick(R.id.cash_item_root) {
                    val model = getModel<RedpacketItem>()
                    // 单选：当前项选中，其余取消选中
                    models?.forEachIndexed { index, item ->
                        (item as RedpacketItem).setSelect(index == modelPosition)
                    }
                    // The selected index goes into the view model, which onClick2 reads when the
                    // red-packet withdraw button is tapped.
                    vm.c_selec_position.value = modelPosition
                    // Recomputes the progress toward the newly chosen amount using the balance
                    // stored by setData; any extra conditions on the item cap the display at 99%.
                    initView3(mRedpacketBalance, model.amount.toFloat(), model.extraCondition.isNotEmpty())
                    checkExtraCondition(model.extraCondition)
                    // A full refresh is needed because the previously selected item also changed
                    // state, not just the tapped one.
                    notifyDataSetChanged()
                }
            }.models = arrayListOf()
        }
    }

    
    

    /**
     * Sets up the points amounts grid, with the same single-select handling as the red-packet grid
     * but with no progress or condition display.
     */
    fun initView4() {
        binding.gridJf.run {
            setup {
                addType<YuanbaoItem>(R.layout.item_yuanbao)
                onClick(R.id.cash_item_root) {
                    // 单选：当前项选中，其余取消选中
                    models?.forEachIndexed { index, item ->
                        (item as YuanbaoItem).setSelect(index == modelPosition)
                    }
                    // Read by onClick2 when the points withdraw button is tapped.
                    vm.c_selec_position2.value = modelPosition
                    notifyDataSetChanged()
                }
            }.models = arrayListOf()
        }
    }

    /**
     * Hides both condition views when the item has no conditions; otherwise lists them numbered,
     * e.g. ["a", "b"] becomes "1.a\n2.b\n".
     */
    fun checkExtraCondition(lis: List<String>) {
        if (lis.isEmpty()) {
            binding.tvTxtj.visibility = View.GONE
            binding.tvTxContent.visibility = View.GONE

        } else {
            binding.tvTxtj.visibility = View.VISIBLE
            binding.tvTxContent.visibility = View.VISIBLE

            val buffer = StringBuffer("")
            lis.forEachIndexed { index, _ ->
                buffer.append("${index + 1}." + lis[index] + "\n")
            }
            binding.tvTxContent.text = buffer.toString()
        }
    }

    
    val aliPayAuthDialog by lazy { AlipayAuthDialog() }

    private val mAuthAliDialog by lazy { AuthAliDialog() }

    /**
     * When the balance is below the amount, the bar shows balance over amount, e.g. balance 3 and
     * amount 10 give max 10, progress 3 and "30.00%"; both are truncated to Int, so balance 0.5
     * and amount 1 give progress 0 of 1 while the text says "50.00%".
     */
    fun initView3(redpacketBalance: Float, amount: Float, hasExtra: Boolean = false) {

        if (redpacketBalance < amount) {
            binding.taskProgress2.max = amount.toInt()
            binding.taskProgress2.progress = redpacketBalance.toInt()

            // A zero or negative balance is shown as a fixed "0.0%" instead of going through the
            // formatter.
            if (redpacketBalance <= 0) {
                binding.tvTxjdTitle.text = "0.0%"
            } else {
                val percent: String = DecimalFormat("0.00").format(redpacketBalance / amount * 100)
                binding.tvTxjdTitle.text = "$percent%"
            }

        } else {
            // A balance that covers the amount shows 100%, or 99% if the item carries extra
            // withdrawal conditions.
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
     * Starts the user-info request; the argument only resets isRefreshData, and the same request
     * is made either way.
     */
    fun initData(refreshData: Boolean = false) {
        if (refreshData) {
            isRefreshData = false
        }
        // The fresh user info is cached as JSON under "user.info" before the screen is updated on
        // the UI thread.
        userInfo { userInfo ->
            MmkvUtils.put("user.info", Gson().toJson(userInfo))
            runOnUiThread { setData(userInfo) }
        }
    }

    /**
     * Assumes both redpacketItems and yuanbaoItems have at least one entry, because item 0 of each
     * is read and selected directly.
     */
    fun setData(userInfo: UserInfoBean) {
        binding.refresh.finishRefresh()
        // Kept for later clicks in the red-packet grid, which recompute progress against a
        // different amount.
        mRedpacketBalance = userInfo.redpacketBalance.toFloat()
        binding.tvHbye.text = userInfo.redpacketBalance + "元"
        //默认设置第一个选中

        //红包
        initView3(
            userInfo.redpacketBalance.toFloat(), userInfo.redpacketItems[0].amount.toFloat(),
            userInfo.redpacketItems[0].extraCondition.isNotEmpty()
        )
        // Item 0 is marked selected in the data and in the view model together, so the grid
        // highlight and the index used by onClick2 agree.
        userInfo.redpacketItems[0].setSelect(true)
        vm.c_selec_position.value = 0
        userInfo.yuanbaoItems[0].setSelect(true)
        vm.c_selec_position2.value = 0
        //红包提现条件
        checkExtraCondition(userInfo.redpacketItems[0].extraCondition)
        binding.gridCashing.models = userInfo.redpacketItems
        binding.gridJf.models = userInfo.yuanbaoItems

        // The lists are also stored in the view model, where onClick2 looks up the selected item
        // by index.
        vm.redpacketItems.value = userInfo.redpacketItems
        vm.yuanbaoItems.value = userInfo.yuanbaoItems

        binding.tvYuanbaoNum.text = userInfo.yuanbaoBalance + "积分"
        binding.tvJfMonney.text = "=" + userInfo.yuanbaoWithdrawAmount + "元"
    }


    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back, R.id.ib_task_btn -> finish()
            R.id.tv_cashing_history -> {
                startActivity(Intent(this, CashingRecordActivity::class.java))
            }
            R.id.img_tx_redpackge -> {
                // A negative stored index means no amount is selected; the value is
                // force-unwrapped, so it must have been set by setData or a grid click.
                if (vm.c_selec_position.value!! < 0) {
                    toast("请选择提现金额！")
                    return
                }
                vm.redpacketItems.value?.let {
                    if (it.isNotEmpty()) {
                        val item: RedpacketItem = it[vm.c_selec_position.value!!]
                        // Only items whose withdraw flag is "1" go on to the withdrawal rules; any
                        // other value plays a sound and shows the low-balance toast.
                        if (item.withdraw == "1") {
                            withDrawRules(item.amount, true)
                        } else {
                            playMp3(R.raw.balance_tip)
                            ToastView.showToastView(this, "余额不足，继续答题赚钱哦")
                        }
                    }
                }

            }
            R.id.img_tx_jf -> {
                if (vm.c_selec_position2.value!! < 0) {
                    toast("请选择提现金额！")
                    return
                }
                vm.yuanbaoItems.value?.let {
                    if (it.isNotEmpty()) {
                        val item: YuanbaoItem = it[vm.c_selec_position2.value!!]

                        if (item.withdraw == "1") {
                            withDrawRules(item.amount, false)
                        } else {
                            playMp3(R.raw.balance_tip)
                            ToastView.showToastView(this, "余额不足，继续答题赚钱哦")
                        }
                    }
                }
            }
        }
    }

    /**
     * 提现规则
     */
    private fun withDrawRules(amount: String, isRedWithdraw: Boolean) {
        // The server decides per action whether this withdrawal goes through the red-packet
        // deduction flow or straight to the Alipay auth check.
        isShowDeductionByAction(ActionType.withdraw.name) {
            if (it.show == "1") {
                getRedPackageList {
                    // A channelSign of 1 or more opens the red-packet dialog directly; otherwise
                    // the Alipay authorization dialog is shown first and dismissed once a path is
                    // chosen.
                    if (it.second.channelSign.toInt() >= 1) {
                        RedPackageDialog.showDialog(supportFragmentManager) {
                            payType(
                                block = {
                                    chooseIsShowAnimation {
                                        // A delayType other than "0" hands the model, tagged with
                                        // moduleKey "withdrawRedPackage", to ZfbLauncherActivity;
                                        // otherwise aws runs and the auth URL is opened through
                                        // AuthUtils.
                                        if (it.delayType != "0") {
                                            it.moduleKey = "withdrawRedPackage"
                                            startActivity(
                                                Intent(
                                                    this,
                                                    ZfbLauncherActivity::class.java
                                                ).withArguments(
                                                    "model" to it
                                                )
                                            )
                                        } else {
                                            aws {
                                                // Saving the channel here is what lets
                                                // checkFirstDeduction in onResume report the result
                                                // when the user returns.
                                                MmkvUtils.put("withdrawRedPackage", it.channel)
                                                AuthUtils.periodic(it.authUrl)
                                            }
                                        }
                                    }
                                },
                                bankBlock = {
                                    BankCardAuthDialog.showDialog(
                                        this,
                                        supportFragmentManager
                                    ) { dlg, code ->
                                        dlg.dismiss()
                                        // The bank-card path only shows the success hint after its
                                        // dialog closes.
                                        refreshBank(code.channel)
                                    }
                                }
                            )
                        }
                    } else {
                        AuthAliPayDialog.showDialog(
                            { dialog ->
                                payType(
                                    block = {
                                        chooseIsShowAnimation {
                                            if (it.delayType != "0") {
                                                it.moduleKey = "withdrawRedPackage"
                                                startActivity(
                                                    Intent(
                                                        this,
                                                        ZfbLauncherActivity::class.java
                                                    ).withArguments(
                                                        "model" to it
                                                    )
                                                )
                                                // The outer Alipay dialog is closed here and in the
                                                // other branches, since it stays open while the
                                                // chosen path runs.
                                                dialog.dismiss()
                                            } else {
                                                aws {
                                                    MmkvUtils.put("withdrawRedPackage", it.channel)
                                                    AuthUtils.periodic(it.authUrl)
                                                    dialog.dismiss()
                                                }
                                            }
                                        }
                                    },
                                    bankBlock = {
                                        BankCardAuthDialog.showDialog(
                                            this,
                                            supportFragmentManager
                                        ) { dlg, code ->
                                            dlg.dismiss()
                                            dialog.dismiss()
                                            refreshBank(code.channel)
                                        }
                                    }
                                )
                            }, supportFragmentManager
                        )
                    }
                }
            } else {
                // Only withdrawType "ali" with auth "0" asks for authorization first; every other
                // combination withdraws at once with an empty code.
                alipayAuth {
                    if (it.withdrawType == "ali" && it.auth == "0") {
                        payType(
                            block = {
                                aliPayAuthDialog.show(supportFragmentManager)
                                aliPayAuthDialog.setAuthCallback { code, msg, aliData ->
                                    when (code) {
                                        // Only OpenAuthTask.OK continues, with the returned
                                        // aliData passed as the withdrawal code; any other result
                                        // code only shows a failure toast.
                                        OpenAuthTask.OK -> {
                                            if (isRedWithdraw) {
                                                redPacketWithdraw(
                                                    amount,
                                                    aliData,
                                                    it.withdrawType == "ali"
                                                )
                                            } else {
                                                withdraw(
                                                    amount,
                                                    aliData,
                                                    it.withdrawType == "ali"
                                                )
                                            }
                                        }
                                        else -> toast("支付宝授权失败")
                                    }
                                }
                            },
                            bankBlock = {
                                BankCardAuthDialog.showDialog(
                                    this,
                                    supportFragmentManager
                                ) { dlg, _ ->
                                    dlg.dismiss()
                                    // The bank-card path withdraws with an empty code once the
                                    // dialog reports back.
                                    if (isRedWithdraw) {
                                        redPacketWithdraw(amount, "", it.withdrawType == "ali")
                                    } else {
                                        withdraw(amount, "", it.withdrawType == "ali")
                                    }
                                }
                            }
                        )

                    } else {
                        if (isRedWithdraw) {
                            redPacketWithdraw(amount, "", it.withdrawType == "ali")
                        } else {
                            withdraw(amount, "", it.withdrawType == "ali")
                        }

                    }
                }
            }
        }
    }
    

    /**
     * Requests a points withdrawal and, on success, reloads balances and items through
     * initData(true).
     */
    internal fun withdraw(amount: String, code: String = "", isAli: Boolean) {
        yuanbaoWithdraw(
            amount,
            code
        ) {
            initData(true)
        }
    }

    /**
     * Requests a red-packet withdrawal and reloads balances and items through initData(true) on
     * success.
     */
    internal fun redPacketWithdraw(amount: String, code: String = "", isAli: Boolean) {
        apiRedPacketWithdraw(
            amount,
            code
        ) {
            initData(true)
        }
    }

    /**
     * Reports the outcome of a red-packet flow that left its channel in MMKV: a non-empty result
     * shows the success dialog, an empty one the failure dialog.
     */
    fun checkFirstDeduction() {
        val withdrawRedPackage = MmkvUtils.getString("withdrawRedPackage")
        if (!withdrawRedPackage.isNullOrEmpty()) {
            deductionCheck(withdrawRedPackage) {
                if (it.length > 0) {
                    AuthResultDialog.success(it, this)
                } else {
                    AuthResultDialog.failed(this)
                }
            }
            // The key is cleared right after the check starts rather than in its callback, so a
            // later onResume does not run the check again.
            MmkvUtils.put("withdrawRedPackage", "")
        }
    }

    

    /**
     * Shows a "received, please check" hint; the channel argument is not read here.
     */
    internal fun refreshBank(mChannel: String) {
        RedPackageHintDialog.showDialog(
            supportFragmentManager,
            "领取成功，请注意查收",
            "确定"
        ) { }
    }

    /**
     * Runs on every return to the screen, including coming back from the launcher or the external
     * auth page, which is when the saved channel is checked.
     */
    override fun onResume() {
        super.onResume()
        checkFirstDeduction()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_withdraw
    }
}
