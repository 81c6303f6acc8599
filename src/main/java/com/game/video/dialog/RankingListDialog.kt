/*
 * Shows a centered dialog with two daily leaderboards, an active list and an invitation list,
 * sharing one RecyclerView. initView fills the header from the stored user profile, wires the
 * buttons and loads the active tab. switchTab checks a stored date for the chosen tab against
 * today's date and either parses that tab's cached list JSON or fetches the list through getData.
 * isActive records the chosen tab; the yesterday dialog receives it, and fetch callbacks check it.
 */
package com.game.video.dialog

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.game.video.R
import com.game.video.adapter.RankingListAdapter
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.RankingUserBean
import com.game.video.bean.UserInfo
import com.game.video.databinding.DialogRankingListBinding
import com.game.video.ext.drawable
import com.game.video.ext.getCurTime
import com.game.video.http.rankingList
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

class RankingListDialog : BaseDialogFragment<DialogRankingListBinding>() {

    /**
     * Created at the start of initView. switchTab and getData both use it, so neither may run
     * before initView.
     */
    private lateinit var adapter: RankingListAdapter
    /**
     * Chosen tab: 0 is the active list and 1 is the invitation list.
     */
    private var isActive = 0

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_ranking_list
    }

    override fun getTransAnimationStyle(): Int {
        return R.style.dialog_ani_trans_in_out
    }

    override fun initView(v: View) {
        adapter = RankingListAdapter()
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = adapter

        // The header comes from the profile stored as JSON under "user.info".
        val userInfo = Gson().fromJson(MmkvUtils.getString("user.info"), UserInfo::class.java)

        // The avatar is circle-cropped, and black shows until it loads.
        Glide.with(requireContext())
            .load(userInfo.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.color.black)
            .into(binding.ivHead)

        binding.tvUserName.text = userInfo.nickname


        binding.tvRules.setOnClickListener {
            RankingRulesDialog().show(requireFragmentManager())
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.tvYesterdayRank.setOnClickListener {
            YesterdayRankingDialog.newInstance(isActive)
                .show(requireFragmentManager())
        }

        // A tab click swaps both button images so only the chosen tab shows its selected image,
        // then loads that tab's list. isActive is set after switchTab returns.
        binding.tvActive.setOnClickListener {
            binding.tvActive.setImageDrawable(drawable(requireContext(), R.mipmap.btn_shouyi_cli))
            binding.tvInvite.setImageDrawable(drawable(requireContext(), R.mipmap.btn_yaoqing_nor))
            switchTab(false)
            isActive = 0
        }

        binding.tvInvite.setOnClickListener {
            binding.tvActive.setImageDrawable(drawable(requireContext(), R.mipmap.btn_shouyi_nor))
            binding.tvInvite.setImageDrawable(drawable(requireContext(), R.mipmap.btn_yaoqing_cli))
            switchTab(true)
            isActive = 1
        }

        // The first load shows the active tab, matching isActive's starting value of 0.
        switchTab(false)
    }

    // Uses the cached list when it was fetched today, otherwise requests it again
    private fun switchTab(isInvite: Boolean) {
        // A tab's cache counts only when its stored date string equals this one exactly. A list
        // stored on an earlier day gives a different string, so it is fetched again.
        val currentDate = getCurTime(requireContext(), System.currentTimeMillis())

        if (isInvite) {
            if (MmkvUtils.getString("ranking.list.time.invite") != currentDate) {
                getData("/ranking/invitation/list", isInvite)
            } else {
                val responseData =
                    Gson().fromJson(MmkvUtils.getString("ranking.list.invite")!!, RankingUserBean::class.java)
                adapter.setData(responseData.list)
            }
        } else {
            if (MmkvUtils.getString("ranking.list.time.active") != currentDate) {
                getData("/ranking/active/list", isInvite)
            } else {
                val responseData =
                    Gson().fromJson(MmkvUtils.getString("ranking.list.active")!!, RankingUserBean::class.java)
                adapter.setData(responseData.list)
            }
        }
    }

    private fun getData(api: String, isInvite: Boolean) {
        // Asks for today's list from the given path. The callback receives the answer and fills
        // the adapter from its list.
        rankingList(api, "today") {
            // A late answer for the tab left meanwhile is dropped.
            if (isInvite == (isActive == 1)) adapter.setData(it.list)
        }
    }
}
