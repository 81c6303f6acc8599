/*
 * Builds a profile screen showing the user record, a two-column grid of equity items, an optional
 * online-service entry and a set of navigation links. `initView` fills the binding from a cached
 * user record, or fetches and caches one when none exists, then loads the equities and the
 * customer-service settings. Later, a channel tag reloads the service settings and a
 * `DisDeduction` event reloads the equities. `onClick2` dispatches on the clicked view's id to web
 * pages, activities or dialogs. The service result is kept in a field so the online-service click
 * can hand it to its dialog.
 */
package com.game.video.ui.person

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.game.video.R
import com.game.video.activity.AboutUsActivity
import com.game.video.activity.AccountCancellationActivity
import com.game.video.activity.FeedbackActivity
import com.game.video.activity.RecommendActivity
import com.game.video.activity.SettingActivity1
import com.game.video.activity.WebViewActivity
import com.game.video.adapter.VipEquityAdapter
import com.game.video.base.BaseFragment
import com.game.video.base.getVerCode
import com.game.video.base.getVerName
import com.game.video.base.toast
import com.game.video.base.visible
import com.game.video.bean.CustomerService
import com.game.video.bean.GlobalConfig
import com.game.video.bean.UserInfoBean
import com.game.video.bean.event.DisDeduction
import com.game.video.databinding.FragmentPersonBinding
import com.game.video.dialog.CustomerServiceDialog
import com.game.video.dialog.DownLoadUpdateDialog
import com.game.video.dialog.LogoutDialog
import com.game.video.ext.GONE
import com.game.video.ext.VISIBLE
import com.game.video.global.GlobalConfigs
import com.game.video.http.checkVersion
import com.game.video.http.getUserEquity
import com.game.video.http.isShowCustomerService
import com.game.video.http.userInfo
import com.game.video.utils.MmkvUtils
import com.game.video.utils.PermissionPageManagement
import com.google.gson.Gson

class PersonFragment : BaseFragment<FragmentPersonBinding>() {
    /**
     * Flipped by each tap on the expand row; true means expanded, and the value is passed to the
     * adapter's `setShowCount`.
     */
    private var isShow = false
    /**
     * Assigned in the `isShowCustomerService` callback and read only by the online-service click.
     */
    private var mCustomerService: CustomerService? = null
    /**
     * Lazy so `requireActivity` runs on first use in `initEquity`, after the fragment is attached,
     * rather than at construction.
     */
    private val mVipEquityAdapter: VipEquityAdapter by lazy { VipEquityAdapter(requireActivity()) }
    override fun getLayoutId() = R.layout.fragment_person
    override fun initView() {
        binding.v = this
        // Reads the JSON stored under "user.info"; when nothing is stored Gson yields null, and
        // the profile is fetched instead.
        val bean = Gson().fromJson(MmkvUtils.getString("user.info"), UserInfoBean::class.java)
        if (bean == null) {
            // Caches the fetched profile under the same key, so later visits bind from storage
            // without a request.
            userInfo {
                MmkvUtils.put("user.info", Gson().toJson(it))
                binding.m = it
            }
        } else {
            binding.m = bean
        }

        initEquity()
        // A version code of 12 and a name of 1.2.0 give "v_12_1.2.0".
        binding.tvVersionname.text = "v_${getVerCode(requireContext())}_${getVerName(requireContext())}"
        // Each tap inverts `isShow`, swaps the arrow icon and the label between collapse and
        // expand, then updates the adapter.
        binding.llShow.setOnClickListener {
            isShow = !isShow
            if (isShow) {
                binding.ivArrow.setBackgroundResource(R.mipmap.icon_up)
                binding.tvShow.text = "收起"
            } else {
                binding.ivArrow.setBackgroundResource(R.mipmap.icon_down)
                binding.tvShow.text = "展开"
            }
            mVipEquityAdapter.setShowCount(isShow)
        }

        showOnlineService()
        // Re-runs the request whenever this tag is sent, so visibility and colour follow the
        // latest server values.
        receiveTag("refresh_customer_link") {
            showOnlineService()
        }
        receiveEvent()
    }

    private fun showOnlineService() {
        isShowCustomerService {
            mCustomerService = it
            // Only the exact string "1" shows the entry; any other value hides it.
            if (it.hasDeductOrder == "1") {
                binding.itemOnlineService.visible(true)
            } else {
                binding.itemOnlineService.visible(false)
            }
            // `parseColor` throws on a colour string it cannot parse, which skips the white text
            // as well, since that line comes after it.
            try {
                binding.itemOnlineService.setBackgroundColor(Color.parseColor(it.color))
                binding.tvOnlineService.setTextColor(Color.WHITE)
            } catch (e: Exception) {
                // invalid color string: keep the default look
            }
        }
    }

    private fun initEquity() {
        getUserEquity()

        // Lays out the equities in a grid two columns wide.
        binding.rvEquity.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvEquity.adapter = mVipEquityAdapter
    }

    private fun receiveEvent() {
        // Each `DisDeduction` event re-requests the equities, so the grid reflects the change.
        receiveEvent<DisDeduction> {
            getUserEquity()
        }
    }

    private fun getUserEquity() {
        getUserEquity {
            // An empty list hides the whole section and leaves the adapter's previous data
            // untouched.
            if (it.equities.size == 0) {
                binding.llEquity.GONE()
            } else {
                binding.llEquity.VISIBLE()
                mVipEquityAdapter.setData(it.equities)
            }
        }
    }

    override fun onClick2(v: View?) {
        // Parsed on every click, though only the SDK-list item uses it.
        val globalConfig = Gson().fromJson(MmkvUtils.getString("global.config"), GlobalConfig::class.java)
        when (v?.id) {
            R.id.item_customer_rules -> {
                WebViewActivity.start(
                    requireActivity(),
                    "隐私条款",
                    GlobalConfigs.PRIVACY_URL
                )
            }

            R.id.item_customer_service -> {
                WebViewActivity.start(requireActivity(), "用户协议", GlobalConfigs.AGREEMENT_URL)
            }

            R.id.item_about_us -> {
                // `context?.run` starts nothing when the fragment has no context.
                context?.run { startActivity(Intent(this, AboutUsActivity::class.java)) }
            }

            R.id.tv_logout -> {
                LogoutDialog().show(requireActivity().supportFragmentManager)
            }

            R.id.item_unregister_account -> {
                context?.run { startActivity(Intent(this, AccountCancellationActivity::class.java)) }
            }

            R.id.btn_feed -> {
                context?.run { startActivity(Intent(this, FeedbackActivity::class.java)) }
            }

            // If no config is stored or its `sdkList` is null, the `return` leaves `onClick2` and
            // no page opens.
            R.id.item_thrid_sdk -> {
                WebViewActivity.start(
                    requireActivity(),
                    "第三方SDK清单",
                    globalConfig?.sdkList ?: return
                )
            }

            R.id.btn_faq -> {
                WebViewActivity.start(
                    requireActivity(),
                    "常见问题",
                    "http://share.app.example/#/faq"
                )
            }

            R.id.btn_check -> {
                checkVersion {
                    // A non-empty `versionName` opens the download dialog for that version; an
                    // empty one shows a toast saying this is the latest version.
                    if (it.versionName.isNotEmpty()) {
                        val dialog = DownLoadUpdateDialog.newInstance(it)
                        dialog.show(requireActivity().supportFragmentManager)
                    } else {
                        toast("当前版本为最新版!")
                    }
                }
            }

            R.id.item_quanxian -> {
                PermissionPageManagement.goToSetting(requireActivity())
            }

            R.id.item_tuijian -> {
                context?.run { startActivity(Intent(this, RecommendActivity::class.java)) }
            }

            R.id.item_setting -> {
                context?.run { startActivity(Intent(this, SettingActivity1::class.java)) }
            }

            R.id.item_online_service -> {
                // Passes the result saved by `showOnlineService`, which requires that request to
                // have returned before this click.
                CustomerServiceDialog.showDialog(requireActivity().supportFragmentManager, mCustomerService!!)
            }
        }
    }

}
