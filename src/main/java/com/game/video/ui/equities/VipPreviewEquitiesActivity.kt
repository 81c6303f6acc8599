/*
 * Builds the membership preview screen as one list of mixed item types, where each item's class
 * picks the binder that draws it. Pricing and equities data arrive from two flows that are
 * combined into a single list: an image, the VipData pricing block, a Float item and the equities
 * block. The first public plan becomes the selection in mSelectVip, and notifyBottom turns it into
 * the renewal hint under the list. Item clicks replace the selection and refresh the hint. The
 * commit button opens the protocol dialog for whatever plan is selected. A protocol line with two
 * clickable spans opens the user agreement and the auto-renewal agreement in a web view.
 */
package com.game.video.ui.equities

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.game.video.R
import com.game.video.activity.WebViewActivity
import com.game.video.base.BaseActivity
import com.game.video.bean.Deductions
import com.game.video.bean.VipData
import com.game.video.bean.VipDataList
import com.game.video.databinding.ActivityVipPreviewEquitiesBinding
import com.game.video.global.GlobalConfigs
import com.game.video.http.vipEquities
import com.game.video.http.vipMoney
import com.game.video.ui.equities.binder.EquitiesBinder
import com.game.video.ui.equities.binder.EquitiesMoneyBinder
import com.game.video.ui.equities.binder.ImageBinder
import com.game.video.ui.equities.binder.PayBinder
import com.game.video.ui.equities.binder.ProtocolBinder
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class VipPreviewEquitiesActivity : BaseActivity<ActivityVipPreviewEquitiesBinding>(),
    OnItemClickListener {
    private val mAdapter = BaseBinderAdapter()
    /**
     * Shared by the combine block, onItemClick, the commit button and notifyBottom; it stays null
     * until the first data arrives.
     */
    private var mSelectVip: VipDataList? = null
    override fun getLayoutResId(): Int {
        return R.layout.activity_vip_preview_equities
    }

    override fun initView() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = mAdapter
        binding.btnBack.setOnClickListener(this)
        binding.sbCommit.setOnClickListener(this)
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        val builder = SpannableStringBuilder("开通前请阅读《用户协议》及《自动续费服务协议》")
        // Offsets 6 to 12 cover 《用户协议》 exactly: six leading characters, then the bracketed title
        // ending before 及. Any edit to the sentence must move these offsets too.
        builder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FF333333")
            }

            override fun onClick(widget: View) {
                WebViewActivity.start(
                    this@VipPreviewEquitiesActivity,
                    "用户协议", GlobalConfigs.AGREEMENT_URL
                )
            }
        }, 6, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        builder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = Color.parseColor("#FF333333")
            }

            override fun onClick(widget: View) {
                // The agreement URL is parsed at click time from JSON stored under "DeductionDes";
                // the !! operators throw if that value or its agreementUrl is null.
                val deductions by lazy {
                    Gson().fromJson(
                        MmkvUtils.getString("DeductionDes")!!,
                        Deductions::class.java
                    )
                }
                WebViewActivity.start(this@VipPreviewEquitiesActivity, "自动续费服务协议", deductions?.agreementUrl!!)
            }
        }, 13, builder.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvProtocol.text = builder
        // each list item type is rendered by the binder registered for its class
        mAdapter.addItemBinder(Int::class.javaObjectType, ImageBinder())
        mAdapter.addItemBinder(VipData::class.java, EquitiesMoneyBinder(this))
        mAdapter.addItemBinder(Float::class.javaObjectType, PayBinder())
        mAdapter.addItemBinder(EquitiesBinder.Data::class.java, EquitiesBinder())
        mAdapter.addItemBinder(Short::class.java, ProtocolBinder())

        // combine emits only after both flows have produced a value, and it rebuilds the whole
        // list on every later emission, which resets the selection to the first plan.
        lifecycleScope.launchWhenCreated {
            combine(
                listOf(
                    vipMoney(),
                    vipEquities()
                )
            ) { results: Array<Any?> ->
                val list: MutableList<Any> = ArrayList()
                list.add(R.drawable.ic_vip_no_equities)
                // The results indices follow the listOf order: 0 is vipMoney and 1 is vipEquities.
                val data = results[0] as VipData
                // An empty publicVipList throws here; catch below then only prints the trace, and
                // the adapter keeps its previous contents.
                mSelectVip = data.publicVipList[0]
                mSelectVip?.isSelect = true
                list.add(data)
                // This Float value is routed to PayBinder because of its class.
                list.add(1.4f)
                list.add(EquitiesBinder.Data(results[1] as MutableList<Any>))
                return@combine list
            }.catch {
                it.printStackTrace()
            }.collect {
                // setNewInstance replaces the entire list, and notifyBottom then updates the hint
                // for the default plan.
                mAdapter.setNewInstance(it)
                notifyBottom()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes that the adapter reporting the click holds VipDataList items.
        mSelectVip = adapter.getItem(position) as VipDataList
        notifyBottom()
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                super.onBackPressed()
            }
            R.id.sb_commit -> {
                // Does nothing while no plan has been selected.
                mSelectVip?.let { VipProtocolDialog.showDialog(supportFragmentManager, it) }
            }
        }
    }

    private fun notifyBottom() {
        // Only these three titles set the hint. For example, 周会员 with price 15 shows
        // "到期时自动续费15元/周，可随时取消". Any other title leaves the previous hint unchanged.
        when (mSelectVip?.title) {
            "年度会员" -> binding.tvHint.text =
                "到期时自动续费" + mSelectVip?.price + "元/年，可随时取消"
            "季度会员" -> binding.tvHint.text =
                "到期时自动续费" + mSelectVip?.price + "元/季，可随时取消"
            "周会员" -> binding.tvHint.text =
                "到期时自动续费" + mSelectVip?.price + "元/周，可随时取消"
        }
        binding.sbCommit.text = "确认协议并签约"
    }
}
