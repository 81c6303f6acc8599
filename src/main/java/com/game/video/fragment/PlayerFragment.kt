/*
 * Runs a vertically paged quiz-video feed. A single looping VideoView is moved into whichever
 * RecyclerView holder is selected, and each video's answer items report taps to the answer
 * listener. That listener submits answers through doAnswer, whose GameData reply refreshes the
 * balances, the withdrawal progress bar, the streak badge and the reward-video prompt. checkIsShow
 * asks the server through isShowDeductionByAction whether an action needs an ad or dialog. showAds
 * plays a rewarded ad, and its onADDismissed finishes whatever action answerType names.
 * analysisConfig maps the right-answer count onto the configured withdrawal nodes, which sets
 * isLuckDraw and may open the turntable; answerType, answerRight and resurrectAnswerEnd carry
 * state across these asynchronous steps.
 */
package com.game.video.fragment

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ads.gromore.PreLoadRewardManager
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.game.video.App
import com.game.video.R
import com.game.video.activity.FragmentCompoundActivity
import com.game.video.activity.HomeActivity
import com.game.video.activity.TaskActivity
import com.game.video.activity.IntegralWithdrawalActivity
import com.game.video.base.*
import com.game.video.bean.AliSubscription
import com.game.video.bean.AnswerItem
import com.game.video.bean.AnswerLevel
import com.game.video.bean.AnswerWithdrawConfig
import com.game.video.bean.AuthReq
import com.game.video.bean.Bullet
import com.game.video.bean.CustomerService
import com.game.video.bean.GameData
import com.game.video.bean.GlobalConfig
import com.game.video.bean.InitDataBen
import com.game.video.bean.LotteryBean
import com.game.video.bean.UserInfoBean
import com.game.video.bean.Video
import com.game.video.bean.WithdrawMark
import com.game.video.bean.event.PunchCashEvent
import com.game.video.cache.PreloadManager
import com.game.video.databinding.FragmentPlayerBinding
import com.game.video.dialog.AlipayAuthDialog
import com.game.video.dialog.AuthAliDialog
import com.game.video.dialog.CustomerServiceDialog
import com.game.video.dialog.DailyPunchDialog
import com.game.video.dialog.IntegralDialog
import com.game.video.dialog.LuckPanDialog
import com.game.video.dialog.NewUserFragmentDialog
import com.game.video.dialog.NewUserIntegralDialog
import com.game.video.dialog.NewUserRedDialog
import com.game.video.dialog.NewUserWithdrawDialog
import com.game.video.dialog.RankingListDialog
import com.game.video.ext.*
import com.game.video.http.*
import com.game.video.player.OnPlayerListener
import com.game.video.player.PlayerAdapter
import com.game.video.player.PlayerController
import com.game.video.player.PlayerLayoutManager
import com.game.video.player.PlayerRenderViewFactory
import com.game.video.ui.dialog.AuthAliPayDialog
import com.game.video.ui.equities.VipPreviewEquitiesActivity
import com.game.video.ui.snatch.RedPackageDialog
import com.game.video.ui.snatch.RedPackageHintDialog
import com.game.video.ui.snatch.SnatchRedPackageActivity
import com.game.video.ui.vip.VipEquitiesActivity
import com.game.video.utils.AnimUtils
import com.game.video.utils.CountDownUtil
import com.game.video.utils.MmkvUtils
import com.game.video.utils.MyMMKV
import com.game.video.utils.PermissionUtil
import com.game.video.utils.Utils
import com.game.video.view.AnswerItemView
import com.game.video.view.LuckDialog
import com.game.video.view.ToastView
import com.google.gson.Gson
import java.math.BigDecimal
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * Holds all feed, answer and reward state for the home tab; most fields are internal so the
 * handler and callback classes built with `this` can read and change them.
 */
class PlayerFragment : BaseFragment<FragmentPlayerBinding>() {
    /**
     * When true, setRewardVideoFlag marks the correct answer of every loaded video as gated behind
     * a rewarded video. It is set when the coming right answer lands on a multiple of answerStep,
     * and the answer_step branch of checkIsShow clears it.
     */
    internal var isShowRewardVideoFlag = false//是否显示看激励视频开关
    /**
     * Written by showRewardVideoTipView after it starts its countdown; the countdown's finish
     * callback reads it then, so a later prompt can change which branch the earlier timer runs.
     */
    private var isRight = false//正确还是复活
    /**
     * The three mCur fields stay uninitialized until an answer is tapped; the tip-timeout,
     * resurrection and ad-dismiss paths read them and throw if they run first.
     */
    private lateinit var mCurAnswerItemView: AnswerItemView
    private lateinit var mCurAnswerItem: AnswerItem//当前点击的item
    private lateinit var mCurVideo: Video//当前点击的item
    /**
     * 1 after a right answer, 0 after a wrong one; sent as right_status and used by doAnswer's
     * reply handling and by analysisConfig to decide whether to open the turntable.
     */
    internal var answerRight = 0
    private var isLoadMore = false//加载更多
    private var mCurPos = 0
    internal lateinit var mVideoView: VideoView
    private lateinit var mController: PlayerController
    internal lateinit var mAdapter: PlayerAdapter
    private lateinit var layout: PlayerLayoutManager
    /**
     * Right-answer count from the latest server reply, used for the answerStep gating arithmetic.
     */
    private var mCurRightAnswer = 0
    internal var mGameData: GameData? = null//接口请求数据bean
    internal var mInitDataBean: InitDataBen? = null//首次请求数据bean
    /**
     * Page started by onInitComplete; nothing in this class changes it from 0.
     */
    private var mIndex = 0
    /**
     * Messages of kind messageWhat on this handler are dropped whenever a new page is selected.
     */
    internal val handler = PlayerMessageHandler(this, Looper.getMainLooper())
    internal var messageWhat = 1
    /**
     * Compared against the new-user yuanbao threshold in newUserIntegralAward.
     */
    internal var mShowAdNum =0 //开始看广告的次数
    internal lateinit var luckDialog: LuckDialog
    internal val aliPayAuthDialog: AlipayAuthDialog by lazy { AlipayAuthDialog() }
    /**
     * Names the action a rewarded ad was shown for, so onADDismissed knows what to credit:
     * answer_step, video or relive. The answer_step and video branches clear it after crediting.
     */
    internal var answerType = ""//答题时看激励视频
    /**
     * Reset on every answer tap and after every doAnswer reply; the reply treats a double reward
     * as consumed only while it is 0.
     */
    internal var resurrectAnswer = 0 //复活时看激励视频
    /**
     * Every answerStep-th right answer is gated behind a rewarded video; loaded from gameConfig.
     */
    private var answerStep = 5 //答题步长
    private var isShowBarrageView = true//是否显示弹幕
    var test = false
    var mAnswerNumber = 0
    private var mCustomerService: CustomerService? = null//在线客服
    internal var isLuckDraw = false
    /**
     * Period used by stepCountShow to toggle the double-income tip.
     */
    private var deductionShowFrequency = 10//翻倍收益出现的频率
    /**
     * Set by showAds and cleared in onADDismissed; while true, the reward-tip countdown's finish
     * does nothing.
     */
    internal var isPlayingAd = false //是否正在播放广告视频
    /**
     * True from an answer tap until the next page selection or load-more. While set,
     * onInitComplete does not restart playback and onPageRelease does not release the player.
     */
    private var clickAnswer = false
    /**
     * Becomes 1 once a resurrection completes. The next doAnswer sends it as resurrect_answer, and
     * that reply resets it to 0.
     */
    internal var resurrectAnswerEnd = 0 //复活时看激励视频
    /**
     * The reward-tip countdown; hideRewardVideoTipView cancels it so its finish callback neither
     * resubmits nor resets the answer.
     */
    private var countDownTimer: CountDownTimer? = null//倒计时
    /**
     * Set by the VIP entrance; checkFirstDeduction consumes it on the next resume.
     */
    private var mIsClickVip = false //是否点击激活VIP
    /**
     * Result of reYunCheck; while false, showRedWallOrVip hides both the VIP and red-wall
     * entrances.
     */
    private var mReYunCheck = false //用于动态显示VIP和红包拆拆乐入口
    private var globalConfig: GlobalConfig? = null
    /**
     * Last play state from the player; onADDismissed resumes playback only when it equals
     * STATE_PAUSED.
     */
    private var currentPlayStatus = 0
    //碎片抽奖步长
    private var fragmentStep = 5
    internal var isVisibleToUser = true
    /**
     * Order matters: initVideoView creates mAdapter and the layout manager that initData fills,
     * and event receivers are registered last.
     */
    override fun initView() {
        "开始进入PlayerFragment".log()
        // Hands the fragment to the layout binding variable v.
        binding.v = this
        initVideoView()
        initData()
        receiveEvent()
    }

    /**
     * 第一次安装进入获取权限管理
     */
    private fun checkPermission() {
        // If the cached global config parses to null, globalConfig stays null and every `?.`
        // module check that reads it is skipped.
        globalConfig = Gson().fromJson(MmkvUtils.getString("global.config"), GlobalConfig::class.java)
        // Both permission callbacks are no-op objects, so the result of the check changes nothing
        // here.
        PermissionUtil(this, NoOpPermissionGranted, NoOpPermissionDenied).checkPermissions()
    }

    /**
     * Offers the new-user red packet only when the "is.first.into.home" flag is false and the
     * aliSubscription module is open. It then asks isInitDeduction, and a reply of "0" shows
     * NewUserRedDialog, whose confirm runs checkIsDeduction. showRedWallOrVip calls it on every UI
     * refresh on the non-risk path.
     */
    private fun checkNewUserRed() {
        // Proceeds only when the flag is false.
        if (!MmkvUtils.getBoolean("is.first.into.home")) { //如果不是第一次安装跳出
            if (globalConfig?.module?.aliSubscription?.isOpen == "1") { //拆红包入口所需要的支付宝授权是不是打开了
                isInitDeduction {
                    if (it.isInitDeduction == "0") { //如果是跳出
                        // mInitDataBean!! throws if the cached "first.data" did not parse.
                        NewUserRedDialog.showDialog(mInitDataBean!!.gameConfig.gameConfig.newUserRedpacketText, childFragmentManager) {
                            checkIsDeduction("first.red")
                        }
                    }
                }
            }
        }
    }

    /**
     * 初始化首次数据
     */
    private fun initData() {
        // Seeds the screen from the cached first-launch data. If that data does not parse, the
        // whole run block is skipped: mGameData stays null, no videos are loaded and only the side
        // requests below go out.
        App.app.initTd()
        val string = MmkvUtils.getString("first.data")
        val ben = Gson().fromJson(string, InitDataBen::class.java)
        mInitDataBean = ben
        ben?.run {
            mGameData = gameData
            checkPermission()
            mCurRightAnswer = gameData.rightAnswerCount.toInt()
            answerStep = gameConfig.gameConfig.answerStep.toInt()
            // Looks one answer ahead. With answerStep 5 and 4 right answers, (4+1)%5 == 0, so the
            // next right answer is the 5th and the first page's correct items are gated.
            if ((mCurRightAnswer + 1) % answerStep == 0) {
                isShowRewardVideoFlag = true
            }
            // mData becomes the list the adapter is given below; getVideoData later appends to
            // this same list and notifies the adapter of the inserted range.
            mData = mAdapter.initData(video.list, isShowRewardVideoFlag)
            deductionShowFrequency = gameConfig.gameConfig.deductionShowFrequency.toInt()

            fragmentStep = gameConfig.gameConfig.fragmentStep.toInt()
            // Index 0 of earnAgainTip is the next level's amount and index 1 is what is still
            // missing to reach it; both calls throw if the origin balance is null.
            binding.tvMoney2.text = earnAgainTip(ben,mGameData?.redpacketOriginBalance)[0]  + "元"
            binding.tvMoney1.text = earnAgainTip(ben,mGameData?.redpacketOriginBalance)[1]  + "元"

            AnimUtils.showAnim(requireContext(), binding.clTop, R.anim.tranlate_dialog_leftandright)
            mAdapter.setData(mData)
            setUiData(gameData)
            analysisConfig(gameData)

            // Fetches the next page right away, beyond the videos bundled in the cached data.
            getVideoData(false)
        }
        getDeductionDes()
        // Stores each result in MMKV with a companion true flag.
        getFragments {
            MyMMKV.mmkv?.encode("fragment.game.list", it)
            MyMMKV.mmkv?.encode("add.fragment", true)
        }
        dailyPunchList {
            MyMMKV.mmkv?.encode("punch.list", it)
            MyMMKV.mmkv?.encode("punch.data", true)
        }

        showOnlineService()
    }

    private fun showOnlineService() {
        // The service icon shows only when hasDeductOrder is "1"; mCustomerService is set in the
        // same callback that shows it, which onClick2 relies on.
        isShowCustomerService {
            mCustomerService = it
            if (it.hasDeductOrder == "1") {
                binding.ivOnlineService.visible(true)
            } else {
                binding.ivOnlineService.visible(false)
            }
        }

        // mReYunCheck is stored before getGameConfig is issued.
        reYunCheck {
            mReYunCheck = it
            getGameConfig(RedWallGameDataReceived(this))
        }
    }

    /**
     * Entrance rules: with mReYunCheck false, both entrances are hidden. With useRiskVersion "1",
     * only the VIP entrance shows. Otherwise checkNewUserRed runs, and the red-wall entrance shows
     * when isShowRedwall is "1".
     */
    internal fun showRedWallOrVip(gameData: GameData) {
        if (!mReYunCheck) {
            binding.ivVipEntrance.INVISIBLE()
            binding.ivSnatchRedPackage.INVISIBLE()
        } else {
            if (gameData.useRiskVersion == "1") {
                binding.ivVipEntrance.VISIBLE()
                binding.ivSnatchRedPackage.INVISIBLE()
            } else {
                checkNewUserRed()
                binding.ivVipEntrance.INVISIBLE()
                if (gameData.isShowRedwall == "1") {
                    binding.ivSnatchRedPackage.VISIBLE()
                    AnimUtils.showHandGuide1(binding.ivSnatchRedPackage)
                } else {
                    binding.ivSnatchRedPackage.INVISIBLE()
                }
            }
        }
    }

    /**
     * 获取视频数据
     */
    private fun getVideoData(isLoadMore: Boolean) {
        // A load-more also clears clickAnswer, so page tracking resumes after an answer tap.
        this.isLoadMore = isLoadMore
        if (isLoadMore){
            clickAnswer = false
        }
        videoList {
            MmkvUtils.put("video.mark", it.mark.joinToString(","))
            // Appends rather than replaces. With 10 items and 5 new ones, mData grows to 15 and
            // the insert is notified at start 10 with count 5.
            val list = mAdapter.initData(it.list, isShowRewardVideoFlag)
            mData.addAll(list)
            mAdapter.notifyItemRangeInserted(mData.size - list.size, list.size)
        }
    }

    internal var mData: MutableList<Video> = mutableListOf()

    /**
     * 请求答题
     */
    internal fun doAnswer(
        type: String, right_status: Int, profit: String = "0",
        resurrect_answer: Int = 0
    ) {
        // Each reply replaces mGameData. It then re-runs the new-user award checks,
        // analysisConfig, setUiData and the streak and reward-tip views, in that order.
        answer(type, right_status, profit, resurrect_answer) {
            mGameData = it
            if (it.showNewUserRewardFrame == "1"){
                NewUserWithdrawDialog.newInstance(it).show(childFragmentManager)
            }
            newUserIntegralAward()
            mCurRightAnswer = it.rightAnswerCount.toInt()
            analysisConfig(it)
            setUiData(it)
            // After a right answer, the tip is hidden when a double reward was just taken
            // (answerType video with no resurrection pending) or when answerType is both.
            // Otherwise it offers doubling with the reply's doubleRedpacketReward.
            if (answerRight != 0) {
                if ((resurrectAnswer == 0 && answerType == AnswerType.video.name) ||
                    answerType == AnswerType.both.name
                ) {
                    hideRewardVideoTipView()
                    answerType = ""
                } else {
                    showRewardVideoTipView(true, it.doubleRedpacketReward)
                }
                setPairdView(it.userConcAnswerRightCount.toInt())
            } else {
                // A wrong answer zeroes the streak badge and offers the resurrection prompt.
                setPairdView(0)
                showRewardVideoTipView(false)
            }
            // Clears the resurrection markers after every reply, so a resurrection applies to one
            // submit only.
            resurrectAnswer = 0
            resurrectAnswerEnd = 0
        }
    }

    /**
     * Shows or hides the double-income tip by counting blocks of deductionShowFrequency answers.
     * lastStep ends as the largest multiple of step not above totalAnswerCount, and the tip shows
     * when that multiple divided by step is even. With step 10 and 25 answers, lastStep is 20 and
     * 20/10 is 2, so the tip is visible; with 15 answers, lastStep is 10 and 10/10 is 1, so it is
     * gone. With 0 answers the loop never runs and visibility is left unchanged.
     */
    private fun stepCountShow() {
        val step = deductionShowFrequency
        mGameData?.run {
            val stepLast = totalAnswerCount.toInt()
            var lastStep = 0
            for (t in 1..stepLast) {
                if (t % step == 0) {
                    lastStep = t
                }
                if ((lastStep / step) % 2 == 0) {
                    binding.llDoubleTip.VISIBLE()
                } else {
                    binding.llDoubleTip.GONE()
                }
            }
        }
    }

    /**
     * 复活按钮
     */
    internal fun doResurrect() {
        resurrect()
    }

    /**
     * 设置界面数据
     */
    internal fun setUiData(it: GameData) {
        // Re-reads the cached global config on each call, so the ranking and turntable toggles
        // follow the latest cache. Those toggles and the hand-guide animations apply only when the
        // config parses, while the balances and counters below are always written.
        globalConfig = Gson().fromJson(MmkvUtils.getString("global.config"), GlobalConfig::class.java)
        binding.apply {
            globalConfig?.run {
                if (it.redpacketWithdrawStatus == "1") {
                    AnimUtils.showHandGuide1(tvWithBtn)
                } else {
                    AnimUtils.clearAnim1(tvWithBtn)
                }
                if (it.yuanbaoWithdrawStatus == "1") {
                    AnimUtils.showHandGuide2(llIntegral)
                } else {
                    AnimUtils.clearAnim2(llIntegral)
                }
                showRedWallOrVip(it)
                if (module.rankList.isOpen == "1") {
                    ivRanking.VISIBLE()
                } else {
                    ivRanking.INVISIBLE()
                }
                if (module.answerTurntable.isOpen == "1") {
                    rlAnswer.VISIBLE()
                } else {
                    rlAnswer.INVISIBLE()
                }
            }
            tvCash.text = it.redpacketOriginBalance + "元"
            tvToastCash2.text = "+" + it.redpacketIncrbalance + "元"
            tvWinGameCount.text = Html.fromHtml("答对：<font color=#FFEC61>${it.rightAnswerCount}</font>")
            tvTotalGameCount.text = "答题：" + "${it.totalAnswerCount}"
            tvIntegral.text = it.yuanbaoOriginBalance
            // The label reads exactly "可抽奖" when turntable chances remain, which the luck-pan
            // click checks. Otherwise it counts down to the next fragmentStep multiple: with
            // fragmentStep 5 and 12 right answers, 5 - 12%5 = 3; at an exact multiple it shows 5.
            if (it.dailyFragmentTurntableCount.toInt() > 0) {
                tvAnswerNum.text = "可抽奖"
            } else {
                tvAnswerNum.text =
                    "再答${fragmentStep - it.rightAnswerCount.toInt() % fragmentStep}题\n可抽奖"
                setTextSpan(
                    tvAnswerNum,
                    "${fragmentStep - it.rightAnswerCount.toInt() % fragmentStep}"
                )
            }
        }

    }

    /***
     * 设置内容数字不同大小
     * value 需要放大的内容
     */
    fun setTextSpan(view: TextView, value: String) {
        // Enlarges the first occurrence of value to 19dp. Value must occur in the current text,
        // because indexOf returns -1 otherwise and setSpan rejects a negative start. Example: for
        // "再答3题\n可抽奖" and "3", the span covers index 2 to 3.
        val text = view.text.toString()
        val spannableString = SpannableString(text)
        val start = text.indexOf(value)
        val end = text.indexOf(value) + value.length
        spannableString.setSpan(
            AbsoluteSizeSpan(dip2px(view, 19f)),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = spannableString
    }

    /**
     * 设置进度条Ui
     */
    private fun setAnswerProgressUi(max: Int, rightAnswer: Int) {
        // Sets the bar to rightAnswer/max and adjusts the label. At max, the label shows the
        // withdraw-now text with a bouncing animation and a lottie. Otherwise it shows how many
        // answers remain: max 25 with 22 right shows 3.
        val toHtml: Spanned?
        val tvAnswerDesc = binding.tvAnswerDesc
        binding.progressAnswer.max = max
        binding.progressAnswer.progress = rightAnswer
        binding.tvAnswerPro.text = "$rightAnswer/$max"
        // The "right/max" form is what onClick2 splits on "/" for IntegralWithdrawalActivity. The same
        // string is kept in MMKV under "curpos.max".
        MmkvUtils.put("curpos.max", binding.tvAnswerPro.text.toString())
        if (rightAnswer == max) {
            toHtml = Html.fromHtml("<font color=#e3270d>立即提现</font>")
        } else {
            toHtml = Html.fromHtml(
                "答对" + "<font color=#e3270d>${
                    max - rightAnswer
                }</font>" + "题后" + "<br>" + "<font color=#e3270d>继续提现</font>"
            )
        }
        if (rightAnswer == max) {
            AnimUtils.showAnim(
                requireContext(),
                tvAnswerDesc,
                R.anim.tranlate_dialog_upanddown
            )
        } else {
            AnimUtils.clearAnim(tvAnswerDesc)
        }
        tvAnswerDesc.text = toHtml
        if (rightAnswer == max) {
            binding.lottieAnswer.VISIBLE()
            binding.ivDayAnswerIcon.INVISIBLE()
        } else {
            binding.lottieAnswer.INVISIBLE()
            binding.ivDayAnswerIcon.VISIBLE()
        }
    }

    /**
     * 初始化videoView
     */
    private fun initVideoView() {
        // A single VideoView serves every page; startPlay moves it between holders, and looping
        // keeps the current video repeating until the page changes.
        mVideoView = VideoView(requireContext())
        mVideoView.setRenderViewFactory(PlayerRenderViewFactory.create());
        mVideoView.setLooping(true)
        mController = PlayerController(requireContext())
        mVideoView.setVideoController(mController)
        mAdapter = PlayerAdapter()
        layout = PlayerLayoutManager(requireContext(), RecyclerView.VERTICAL)
        binding.rv.layoutManager = layout
        binding.rv.adapter = mAdapter
        // Handles a tap on one answer of a video. An already answered video only gets a toast.
        // Every accepted tap first checks the withdraw_bigred action; if the server replies "0",
        // resetView may mark the item submitted before the branches below run.
        mAdapter.setAnswerClickListener { answerItemView, answerItemPosition, position, video ->
            resurrectAnswer = 0
            if (video.isSelect) {
                toast(requireContext().resources.getString(R.string.quesiton_end))
                return@setAnswerClickListener
            }
            var answerItem = video.answerItem[answerItemPosition]
            checkIsShow(ActionType.withdraw_bigred.name, answerItemView, video, answerItem)
            clickAnswer = true
            // A gated right answer goes to the answer_step flow and returns early. The item then
            // stays unselected, and the mCur fields are not updated here.
            if (answerItem.wrong_status == 0) {  //回答正确
                mAnswerNumber += 1
                newUserFragmentAward()
                answerRight = 1 //答对一次
                if (answerItem.isRewardVideo){ //需要看激励视频
                    checkIsShow(ActionType.answer_step.name,answerItemView,video,answerItem)
                    return@setAnswerClickListener
                }
                checkIsShow(ActionType.answer_redwall.name,answerItemView,video,answerItem)
                redFlyDoubleInit()
                doAnswer(
                    AnswerType.answer.name,
                    answerRight,
                    resurrect_answer = resurrectAnswerEnd
                )
                answerItem.submit = 1
                "rightAnswerCount----?:$mCurRightAnswer,answerStep:$answerStep".log()
                // The +2 counts this answer and the next one. With answerStep 5 and
                // mCurRightAnswer 3, (3+2)%5 == 0, so the following right answer is gated.
                if ((mCurRightAnswer + 2) % answerStep == 0) {
                    isShowRewardVideoFlag = true
                }

                setRewardVideoFlag(isShowRewardVideoFlag, mAdapter.getVideoData())
            } else {  //回答错误
                playMp3(requireContext(), R.raw.answer_error)
                answerRight = 0
                answerItem.wrong_mask = 1
                doAnswer(
                    AnswerType.answer.name,
                    answerRight,
                    resurrect_answer = resurrectAnswerEnd
                )
            }
            // Marks the video answered and keeps the item for the resurrection and tip-timeout
            // paths.
            video.isSelect = true
            mCurAnswerItemView = answerItemView
            mCurAnswerItem = answerItem
            mCurVideo = video
            answerItemView.setAnswer(answerItem)
        }
        layout.setOnPlayerListener(object : OnPlayerListener {
            override fun onInitComplete() {
                if (!clickAnswer) {
                    startPlay(mIndex)
                }
            }

            // Releases the player only when the page leaving is the one playing, and never during
            // an answer tap.
            override fun onPageRelease(isNext: Boolean, position: Int) {
                if(!clickAnswer){
                    if (mCurPos == position) {
                        mVideoView.release()
                    }
                }
            }

            /*** 滑动切换video */
            override fun onPageSelected(position: Int, isBottom: Boolean, reciprocalCount: Boolean) {
                // Selecting a page cancels pending handler messages and ends the answer-tap state.
                // Re-selecting the current page does nothing. A new page starts playback, hides
                // the reward and double tips, and loads more when reciprocalCount is true.
                handler.removeMessages(messageWhat)
                clickAnswer = false
                if (mCurPos == position) return
                startPlay(position)
                hideRewardVideoTipView()
                binding.llDoubleTip.GONE()
                if(reciprocalCount){
                    getVideoData(true)
                }
            }
        })
        mVideoView.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {
            }

            // Keeps the latest play state for onADDismissed's resume decision.
            override fun onPlayStateChanged(playState: Int) {
                currentPlayStatus = playState
            }
        })
        AnimUtils.showAdVideoAnim(binding.ivAnswerBg2)
        initBarrageView()
        binding.rlAnswer.setOnClickListener {
            showLuckView()
        }
        binding.checkboxIcon.setOnClickListener {
            // Turning the barrage off stops it; turning it on fetches a fresh bullet list through
            // initBarrageView.
            if (isShowBarrageView) {
                isShowBarrageView = false
                binding.barrageView.stop()
                binding.checkboxIcon.setImageDrawable(
                    drawable(
                        requireContext(),
                        R.drawable.close_barrage
                    )
                )
            } else {
                isShowBarrageView = true
                initBarrageView()
                binding.checkboxIcon.setImageDrawable(drawable(requireContext(), R.drawable.open_barrage))
            }
        }

        binding.rlLuckPan.setOnClickListener {
            // Opens the luck pan only when the server count is positive and the label reads
            // exactly "可抽奖". Nothing happens when mGameData is null.
            mGameData?.run {
                if (dailyFragmentTurntableCount.toInt() <= 0) {
                    toast("当前抽奖次数为0！请继续答题。")
                    return@setOnClickListener
                }
                if (binding.tvAnswerNum.text.toString() != "可抽奖") {
                    toast("当前抽奖次数为0！请继续答题。")
                    return@setOnClickListener
                }
                val luckPanDialog = LuckPanDialog(IgnoreBankCardApply)
                luckPanDialog.show(childFragmentManager)
            }
        }
        binding.ivPunch.setOnClickListener {
            val dailyPunchDialog = DailyPunchDialog()
            dailyPunchDialog.show(childFragmentManager)
        }
        binding.ivRanking.setOnClickListener {
            val dialog = RankingListDialog()
            dialog.show(childFragmentManager)

        }
        // finishRefresh is called right after videoList is issued, not from its callback.
        binding.refresh.setOnRefreshListener {
            videoList(video = VideoListLoaded(this))
            binding.refresh.finishRefresh()
        }
    }

    /**
     * 抽奖转盘
     */
    private fun showLuckView(){
        // With isLuckDraw set by analysisConfig, checks the withdraw action. A reply of "1" opens
        // the pay-type dialog; any other reply starts alipayAuth. Otherwise a toast shows how many
        // answers are left, taken from the progress bar's max minus its progress.
        if (isLuckDraw) {
            isShowDeductionByAction(ActionType.withdraw.name) {
                if (it.show == "1") {
                    AuthAliPayDialog.showDialog(PayTypeDialogHandler(this), childFragmentManager)
                } else {
                    alipayAuth(LuckAuthHandler(this))
                }
            }
        } else {
            val max = binding.progressAnswer.max
            val progress = binding.progressAnswer.progress
            ToastView.showToastView(
                requireContext(),
                "答对" + "<font color=#FFDA50>${
                    max - progress
                }</font>" + "题后" + "<br>" + "继续提现"
            )
        }
    }

    private var aliData: String? = null
    /**
     * The parameter aliData shadows the field of the same name. The prize at hitIndex is sent to
     * withdraw, with isAli true only when aliData is non-empty; hitIndex must be a valid index
     * into datas.
     */
    internal fun showTuranTable(auth: AuthReq, aliData: String = "") {
        turanTable { datas: ArrayList<LotteryBean>, hitIndex: Int, isWithDraw: Boolean ->
            luckDialog = LuckDialog(requireContext(), datas, hitIndex)
            luckDialog.show()
            luckDialog.setOnWinListener {
                withdraw(datas[hitIndex], aliData, isWithDraw, aliData.isNotEmpty())
            }
        }
    }

    private fun withdraw(lottery: LotteryBean,code :String = "",isWithDraw :Boolean,isAli :Boolean) {
        // Passes the prize and the withdrawal mode to the win request; WithdrawResultHandler
        // receives the result.
        win(lottery, code, WithdrawResultHandler(isWithDraw, isAli, this, lottery))
    }
    internal fun showToastView(html: String, isRight: Boolean) {
        playMp3(requireContext(),if (isRight) R.raw.answer_video else R.raw.answer_relive )
        ToastView.showToastView(requireContext(), html)
    }

    /**
     * 展示激励视频提示布局
     */
    private fun showRewardVideoTipView(
        isRight: Boolean,
        doubleCount: String = ""
    ) {
        // Shows the double-reward offer after a right answer or the resurrection offer after a
        // wrong one, with an 11000 ms countdown. When the countdown ends with no ad playing, after
        // 500 ms a right-answer prompt resubmits with answerRight 0 and redraws the bar. A
        // wrong-answer prompt instead has resetView("0") mark the item submitted.
        binding.rlAnswerVideo.VISIBLE()
        if (isRight) {
            binding.ivAnswerBg.setBackgroundResource(R.mipmap.answer_video_icon)
            binding.ivAnswerBg2.setBackgroundResource(R.mipmap.answer_video_reward)
            binding.tvAnswerReward.text = String.format(
                requireContext().resources.getString(R.string.fbzgkd),
                doubleCount
            )
        } else {
            binding.ivAnswerBg.setBackgroundResource(R.mipmap.answer_relive_icon)
            binding.ivAnswerBg2.setBackgroundResource(R.mipmap.answer_relive_reward)
            binding.tvAnswerReward.text =
                requireContext().getText(R.string.fhhldbzd)
        }
        countDownTimer = CountDownUtil.countDownTime(binding.tvAnswerTime, 11000) {
            if (isPlayingAd) {
            } else {
                handlerPostDelayed(500) {
                    binding.rlAnswerVideo.GONE()
                    binding.rlPaird.GONE()
                    if (this.isRight) {//复活失败，答案给对的
                        answerRight = 0
                        test = true
                        doAnswer(
                            AnswerType.answer.name,
                            answerRight,
                            resurrect_answer = resurrectAnswerEnd
                        )
                        setAnswerProgressUi(
                            binding.progressAnswer.max,
                            binding.progressAnswer.progress
                        )
                    } else {//答案给错的
                        resetView("0", mCurAnswerItemView, mCurVideo, mCurAnswerItem)
                    }
                }
            }
        }.start()

        this.isRight = isRight
        binding.rlAnswerVideo.setOnClickListener {
            // The prompt's click maps to double_ for the right-answer offer and to resurrect for
            // the wrong-answer one.
            checkIsShow(if (isRight) ActionType.double_.name else ActionType.resurrect.name)
        }
    }

    /**
     * Marks which item of each video carries the gate. Item 0 is chosen only when item 0 is right
     * and item 1 is wrong; otherwise item 1 is chosen. Example: wrong_status [1, 0] marks item 1.
     * Every video needs at least two answer items.
     */
    private fun setRewardVideoFlag(flag: Boolean, vLis: MutableList<Video>) {
        for (video in vLis) {
            if (video.answerItem[0].wrong_status == 0 && video.answerItem[1].wrong_status == 1) {
                video.answerItem[0].isRewardVideo = flag
            } else {
                video.answerItem[1].isRewardVideo = flag
            }
        }
        mAdapter.setVideoData(vLis)
    }

    //隐藏激励视频提示
    internal fun hideRewardVideoTipView() {
        // Cancelling first means the countdown's finish callback will not submit or reset
        // anything.
        countDownTimer?.cancel()
        binding.rlAnswerVideo.INVISIBLE()
        binding.rlPaird.INVISIBLE()
    }

    /**
     * 重置当前答题状态
     */
    private fun resurrection() {
        // Returns the current item to its unanswered state and redraws it.
        mCurVideo.isSelect = false
        mCurAnswerItem.item_select = false
        mCurAnswerItem.isRewardVideo = false
        mCurAnswerItem.wrong_mask = 0
        mCurAnswerItemView.setAnswer(mCurAnswerItem)
    }

    /**
     * 播放下一个视屏
     */
    internal fun playNext() {
        // Scrolling only moves the list; onPageSelected then starts the new video.
        if (mCurPos >= mData.size - 1) {
            toast("已经看完啦。。")
        } else {
            ("curPos:$mCurPos").log()
            binding.rv.smoothScrollToPosition(mCurPos + 1)
        }
    }


    private fun startPlay(position: Int) {
        // Assumes the first attached child is the selected full-screen page and carries its
        // VideoHolder as tag. The player is released and detached from its old parent, then
        // reattached at index 0 of the new container, so the page's other views stay above it.
        // mCurPos is updated last.
        val itemView = binding.rv.getChildAt(0)
        val holder = itemView.tag as PlayerAdapter.VideoHolder

        mVideoView.release()
        Utils.removeViewFormParent(mVideoView)
        val videoBean = mData[position]
        //设置视频地址
        val playUrl = PreloadManager.getInstance(requireContext())
            .getPlayUrl(videoBean.playAddr)
        mVideoView.setUrl(playUrl)
        //设置控制器状态
        mController.addControlComponent(holder.mPlayerView, true)
        //设置视图
        holder.mPlayerContainer.addView(mVideoView, 0)
        mVideoView.start()
        mCurPos = position
    }


    /**
     * 初始化弹幕
     */
    private fun initBarrageView() {
        // Each bullet is cached with its list index before the view is set running and the first
        // message is sent.
        bullet {
            binding.barrageView.VISIBLE()
            it.list.forEachIndexed { index: Int, bullet: Bullet ->
                binding.barrageView.randMsgAndCache(index, bullet.text, bullet.avatar)
            }
            binding.barrageView.running = true
            binding.barrageView.sendNext()
        }
    }

    /**
     * 红包飞入动画
     */
    internal fun redFlyInit() {
        // Ten cash icons start at ivCashIcon2's screen position and fly to the top bar; the
        // balance label updates only when the animation ends.
        playMp3(requireContext(), R.raw.get_reward)
        binding.redFlyRl.removeAllViews()
        val startPos = IntArray(2)
        binding.ivCashIcon2.getLocationOnScreen(startPos)
        for (i in 0 until 10) {
            val ivCash = ImageView(activity)
            ivCash.setBackgroundResource(R.mipmap.icon_cash)
            ivCash.x = startPos[0].toFloat()
            ivCash.y = startPos[1].toFloat()
            binding.redFlyRl.addView(ivCash)
        }

        AnimUtils.setRedFlyViewAnim(
            this.context,
            binding.redFlyRl,
            binding.llTop,
            binding.rewardCashToast,
            binding.cashImg
        ) {
            binding.tvCash.text = mGameData?.redpacketBalance + "元"
        }
    }

    /**
     * 双倍收益动画
     */
    internal fun redFlyDoubleInit() {
        // Runs two streams, cash into the top bar and yuanbao into the integral box. When they
        // end, both balances and the next-level tip are recomputed from redpacketBalance.
        playMp3(requireContext(), R.raw.get_reward)
        binding.redFlyRl.removeAllViews()
        binding.redFlyRl1.removeAllViews()
        val startPos = IntArray(2)
        binding.ivCashIcon2.getLocationOnScreen(startPos)
        for (i in 0 until 10) {
            val ivCash = ImageView(activity)
            val ivCash1 = ImageView(activity)
            ivCash.setBackgroundResource(R.mipmap.icon_cash)
            ivCash1.setBackgroundResource(R.mipmap.icon_yuanbao)
            ivCash.x = startPos[0].toFloat()
            ivCash.y = startPos[1].toFloat()
            ivCash1.x = startPos[0].toFloat()
            ivCash1.y = startPos[1].toFloat()
            binding.redFlyRl.addView(ivCash)
            binding.redFlyRl1.addView(ivCash1)
        }

        AnimUtils.setRedFlyDoubleViewAnim(
            this.context,
            binding.redFlyRl,
            binding.redFlyRl1,
            binding.llTop,
            binding.llIntegral,
            binding.rewardCashToast,
            binding.cashImg,
            binding.ivIntegral

        ) {
            binding.tvCash.text = mGameData?.redpacketBalance + "元"
            binding.tvIntegral.text = mGameData?.yuanbaoBalance
            "setRedFlyDoubleViewAnim：${mGameData?.redpacketBalance}".log()
            mInitDataBean?.run {
                binding.tvMoney2.text = earnAgainTip(
                    this,
                    mGameData?.redpacketBalance
                )[0] + "元"
                binding.tvMoney1.text = earnAgainTip(
                    this,
                    mGameData?.redpacketBalance
                )[1] + "元"
            }
        }
    }

    /**
     * 拆家入口红包飞入动画
     */
    private fun fragmentFlyInit() {
        // Like redFlyInit but targets the fragment entry; its end re-renders the whole UI from
        // mGameData.
        playMp3(requireContext(), R.raw.get_reward)
        binding.redFlyRl.removeAllViews()
        val startPos = IntArray(2)
        binding.ivCashIcon2Fragment.getLocationOnScreen(startPos)
        for (i in 0 until 10) {
            val ivCash = ImageView(activity)
            ivCash.setBackgroundResource(R.mipmap.icon_fragment_home)
            ivCash.x = startPos[0].toFloat()
            ivCash.y = startPos[1].toFloat()
            binding.redFlyRl.addView(ivCash)
        }
        AnimUtils.setRedFlyViewAnim(
            this.context,
            binding.redFlyRl,
            binding.clFragment,
            binding.rewardCashToastFragment,
            binding.imgFragent
        ) {
            mGameData?.run {
                setUiData(this)
            }
        }
    }

    /**
     * 元宝入口飞入动画
     */
    private fun yuanbaoFlyInit() {
        // Flies yuanbao icons into the integral box and refreshes only the yuanbao balance.
        playMp3(requireContext(), R.raw.get_reward)
        binding.redFlyRl.removeAllViews()
        val startPos = IntArray(2)
        binding.ivCashIcon2Yuanbao.getLocationOnScreen(startPos)
        for (i in 0 until 10) {
            val ivCash = ImageView(activity)
            ivCash.setBackgroundResource(R.mipmap.icon_yuanbao_home)
            ivCash.x = startPos[0].toFloat()
            ivCash.y = startPos[1].toFloat()
            binding.redFlyRl.addView(ivCash)
        }
        AnimUtils.setRedFlyViewAnim(
            this.context,
            binding.redFlyRl,
            binding.llIntegral,
            binding.rewardCashToastYuanbao,
            binding.ivIntegral
        ) {
            binding.tvIntegral.text = mGameData?.yuanbaoBalance
        }
    }

    /**
     * 设置连对View
     */
    internal fun setPairdView(pairedCount: Int) {
        // Shows the streak income tier and the count as digit images. Tiers: below 5 gives 2% per
        // answer (3 gives +6%), 5–14 gives 10%, 15–29 gives 20%, 30–49 gives 30%, and 50 or more
        // gives 50%. The count must be 0 to 999, because each digit indexes numArr.
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The negative margin overlaps the second and third digits with the one before them; the
        // first digit is added without it.
        lp.leftMargin = -10
        var numIcon: ImageView
        binding.lianduiNum.removeAllViews()
        binding.lianduiImg.setImageDrawable(drawable(requireContext(), R.drawable.paird_icon))
        when {
            pairedCount < 5 -> {
                binding.tvPairdIncome.text =
                    Html.fromHtml("收益：" + "<font color=#FFE74F>+" + pairedCount * 2 + "%</font>")
            }
            pairedCount in 5..14 -> {
                binding.tvPairdIncome.text =
                    Html.fromHtml("收益：" + "<font color=#FFE74F>+10%</font>")
            }
            pairedCount in 15..29 -> {
                binding.tvPairdIncome.text =
                    Html.fromHtml("收益：" + "<font color=#FFE74F>+20%</font>")
            }
            pairedCount in 30..49 -> {
                binding.tvPairdIncome.text =
                    Html.fromHtml("收益：" + "<font color=#FFE74F>+30%</font>")
            }
            else -> {
                binding.tvPairdIncome.text =
                    Html.fromHtml("收益：" + "<font color=#FFE74F>+50%</font>")
            }
        }

        val numArr = intArrayOf(
            R.drawable.num_0,
            R.drawable.num_1,
            R.drawable.num_2,
            R.drawable.num_3,
            R.drawable.num_4,
            R.drawable.num_5,
            R.drawable.num_6,
            R.drawable.num_7,
            R.drawable.num_8,
            R.drawable.num_9
        )
        var numTwo: ImageView? = null
        var numOne: ImageView
        when {
            // Digits are split arithmetically: 47 becomes 4 and 7, and 123 becomes 1, 2 and 3; a
            // count of 0 shows the interrupt icon instead.
            pairedCount == 0 -> {
                numIcon = ImageView(requireContext())
                numIcon.setImageDrawable(
                    drawable(
                        requireContext(),
                        R.drawable.paird_interrupt
                    )
                )
                binding.lianduiNum.addView(numIcon)
            }
            pairedCount < 10 -> {
                numIcon = ImageView(this.context)
                numIcon.setBackgroundResource(numArr[pairedCount])
                binding.lianduiNum.addView(numIcon)
            }
            pairedCount < 100 -> {
                numTwo = ImageView(this.context)
                numTwo.setBackgroundResource(numArr[pairedCount / 10])
                numOne = ImageView(this.context)
                numOne.setBackgroundResource(numArr[pairedCount % 10])
                binding.lianduiNum.addView(numTwo)
                binding.lianduiNum.addView(numOne, lp)
            }
            else -> {
                numIcon = ImageView(this.context)
                numIcon.setBackgroundResource(numArr[pairedCount / 100])
                numTwo = ImageView(this.context)
                numTwo.setBackgroundResource(numArr[(pairedCount / 10) % 10])
                numOne = ImageView(this.context)
                numOne.setBackgroundResource(numArr[pairedCount % 10])
                binding.lianduiNum.addView(numIcon)
                binding.lianduiNum.addView(numTwo, lp)
                binding.lianduiNum.addView(numOne, lp)
            }
        }
        binding.rlPaird.VISIBLE()
        val animation = AnimationUtils.loadAnimation(this.context, R.anim.anim_right)
        binding.rlPaird.startAnimation(animation)
    }

    override fun getLayoutId() = R.layout.fragment_player

    /**
     * Does nothing unless the home tab 0 is showing; otherwise resumes playback and checks for a
     * pending first red-packet result.
     */
    override fun onResume() {
        super.onResume()
        if (HomeActivity.currentTab != 0) {
            return
        }
        mVideoView.resume()
        checkFirstDeduction()
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()
    }

    /**
     * Releases the shared player along with the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        mVideoView.release()
    }

    /**
     * 根据余额计算下一档金额及差额
     */
    internal fun earnAgainTip(initDataBen: InitDataBen, balance: String?): ArrayList<String> {
        // Assumes answerLevel is sorted ascending, since the first level above the balance is
        // taken as next. Example: levels 1, 5 and 10 with balance "3.2" give ["5", "1.8"].
        val answerLevel: List<AnswerLevel> = initDataBen.gameConfig.gameConfig.answerLevel
        // balance must be a numeric string; a null one makes the BigDecimal constructor throw. A
        // balance at or above every level gives [balance, "0"].
        val decimal = BigDecimal(balance)
        val nextLevel =
            answerLevel.firstOrNull { decimal < BigDecimal(it.amount) }
        val nextAmount = BigDecimal(nextLevel?.amount ?: balance)
        val subtract = nextAmount.subtract(decimal)
        val arrayList = ArrayList<String>()
        arrayList.add(nextAmount.toString())
        arrayList.add(subtract.toString())
        return arrayList
    }

    /**
     * 解析首页传进来的配置config
     */
    internal fun analysisConfig(gameData: GameData) {
        //当前用户答对多少题
        val curUserRightAnswer: Int = gameData.rightAnswerCount.toInt()
        //提现标记
        val answerWithdrawMark: WithdrawMark = gameData.answerWithdrawMark
        mInitDataBean?.run {

            //提现规则list
            val answerWithdrawConfig: List<AnswerWithdrawConfig> = gameConfig.gameConfig.answerWithdrawConfig

            var tempList = arrayListOf<AnswerWithdrawConfig>()
            //筛选出当前答题数所在范围内的规则
            for (config in answerWithdrawConfig) {
                if (maxS(
                        curUserRightAnswer,
                        config.max
                    ) && curUserRightAnswer >= config.min
                ) {
                    tempList.add(config)
                }
            }
            for (config in tempList) {
                var min = config.min
                var nextNode = 0//下一个步长节点
                var lastNode = 0
                // The open-ended walk advances by config.step, so it ends only for a positive
                // step.
                if (config.max == 0) {
                    // Leaves lastNode at the last node not above the count and nextNode at the node
                    // after it. Example: min 10, step 5, 22 right gives lastNode 20 and nextNode 25, so the
                    // bar shows 22/25.
                    while (min <= curUserRightAnswer) {
                        lastNode = min
                        nextNode = min + config.step
                        min = nextNode
                    }
                    //判断解析的数据可以提现
                    if (curUserRightAnswer == lastNode) {
                        if (curUserRightAnswer == answerWithdrawMark.count.toInt()) {
                            if (answerWithdrawMark.withdraw == "1") {
                                setAnswerProgressUi(nextNode, curUserRightAnswer)
                            }
                        } else {
                            isLuckDraw = true
                            setAnswerProgressUi(lastNode, curUserRightAnswer)
                            if(answerRight == 1){
                                if (globalConfig?.module?.answerTurntable?.isOpen == "1"){
                                    handlerPostDelayed(500){
                                        "luckDraw:$lastNode".log()
                                        showLuckView()
                                    }
                                }
                            }
                        }
                    } else {
                        setAnswerProgressUi(nextNode, curUserRightAnswer)
                    }

                } else {
                    // Bounded rules use nodes at step, 2×step and so on up to max, starting from
                    // config.step rather than config.min. Example: step 5 and max 20 give nodes 5,
                    // 10, 15 and 20. A count of 12 passes 5 and 10, stops at 15, clears isLuckDraw
                    // and shows 12/15.
                    var start = config.step
                    var end = config.max
                    var step = config.step
                    if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
                    var last: Int = IntProgression.fromClosedRange(start, end, step).last
                    // When max is below step, the progression is empty, its last is below start,
                    // and no node is checked.
                    if (start <= last) {
                        while (true) {
                            nextNode = start + step
                            // A count on a node, such as 10 in the example, either moves the bar
                            // past an already marked node or sets isLuckDraw with a full 10/10
                            // bar.
                            if (curUserRightAnswer == start) {
                                val nodeAfterHit = start + config.step
                                if (curUserRightAnswer == answerWithdrawMark.count.toInt()) {
                                    if (answerWithdrawMark.withdraw == "1") {
                                        setAnswerProgressUi(nodeAfterHit, curUserRightAnswer)
                                    }
                                } else {
                                    isLuckDraw = true
                                    setAnswerProgressUi(start, curUserRightAnswer)
                                    "抽奖提现:可以抽奖了:$nodeAfterHit,curUserRightAnswer:$curUserRightAnswer".log()
                                    if(answerRight == 1){
                                    if (globalConfig?.module?.answerTurntable?.isOpen == "1"){
                                            val luckStep = start
                                            handlerPostDelayed(500){
                                                "luckDraw:$luckStep".log()
                                                showLuckView()
                                            }
                                        }
                                    }
                                }
                                // Returns from the whole method, so no later matching rule is
                                // considered.
                                return
                            } else {
                                if (curUserRightAnswer < start) {
                                    isLuckDraw = false
                                    setAnswerProgressUi(start, curUserRightAnswer)
                                    break
                                }
                                // A count beyond the last node but below max, such as 21 with max
                                // 22, leaves the bar unchanged.
                                if (start == last) break
                                start = nextNode
                            }

                        }
                    }


                }
            }
        }
    }

    /**
     * max acts as an exclusive upper bound unless it is 0: with max 20, a count of 19 passes and
     * 20 does not, so a rule covers min up to max - 1.
     */
    private fun maxS(curUserRightAnswer: Int, max: Int): Boolean {
        return if (max == 0) true else max > curUserRightAnswer
    }

    /**
     * Ignored until initVideoView has created the player; afterwards, visibility changes resume or
     * pause playback.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!this::mVideoView.isInitialized) {
            return
        }

        this.isVisibleToUser =isVisibleToUser
        if (isVisibleToUser) {
            if (!mVideoView.isPlaying) {
                mVideoView.resume()
            }
        } else {
            if (mVideoView.isPlaying) {
                mVideoView.pause()
            }
        }
    }

    /**
     * 延迟执行
     */
    internal fun handlerPostDelayed(time: Long, unit: () -> Unit) {
        // Each call posts through a new main-thread Handler, so these tasks are not removed by
        // onPageSelected's removeMessages.
        Handler(Looper.getMainLooper()).postDelayed({
            unit()
        }, time)

    }

    /**
     * Runs after every answer reply. When the cached user info offers the yuanbao reward and
     * mShowAdNum has reached showWhenWatchVideoEq, the dialog opens after one second.
     */
    fun newUserIntegralAward() {
        //是否有新用户元宝
        val userInfoBean = Gson().fromJson(MmkvUtils.getString("user.info"), UserInfoBean::class.java)
        userInfoBean?.run {
            val newUserYuanbaoRewardConfig = newUserReward.newUserYuanbaoRewardConfig
            if (newUserYuanbaoRewardConfig.hasNewUserYuanbaoReward == "1"){
                if (mShowAdNum >= newUserYuanbaoRewardConfig.showWhenWatchVideoEq.toInt()){
                    handlerPostDelayed(1000){
                        NewUserIntegralDialog.newInstance(
                            newUserYuanbaoRewardConfig
                        ).show(childFragmentManager)
                    }
                }
            }

        }
    }

    /**
     * Fires when mAnswerNumber, the right taps counted by this fragment instance, equals the
     * configured count exactly. A missing or empty config list is caught and logged.
     */
    fun newUserFragmentAward(){
        //是否有新用户碎片
        val userInfoBean = Gson().fromJson(MmkvUtils.getString("user.info"), UserInfoBean::class.java)
        userInfoBean?.run {//答题数量达到总数就弹弹窗
            if (newUserReward.newUserFragmentRewardConfig.hasNewUserFragmentReward == "1" && mAnswerNumber == newUserReward.newUserFragmentRewardConfig.showWhenRightAnswerEq.toInt()){
                try {
                    NewUserFragmentDialog.newInstance(newUserReward.newUserFragmentRewardConfig.config!![0].name)
                        .show(childFragmentManager)
                }catch (e :Exception){
                    "newUserFragmentAward:${e.message}".log()
                }

            }
        }
    }


    /**
     * Plays a rewarded ad. The double path hands the manager to RewardAdCallBack; the other path
     * shows the ad once loaded and runs onADDismissed afterwards. In the callback path,
     * mPreLoadManager is assigned only when the constructor returns, and onADLoaded reads it.
     */
    internal fun showAds(double: Boolean = false) {
        lateinit var mPreLoadManager: PreLoadRewardManager
        // The double-reward offer's ad: RewardAdCallBack pays it and moves on to the next video.
        if (double) {
            val manager = PreLoadRewardManager("YOUR_AD_UNIT_ID")
            manager.load(requireActivity(), RewardAdCallBack(manager, this))
        } else mPreLoadManager = PreLoadRewardManager(
            requireActivity(),
            "YOUR_AD_UNIT_ID",
            object : PreLoadRewardManager.CallBack {
                override fun onADLoaded() {
                    mPreLoadManager.showAD()
                }

                override fun onAdFailed() {
                    ToastView.showToastView(requireContext(), "广告拉取失败，请点击重试")
                }

                override fun onADDismissed() {
                    handlerPostDelayed(500) {
                        // After 500 ms the pending action is settled. Playback resumes if the ad
                        // left it paused. If gating is on for a plain answer with no tap pending,
                        // the luck view opens and nothing else runs.
                        isPlayingAd = false
                        if (!this@PlayerFragment::mVideoView.isInitialized) {
                            return@handlerPostDelayed
                        }
                        if (currentPlayStatus == VideoView.STATE_PAUSED) {
                            mVideoView.resume()
                        }
                        if (isShowRewardVideoFlag && AnswerType.answer.name == answerType && !clickAnswer) {
                            showLuckView()
                            return@handlerPostDelayed//激励视频和看广告冲突
                        }
                        when (answerType) { //答题中播放，广告不弹看完弹
                            // A gated answer is credited with right_status 2, and the bar is
                            // advanced by one locally before the reply arrives.
                            ActionType.answer_step.name -> {
                                doAnswer(AnswerType.answer.name, 2, resurrect_answer = resurrectAnswerEnd)
                                playMp3(requireContext(), R.raw.answer_video)
                                ToastView.showToastView(
                                    requireContext(),
                                    "连抽奖" +
                                            "<br>" +
                                            "<font color=#FFDA50>再进步</font>"
                                )
                                answerRight = 1
                                mCurAnswerItem.item_select = true
                                mCurAnswerItem.isRewardVideo = false
                                redFlyInit()
                                setAnswerProgressUi(
                                    binding.progressAnswer.max,
                                    binding.progressAnswer.progress + 1
                                )
                                answerType = ""
                            }
                            AnswerType.video.name -> {
                                doAnswer(AnswerType.answer.name, 2, resurrect_answer = resurrectAnswerEnd)
                                ToastView.showToastView(
                                    requireContext(),
                                    "双倍奖励" +
                                            "<br>" +
                                            "<font color=#FCE341>双倍奖励收益：+${mGameData?.doubleRedpacketReward}元</font>"
                                )
                                playMp3(requireContext(), R.raw.answer_video)
                                redFlyDoubleInit()
                                answerType = ""
                            }
                            // Clears the mask on the item kept in mCurAnswerItem and flags the
                            // next submit as a resurrected one.
                            AnswerType.relive.name -> { //复活完毕
                                playMp3(requireContext(), R.raw.answer_relive)
                                ToastView.showToastView(requireContext(), "复活成功,请继续答题吧~")
                                resurrectAnswerEnd = 1
                                mCurAnswerItem.wrong_mask = 0
                                mCurAnswerItemView.setAnswer(mCurAnswerItem)
                                hideRewardVideoTipView()
                            }
                        }
                        // After the credited action, a right answer on a draw node also opens the
                        // luck view.
                        if (isLuckDraw) {
                            if (answerRight == 1) {
                                showLuckView()
                            }
                        }
                    }
                }
            }
        )
        // Marked as playing and paused right after the load starts; without a player yet, it
        // returns before pausing.
        isPlayingAd = true
        if (!this::mVideoView.isInitialized) {
            return
        }
        mVideoView.pause()
    }


    /**
     * Subscribes to reward events and tags. A PunchCashEvent with game data replaces mGameData,
     * plays the matching fly-in animation and re-renders the UI.
     */
    private fun receiveEvent() {
        receiveEvent<PunchCashEvent> {
            it.run {
                if (gamedata != null) {
                    mGameData = gamedata
                }
                if (isRedPackage) {
                    // isRedPackage requires gamedata to be non-null.
                    binding.tvToastCash2.text = "+" + it.gamedata!!.redpacketIncrbalance + "元"
                    //广告奖励飞入动画
                    redFlyInit()
                } else if (isFragment) { //拆家飞入动画
                    binding.tvToastCash2Fragment.text = it.fragmentName
                    fragmentFlyInit()

                } else if (isYuanBao) { //元宝飞入动画
                    yuanbaoFlyInit()
                }
                gamedata?.run {
                    setUiData(this)
                }
            }
        }
        // These two tags use the fragment as lifecycle owner, while refresh_customer_link uses the
        // view lifecycle owner.
        receiveTag("get_user_gamedata") {
            getGameConfig(GameDataReceived(this@PlayerFragment))
        }
        receiveTag("qithdrawal_dialog_success") {
            showLuckView()
        }
        viewLifecycleOwner.receiveTag("refresh_customer_link") {
            showOnlineService()
            getGameConfig(GameDataReceived(this@PlayerFragment))
        }
    }

    /**
     * 获取扣款说明
     */
    private fun getDeductionDes() {
        // Requests the deduction description and ignores the result.
        getDeductionDes {
        }
    }

    /**
     * With the subscription module open, the auth dialog shows only when isAuthAliDeduction is
     * "0", and its callback runs PayTypeDialogHandler. When the module is not open, the luck view
     * opens instead.
     */
    private fun showAuth1(au: AliSubscription) {
        if (au.isOpen == "1") {
            if (mGameData?.isAuthAliDeduction == "0") {
                AuthAliDialog().also { d -> d.setAuthCallback { PayTypeDialogHandler(this)(d) } }
                    .show(childFragmentManager)
            }
        } else {
            showLuckView()
        }
    }

    /**
     * The withdrawal button needs the "right/max" text that setAnswerProgressUi writes; before
     * that the text is empty and nothing opens.
     */
    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.tv_with_btn -> {
                val progressOne = binding.tvAnswerPro.text.toString()
                if (progressOne.isNotEmpty()) {
                    open<IntegralWithdrawalActivity>(
                        "c_position" to progressOne.split("/")[0],
                        "max" to progressOne.split("/")[1]
                    )
                }
            }
            R.id.iv_task -> {
                open<TaskActivity>()
            }
            R.id.ll_integral -> {
                val dialog = IntegralDialog()
                dialog.show(childFragmentManager)
            }
            R.id.cl_fragment -> {
                open<FragmentCompoundActivity>()
            }
            R.id.iv_online_service -> {
                CustomerServiceDialog.showDialog(requireActivity().supportFragmentManager, mCustomerService!!)
            }
            R.id.iv_snatch_red_package -> {
                open<SnatchRedPackageActivity>()
            }
            R.id.iv_vip_entrance -> {
                // Remembered so that, in the risk version, the next resume clears the stored first
                // red-packet value instead of showing its result.
                mIsClickVip = true
                getDeductionSetting {
                    if (it.redirect == "0") {
                        open<VipPreviewEquitiesActivity>()
                    } else {
                        open<VipEquitiesActivity>()
                    }
                }
            }
        }
    }

    /**
     * Only the withdrawal button's animation is cleared; other ids are ignored.
     */
    fun playerViewClearAnim(view: View) {
        when (view.id) {

            R.id.tv_with_btn -> {
                view.clearAnimation()
            }

        }
    }

    /**
     * Whatever show is, gating is recomputed with the same +2 look-ahead and reapplied to all
     * videos. The three nullable arguments must all be non-null, because they are stored with !!.
     */
    fun resetView(show: String,answerItemView: AnswerItemView? = null,video: Video? = null,answerItem: AnswerItem? = null) {
        // A show of "0" marks the item submitted (1 right, 2 wrong) and the video selected.
        if (show == "0"){
            answerItem?.submit = if (answerItem?.wrong_status == 0) 1 else 2
            video?.apply {
                isSelect = true
            }
        }

        if ((mCurRightAnswer + 2) % answerStep == 0) {
            isShowRewardVideoFlag = true
        }
        setRewardVideoFlag(isShowRewardVideoFlag, mAdapter.getVideoData())
        mCurAnswerItemView = answerItemView!!
        mCurAnswerItem = answerItem!!
        mCurVideo = video!!
        answerItemView.setAnswer(answerItem)
    }

    //判断是否定弹
    fun checkIsShow(type: String, answerItemView: AnswerItemView? = null, video: Video? = null,answerItem: AnswerItem? = null) {
        // A reply of "0" ends silently for withdraw, answer_redwall and answer_step; for other
        // types it resets the tapped item. Under any other reply, the inner else branches run only
        // for show values other than "1".
        isShowDeductionByAction(type) {
                if(it.show == "0"){ //不弹定弹
                    when (type) {
                        ActionType.withdraw.name, ActionType.answer_redwall.name, ActionType.answer_step.name -> {
                            return@isShowDeductionByAction
                        }
                    }
                    if (answerItemView != null) {
                        resetView(it.show,answerItemView, video,answerItem)
                    }
                } else {
                    when (type) {
                        ActionType.answer_redwall.name -> {
                            // Shows an ad when the reply is "1", otherwise opens the luck view.
                            resurrectAnswer = 0
                            if (it.show == "1") {
                                showAds()
                            } else {
                                showLuckView()
                            }
                        }
                        ActionType.withdraw.name -> { //提现
                            if (it.show == "1") { //获得授权
                                AuthAliPayDialog.showDialog(PayTypeDialogHandler(this), childFragmentManager)
                                return@isShowDeductionByAction
                            }
                            globalConfig?.module?.aliSubscription?.let { au -> showAuth1(au) }
                        }
                        ActionType.withdraw_bigred.name -> {
                            globalConfig?.module?.aliSubscription?.let { au -> showAuth1(au) }
                        }
                        ActionType.answer_step.name -> {
                            // The gated answer is credited either through an ad, with
                            // onADDismissed finishing the job, or at once with right_status 2 and
                            // a local bar step.
                            resurrectAnswer = 0
                            // This gated answer lifts the gate until the next answerStep-th one.
                            isShowRewardVideoFlag = false
                            setRewardVideoFlag(isShowRewardVideoFlag, mAdapter.getVideoData())
                            if (it.show == "1") { //小红包进度
                                // onADDismissed credits the gated answer under this answerType.
                                answerType = ActionType.answer_step.name
                                showAds()
                            } else {
                                doAnswer(AnswerType.answer.name, 2, resurrect_answer = resurrectAnswerEnd)
                                playMp3(requireContext(), R.raw.answer_video)
                                ToastView.showToastView(
                                    requireContext(),
                                    "连抽奖" +
                                            "<br>" +
                                            "<font color=#FFDA50>再进步</font>"
                                )
                                answerRight = 1
                                answerItem?.item_select =true
                                answerItem?.isRewardVideo = false
                                redFlyInit()
                                setAnswerProgressUi(
                                    binding.progressAnswer.max,
                                    binding.progressAnswer.progress + 1
                                )
                            }
                        }
                        // Resurrection sets answerType to relive before either path, so an ad's
                        // dismissal restores the item.
                        ActionType.resurrect.name -> { //复活
                            answerType = AnswerType.relive.name
                            if (it.show == "1") {
                                showAds()
                            } else {
                                playMp3(requireContext(), R.raw.answer_relive)
                                ToastView.showToastView(requireContext(), "复活成功,请继续答题吧~")
                                resurrectAnswerEnd = 1
                                answerItem?.wrong_mask = 0
                                answerItemView?.setAnswer(answerItem)
                                hideRewardVideoTipView()
                            }
                        }
                        // The double reward is either played as the double ad or granted at once
                        // with right_status 2 and the double fly-in.
                        ActionType.double_.name -> {
                            answerType = AnswerType.video.name
                            if (it.show == "1") { //双倍奖励
                                showAds(true)
                            } else {
                                doAnswer(AnswerType.answer.name, 2, resurrect_answer = resurrectAnswerEnd)
                                ToastView.showToastView(
                                    requireContext(),
                                    "双倍奖励" +
                                            "<br>" +
                                            "<font color=#FCE341>双倍奖励收益：+${mGameData?.doubleRedpacketReward}元</font>"
                                )
                                playMp3(requireContext(), R.raw.answer_video)
                                redFlyDoubleInit()
                            }
                        }
                        else -> {
                            ("进来了?" + type).log()
                        }
                    }
                }

        }
    }
    /**
     * A channelSign of 1 or more opens the red-packet dialog; otherwise the pay-type dialog opens.
     */
    internal fun checkIsDeduction(title:String){
        getRedPackageList {
            if (it.second.channelSign.toInt() >= 1) {
                RedPackageDialog.showDialog(childFragmentManager, StartSnatchRedPackage(this))
            } else {
                AuthAliPayDialog.showDialog(PayTypeDialogHandler(this), childFragmentManager)
            }
        }
    }

    /**
     * 领取红包回传
     */
    internal fun refreshBank(mChannel :String){
        // Shows a fixed success hint whose callback does nothing.
        RedPackageHintDialog.showDialog(
            childFragmentManager,
            "领取成功，请注意查收",
            "确定",
            NoOpHintCallback
        )
    }

    /**
     * 第一次进来提示
     */
    fun checkFirstDeduction(){
        // When returning from the VIP entrance in the risk version, the stored value is cleared
        // and no hint is shown.
        if(mIsClickVip && mGameData?.useRiskVersion == "1") { //点击过VIP且为风控版本
            mIsClickVip = false
            MmkvUtils.put("firstRedPackage","")
            return
        }
        val string = MmkvUtils.getString("firstRedPackage")
        if (!string.isNullOrEmpty()) {
            // A non-empty deductionCheck result is the amount shown in the success hint, and an
            // empty one shows the failure hint. Both offer checkIsDeduction.
            deductionCheck(string) {
                if (it.isNotEmpty()) {
                    RedPackageHintDialog.showDialog(
                        childFragmentManager,
                        "送您的${it}元红包，已发放到您的支付宝，请注意查收",
                        "继续领取红包"
                    ){
                        checkIsDeduction("")
                    }
                } else {
                    RedPackageHintDialog.showDialog(
                        childFragmentManager,
                        "送您的红包领取失败，请重新领取",
                        "继续领取红包"
                    ){
                        checkIsDeduction("")
                    }
                }
            }
            // Cleared right after the check is issued, so each stored value produces one hint.
            MmkvUtils.put("firstRedPackage","")
        }
    }

}
