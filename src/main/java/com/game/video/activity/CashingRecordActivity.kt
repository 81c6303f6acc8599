/*
 * Lists the user's withdrawal records. initView sets up the error and empty state layouts, binds
 * an empty list, and calls getData. getData fetches user info, caches it as JSON, and shows either
 * the empty state or the withdrawLog entries.
 */
package com.game.video.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.game.video.App
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.databinding.ActivityCashingRecordBinding
import com.game.video.http.userInfo
import com.game.video.utils.MmkvUtils
import com.game.video.viewModels.CashingRecordViewModel
import com.google.gson.Gson

class CashingRecordActivity : BaseActivity<ActivityCashingRecordBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_cashing_record
    }

    lateinit var vm: CashingRecordViewModel

    override fun initView() {
        setStatusBarTransparent()
        binding.v = this
        binding.layoutState.setErrorLayout(R.layout.layout_state_error)
        binding.layoutState.setEmptyLayout(R.layout.layout_state_empty_cashing)

        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app))
            .get(CashingRecordViewModel::class.java)

        // The list starts with an empty mutable model list so the adapter exists before the
        // network reply arrives. Every row uses item_withdraw_record whatever its type.
        binding.reviewingCashingList.setup {
            addType<Any>(R.layout.item_withdraw_record)
        }.models = mutableListOf()
        getData()
    }

    fun getData() {
        userInfo {
            // Each fetch overwrites the cached user info with the fresh server copy, so other
            // screens that read user.info see the latest data.
            MmkvUtils.put("user.info", Gson().toJson(it))
            // An empty withdrawLog shows the cashing-specific empty layout. Otherwise the records
            // replace the models and the content view is shown.
            if (it.withdrawLog.isEmpty()) {
                binding.layoutState.showEmpty()
            } else {

                binding.reviewingCashingList.models = it.withdrawLog
                binding.layoutState.showContent()
            }
        }
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_personal_settings_back -> finish()
        }
    }
}
