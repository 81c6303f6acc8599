/*
 * Shows a CustomerService that showDialog packs into the "service" argument and initView reads
 * back, so creating the dialog any other way fails at that read. The hint and phone number fill in
 * at once. Each tap on the online or phone row is first reported to the server, then opens the
 * service web page or the dialler.
 */
package com.game.video.dialog

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.game.video.R
import com.game.video.activity.WebViewActivity
import com.game.video.base.BaseDialogFragment
import com.game.video.bean.CustomerService
import com.game.video.databinding.DialogCustomerServiceBinding
import com.game.video.http.customerServicePhone
import com.game.video.http.customerServiceReport

/** 联系客服, for users with a deduction order: the online service page or a call to the service phone. */
class CustomerServiceDialog : BaseDialogFragment<DialogCustomerServiceBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_customer_service

    override fun gravity(): Int = Gravity.CENTER

    override fun getTransAnimationStyle(): Int = R.style.dialog_ani_trans_in_out

    override fun initView(v: View) {
        // The cast throws if the argument is absent or of another type.
        val service = requireArguments().getSerializable("service") as CustomerService
        binding.tvServiceHint.text = service.content
        binding.tvPhone.text = service.phone
        binding.btnClose.setOnClickListener { dismiss() }
        binding.llOnlineService.setOnClickListener {
            // Each tap is reported before the page opens.
            customerServiceReport()
            WebViewActivity.start(requireActivity(), "客服", service.url)
        }
        binding.llPhone.setOnClickListener {
            customerServicePhone()
            // ACTION_DIAL only fills in the number for the user to place the call, so no call
            // permission is required.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + service.phone)))
        }
    }

    companion object {
        fun showDialog(manager: FragmentManager, service: CustomerService) {
            // The bean travels as a Serializable in the arguments, so it survives the fragment
            // being recreated.
            CustomerServiceDialog().apply { arguments = bundleOf("service" to service) }.show(manager)
        }
    }
}
