/*
 * Shows the VIP benefits page: the header carries this app's own label and icon from
 * PackageManager, and a grid list is filled from the getVipEquity flow. The adapter picks a binder
 * by each item's class, so Int items, String titles and EquitiesItemData entries can be mixed in
 * one list. The activity itself answers span sizes and item clicks, since initView registers it
 * for both.
 */
package com.game.video.ui.vip

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.game.video.R
import com.game.video.activity.WebViewActivity
import com.game.video.base.BaseActivity
import com.game.video.bean.EquitiesItemData
import com.game.video.databinding.ActivityVipEquitiesBinding
import com.game.video.http.getVipEquity
import com.game.video.ui.equities.binder.EquitiesItemBinder
import com.game.video.ui.equities.binder.ImageBinder
import com.game.video.ui.vip.binder.EquitiesTitleBinder
import com.game.video.ui.vip.decoration.VipEquitiesDecoration

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class VipEquitiesActivity : BaseActivity<ActivityVipEquitiesBinding>(), GridSpanSizeLookup,
    OnItemClickListener {

    /**
     * One adapter serves the whole list, and each emission of the flow replaces all of its data.
     */
    private val mAdapter = BaseBinderAdapter()

    override fun getLayoutResId(): Int {
        return R.layout.activity_vip_equities
    }

    override fun initView() {
        binding.recyclerView.setHasFixedSize(true)
        // Clearing the animator keeps data replacement from running item change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(VipEquitiesDecoration())
        binding.recyclerView.adapter = mAdapter
        binding.btnBack.setOnClickListener(this)
        // Both helpers return null when the package lookup fails; a null drawable leaves the icon
        // empty and null text shows nothing.
        binding.sivIcon.setImageDrawable(getIcon(this))
        binding.tvAppName.text = getName(this)
        // Int is keyed by its boxed class because list items are held as objects, so Int values
        // arrive as java.lang.Integer and must match that key.
        mAdapter.addItemBinder(Int::class.javaObjectType, ImageBinder())
        mAdapter.addItemBinder(String::class.java, EquitiesTitleBinder())
        mAdapter.addItemBinder(EquitiesItemData::class.java, EquitiesItemBinder())
        mAdapter.setGridSpanSizeLookup(this)
        mAdapter.setOnItemClickListener(this)
        // Collection starts once the activity reaches CREATED and pauses while it is below that
        // state; lifecycleScope cancels it on destroy.
        lifecycleScope.launchWhenCreated {
            getVipEquity()
                .catch {
                    // load errors are ignored; the list simply stays empty
                }
                .collect {
                    // setNewInstance swaps in the emitted list instead of appending, so each
                    // emission redraws the whole grid.
                    mAdapter.setNewInstance(it)
                }
        }
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                super.onBackPressed()
            }
        }
    }

    override fun getSpanSize(gridLayoutManager: GridLayoutManager, viewType: Int, position: Int): Int {
        // View type 3 takes one column, so several sit side by side; any other type fills the row.
        // With a span count of 3, for example, three such items share a row while a title takes a
        // row alone.
        return if (viewType == 3) {
            1
        } else {
            gridLayoutManager.spanCount
        }
    }

    /**
     * Reads the label of the given package, by default this app's own, and gives null only when
     * PackageManager cannot find that package.
     */
    fun getName(context: Context, packageName: String = context.packageName): String? {
        return try {
            val packageManager: PackageManager = context.packageManager
            packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    fun getIcon(context: Context, packageName: String = context.packageName): Drawable? {
        return try {
            val packageManager: PackageManager = context.packageManager
            packageManager.getApplicationInfo(packageName, 0).loadIcon(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only benefit entries with a non-empty redirectUrl open a web page, titled with the
        // entry's title; titles, images and entries without a link ignore clicks.
        adapter.getItem(position).let { item ->
            if (item is EquitiesItemData) {
                if (item.redirectUrl.isNotEmpty()) {
                    WebViewActivity.start(this, item.title, item.redirectUrl)
                }
            }
        }
    }
}
