/*
 * Hosts the three main tabs, player, task and person, in a ViewPager whose pages are created from
 * a list of fragment classes. Taps on the bottom bar and values posted to MainViewModel.tab both
 * go through selectTab. selectTab switches the page, adjusts the pager's bottom margin, disables
 * the active tab's button and sends a refresh tag or event for that page. A companion holds the
 * current instance and tab index for other code in the process.
 */
package com.game.video.activity

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.drake.channel.sendEvent
import com.drake.channel.sendTag
import com.game.video.R
import com.game.video.adapter.FragmentAdapter
import com.game.video.base.BaseActivity
import com.game.video.base.toast
import com.game.video.bean.event.DisDeduction
import com.game.video.databinding.ActivityHomeBinding
import com.game.video.ext.log
import com.game.video.fragment.PlayerFragment
import com.game.video.fragment.TaskFragmentNew
import com.game.video.ui.person.PersonFragment
import com.game.video.utils.MmkvUtils
import com.game.video.viewModels.MainViewModel
import xyz.doikki.videoplayer.util.PlayerUtils

class HomeActivity : BaseActivity<ActivityHomeBinding>() {
    override fun getLayoutResId(): Int {
        // The static reference is set here because the base class asks for the layout id during
        // creation. It therefore exists before initView runs, and it is replaced by each new
        // HomeActivity.
        homeActivity = this
        return R.layout.activity_home
    }

    /**
     * The order of this list defines the tab indices used everywhere: 0 player, 1 task, 2 person.
     */
    private val fragments: MutableList<Class<out Fragment>> = ArrayList()
    private lateinit var fragmentAdapter: FragmentAdapter

    override fun initView() {
        super.initView()
        binding.apply {
            tvGame.setOnClickListener(this@HomeActivity)
            tvTask.setOnClickListener(this@HomeActivity)
            tvPerson.setOnClickListener(this@HomeActivity)
        }
        fragments.add(PlayerFragment::class.java)
        fragments.add(TaskFragmentNew::class.java)
        fragments.add(PersonFragment::class.java)

        fragmentAdapter = FragmentAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = fragmentAdapter
        // Setting the off-screen limit to the page count keeps all three fragments alive, so
        // switching tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = fragments.size
        // The tab pages ask for a tab through the activity's MainViewModel.
        ViewModelProvider(this)[MainViewModel::class.java].tab.observe(this) { selectTab(it) }
        checkUpdate()
    }

    override fun onClick2(v: View?) {
        when (v!!.id) {
            R.id.tv_game -> selectTab(0)
            R.id.tv_task -> selectTab(1)
            R.id.tv_person -> selectTab(2)
        }
    }

    /**
     * 切换到指定的 TAB
     */
    fun selectTab(index: Int) {
        // Selecting the page already shown does nothing, so no refresh tag is sent and no margins
        // or button states change.
        if (index == binding.viewPager.currentItem) return
        currentTab = index
        binding.viewPager.setCurrentItem(index)
        val params = binding.viewPager.layoutParams as ViewGroup.MarginLayoutParams
        // The player page (0) fills the screen with zero bottom margin. Pages 1 and 2 sit 62 dp
        // above the bottom, so on a 3x-density screen the margin is 186 px.
        when (index) {
            0 -> {
                params.bottomMargin = 0
                sendTag("refresh_customer_link")
                // The active tab's button is disabled and the other two are enabled, so tapping
                // the current tab fires no click.
                binding.tvGame.isEnabled = false
                binding.tvTask.isEnabled = true
                binding.tvPerson.isEnabled = true
            }

            1 -> {
                params.bottomMargin = PlayerUtils.dp2px(this, 62F)
                sendTag("refresh_task_home")
                binding.tvGame.isEnabled = true
                binding.tvTask.isEnabled = false
                binding.tvPerson.isEnabled = true
            }

            2 -> {
                // Moving to the person tab sends a DisDeduction event instead of a refresh tag.
                sendEvent(DisDeduction())
                params.bottomMargin = PlayerUtils.dp2px(this, 62F)
                binding.tvGame.isEnabled = true
                binding.tvTask.isEnabled = true
                binding.tvPerson.isEnabled = false
            }
        }
        // The margin object was changed in place, so it is assigned back to make the pager apply
        // the new layout.
        binding.viewPager.layoutParams = params
    }

    override fun onStart() {
        super.onStart()
        // For an intent carrying an action and a data URI, the Id query parameter, if present, is
        // shown in a toast.
        if (intent.action != null) {
            if (intent.data != null) {
                val uri = intent.data
                val id = uri?.getQueryParameter("Id")
                if (id != null) {
                    toast("id:$id")
                }
            }
        }
        ("token:" + MmkvUtils.getString("user.token")).log()

        // Each time the activity becomes visible, the player page gets the refresh_customer_link
        // tag, whichever tab is showing.
        sendTag("refresh_customer_link")
    }

    override fun onResume() {
        // A new home in the same process (after a logout and login) shows its own tab, not the
        // last home's, before its pages resume.
        currentTab = binding.viewPager.currentItem
        super.onResume()
    }

    companion object{
         /**
          * Set from getLayoutResId. Reading it before any HomeActivity has been created throws,
          * because it is lateinit.
          */
         lateinit var homeActivity: HomeActivity
        /**
         * Mirrors the pager's current page. It is written by selectTab and on every resume, and
         * starts at 0 for the player tab.
         */
        var currentTab:Int = 0
    }
}
