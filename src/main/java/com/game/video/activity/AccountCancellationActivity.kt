/*
 * Runs the account cancellation screen. Three agreement rows toggle their check icons, and the
 * confirm button calls the logoff request only when rows two and three are both checked. On
 * success it clears the stored login flag, token, invite code and user info, shows a toast, goes
 * to the launcher and finishes.
 */
package com.game.video.activity

import android.view.View
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.base.toast
import com.game.video.databinding.ActivityAccountCancellationBinding
import com.game.video.dialog.toLauncher
import com.game.video.http.logoff
import com.game.video.utils.MmkvUtils

class AccountCancellationActivity : BaseActivity<ActivityAccountCancellationBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_account_cancellation
    }

    /**
     * Checked state of row two (ll_2). It starts unchecked and is one of the two flags that allow
     * confirmation.
     */
    var tag2: Boolean = false

    /**
     * Checked state of row three (ll_3), the second flag that tv_ok requires.
     */
    var tag3: Boolean = false
    override fun initView() {
        binding.v = this

    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back_firend, R.id.img_jxsy -> finish()

            R.id.tv_ok -> {
                // Row one's state lives in img1's view tag and is not checked here, so only rows
                // two and three allow the logoff. If either is unchecked, the user only sees a
                // toast asking them to agree.
                if (tag2 && tag3) {
                    // The stored values are reset only inside the success callback. A failed
                    // request leaves the user logged in and on this screen.
                    logoff {
                        MmkvUtils.put("is_Login", false)
                        MmkvUtils.put("user.token", "")
                        MmkvUtils.put("invita.code", "")
                        MmkvUtils.put("user.info", "")
                        toast("注销成功")
                        toLauncher()
                        finish()
                    }
                } else {
                    toast("请同意条款")
                }
            }

            R.id.ll_1 -> {
                binding.apply {
                    // A null tag means the row has never been tapped. The first tap therefore
                    // marks it checked, and later taps flip the stored Boolean.
                    if (img1.tag == null) {
                        img1.tag = true
                        img1.setBackgroundResource(R.mipmap.icon_select)
                    } else {
                        // tag holds the current selection state
                        val tag = img1.tag as Boolean
                        if (tag) {
                            img1.setBackgroundResource(R.mipmap.icon_unselect)
                        } else {
                            img1.setBackgroundResource(R.mipmap.icon_select)
                        }
                        img1.tag = !tag
                    }
                }
            }

            R.id.ll_2 -> {
                tag2 = !tag2
                if (tag2) {
                    binding.img2.setBackgroundResource(R.mipmap.icon_select)
                } else {
                    binding.img2.setBackgroundResource(R.mipmap.icon_unselect)
                }
            }

            R.id.ll_3 -> {
                tag3 = !tag3
                if (tag3) {
                    binding.img3.setBackgroundResource(R.mipmap.icon_select)
                } else {
                    binding.img3.setBackgroundResource(R.mipmap.icon_unselect)
                }
            }
        }
    }
}
