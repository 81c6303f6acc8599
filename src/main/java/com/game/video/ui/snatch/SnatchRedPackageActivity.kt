package com.game.video.ui.snatch

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.databinding.ActivitySnatchRedPackageBinding
import com.game.video.http.getRedPackageList
import com.game.video.ui.dialog.AuthResultDialog

/**
 * 抢红包: the red packets getRedPackList offers, one per money unit. Tapping one opens it and shows
 * its amount; a new-user red packet passes its own "money", "mp3" and "remark" extras.
 */
class SnatchRedPackageActivity : BaseActivity<ActivitySnatchRedPackageBinding>(), OnItemClickListener {
    private val mAdapter = SnatchRedPackageAdapter()

    override fun getLayoutResId() = R.layout.activity_snatch_red_package

    override fun initView() {
        binding.btnBack.setOnClickListener(this)
        mAdapter.setOnItemClickListener(this)
        binding.recyclerViewRedPackage.adapter = mAdapter
        getRedPackageList { mAdapter.setList(it.first) }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val money = intent.getStringExtra("money") ?: mAdapter.getItem(position).toString()
        // 0 marks the packet opened
        mAdapter.setData(position, 0)
        AuthResultDialog.success(
            money, this, intent.getStringExtra("mp3").orEmpty(), intent.getStringExtra("remark").orEmpty()
        )
    }

    override fun onClick2(v: View?) {
        if (v?.id == R.id.btn_back) finish()
    }
}
