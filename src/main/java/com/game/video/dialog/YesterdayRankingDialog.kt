/*
 * Shows yesterday's ranking, either the active list or the invitation list, together with the
 * current user's avatar, nickname and balance. newInstance stores the list type in the arguments.
 * initView reads that type and then either requests the list from the server or reuses the copy
 * cached in MmkvUtils. For each list type the cache holds a getCurTime stamp and the JSON of the
 * last response, and that copy is reused only while the stored stamp equals the current one.
 * getData writes both cache entries after each response, then fills the list and the balance.
 */
package com.game.video.dialog

import android.os.Bundle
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
import com.game.video.databinding.DialogYesterdayRankingBinding
import com.game.video.ext.getCurTime
import com.game.video.http.rankingList
import com.game.video.utils.MmkvUtils
import com.google.gson.Gson

class YesterdayRankingDialog : BaseDialogFragment<DialogYesterdayRankingBinding>() {
    private lateinit var adapter: RankingListAdapter
    private var isActive = 0

    companion object {
        /**
         * Pass 0 for the active list; any other value selects the invitation list.
         */
        fun newInstance(isActive : Int): YesterdayRankingDialog {
            val dialog = YesterdayRankingDialog()
            val bundle = Bundle()
            bundle.putInt("isActive", isActive)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_yesterday_ranking
    }

    override fun initView(v: View) {
        adapter = RankingListAdapter()
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = adapter
        //用于请求头像，昵称
        val userInfo = Gson().fromJson(MmkvUtils.getString("user.info"), UserInfo::class.java)
        Glide.with(requireContext())
            .load(userInfo.avatar)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .placeholder(R.color.black)
            .into(binding.ivHead)
        binding.tvUserName.text = userInfo.nickname
        binding.btnClose.setOnClickListener{
            dismiss()
        }

        // 没有参数时按邀请排行榜处理
        val activeType = arguments?.getInt("isActive", 0)

        //请求昨日 isActive=0 活跃排行榜，其余为邀请排行榜
        val dateTime = getCurTime(requireContext(),System.currentTimeMillis()) //当前时间
        if (activeType == 0) {  //活跃
            // The stamps are compared as text, so any difference, including no stored value,
            // triggers a request.
            if (MmkvUtils.getString("ranking.list.time.active.yesterday") != dateTime) { //请求新数据
                getData("/ranking/active/list")
            } else {  //用存的旧数据
                // Reads the JSON that getData stores under this key together with the matching
                // stamp.
                val bean: RankingUserBean = Gson().fromJson(MmkvUtils.getString("ranking.list.active.yesterday")!!, RankingUserBean::class.java)
                adapter.setData(bean.list)
                // The balance is shown with 元 appended, e.g. 12.5 becomes "12.5元".
                binding.tvUserBalance.text = "${bean.balance}元"
            }
        } else {  //邀请
            if (MmkvUtils.getString("ranking.list.time.invite.yesterday") != dateTime) { //请求新数据
                getData("/ranking/invitation/list")
            } else { //用存的旧数据
                val bean: RankingUserBean = Gson().fromJson(MmkvUtils.getString("ranking.list.invite.yesterday")!!, RankingUserBean::class.java)
                adapter.setData(bean.list)
                binding.tvUserBalance.text = "${bean.balance}元"
            }
        }
    }

    private fun getData(api: String) {
        rankingList(api,"yesterday") {
            // The cache keys are picked from the arguments again, not from api, so they match the
            // branch initView took.
            val activeType = arguments?.getInt("isActive", 0)
            if (activeType == 0) {
                // The stamp is taken when the response arrives, so a later initView with the same
                // getCurTime value reads this JSON instead of requesting again.
                MmkvUtils.put("ranking.list.time.active.yesterday", getCurTime(requireContext(), System.currentTimeMillis()))
                MmkvUtils.put("ranking.list.active.yesterday",Gson().toJson(it))
            } else {
                MmkvUtils.put("ranking.list.time.invite.yesterday", getCurTime(requireContext(), System.currentTimeMillis()))
                MmkvUtils.put("ranking.list.invite.yesterday",Gson().toJson(it))
            }
            adapter.setData(it.list)
            binding.tvUserBalance.text = "${it.balance}元"
        }
    }

    override fun getTransAnimationStyle(): Int {
        // Sets the enter and exit animation style for this dialog.
        return R.style.dialog_ani_trans_in_out
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

}
