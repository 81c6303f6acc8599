@file:JvmName("ApiKt")

package com.game.video.http

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.game.video.BuildConfig
import com.game.video.bean.AdBean
import com.game.video.bean.Aws
import com.game.video.bean.CheckVersionBean
import com.game.video.bean.InitDeduction
import com.game.video.bean.InvitationWithdrawLogBean
import com.game.video.utils.MmkvUtils

// Network request helpers that check deduction state, fetch withdrawal logs and version info,
// request the AWS deduction, and store ad ids.

/*判断是否初次 扣款*/
fun LifecycleOwner.isInitDeduction(success: (InitDeduction) -> Unit) {
    // success runs only after await returns; if the request throws, the rest of this block is
    // skipped and the callback never fires.
    scopeNetLife {
        val data = Post<InitDeduction>("/user/user/isInitDecution") {
            param("uid", MmkvUtils.get("uid"))
            param("token", MmkvUtils.get("token"))
        }.await()
        success(data)
    }
}

/*判断是否初次 扣款2*/
fun LifecycleOwner.isShowDeductionByAction(type: String, success: (InitDeduction) -> Unit) {
    scopeNetLife {
        val data =
            Post<InitDeduction>("/user/user/isShowDeductionByAction") {
                param("uid", MmkvUtils.get("uid"))
                param("token", MmkvUtils.get("token"))
                param("type", type)
            }.await()
        success(data)
    }
}

/*初次 扣款*/
fun LifecycleOwner.initDeduction(success: () -> Unit) {
    scopeNetLife {
        // The response body is not used; the caller is only told that the request finished.
        val data = Post<String>("/user/user/initDeduction") {
            param("uid", MmkvUtils.get("uid"))
            param("token", MmkvUtils.get("token"))
        }.await()
        success()
    }
}


/*邀请提现记录*/
fun LifecycleOwner.getInvitationWithdrawLog(success: (InvitationWithdrawLogBean) -> Unit) {
    scopeNetLife {
        val data = Post<InvitationWithdrawLogBean>("/user/user/getInvitationWithdrawLog") {
            param("uid", MmkvUtils.get("uid"))
            param("token", MmkvUtils.get("token"))
        }.await()
        success(data)
    }
}

/*检测版本*/
fun LifecycleOwner.checkVersion(success: (CheckVersionBean) -> Unit) {
    scopeNetLife {
        val data = Post<CheckVersionBean>("/version/version/checkVersion") {
            // Sends only the build channel with no uid or token, so this can run before any user
            // is stored.
            param("channel", BuildConfig.CHANNEL)
        }.await()
        success(data)
    }
}

/*AWS*/
fun LifecycleOwner.aws(returnUrl: String? = null, success: (Aws) -> Unit) {
    scopeNetLife {
        val data = Post<Aws>("/user/user/deduction") {
            param("uid", MmkvUtils.get("uid"))
            param("token", MmkvUtils.get("token"))
            param("packageName", BuildConfig.APPLICATION_ID)
            param("channel", BuildConfig.CHANNEL)
            // A null or empty returnUrl sends no returnUrl parameter at all, rather than an empty
            // value.
            if (!returnUrl.isNullOrEmpty()) {
                param("returnUrl", returnUrl)
            }
        }.await()
        success(data)
    }
}

/*获取 内外广告id*/
fun LifecycleOwner.getAdId(success: () -> Unit) {
    scopeNetLife {
        val data = Post<AdBean>("/user/user/getAdId") {
            param("uid", MmkvUtils.get("uid"))
            param("token", MmkvUtils.get("token"))
        }.await()
        data?.let {
            // Empty ids are skipped so they never overwrite ids already stored.
            if (it.inner.isNotEmpty())
                MmkvUtils.put("inner_id", it.inner)
            if (it.outer.isNotEmpty())
                MmkvUtils.put("outer_id", it.outer)
        }
        // Runs even when the response is null or both ids are empty.
        success()
    }
}
