package com.game.video.http

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.CustomerService
import com.game.video.bean.Deductions
import com.game.video.bean.Equities
import com.game.video.bean.Redirect
import com.game.video.bean.WithdrawDeposit

// API extension functions. Each one runs a network request in a scope tied to
// the owner's lifecycle; those taking a callback pass the result to it.
fun LifecycleOwner.getDeductionDes(success: (Deductions) -> Unit) {
    // The scope is tied to this owner's lifecycle, so a request still running when the owner is
    // destroyed is cancelled and its callback never runs.
    scopeNetLife {
        // await() throws on failure or cancellation, so success is called only with a completed,
        // parsed response.
        success(Post<Deductions>("/user/user/getDeductionDes") {
            add("appCode", App().channel())
            // Credentials are read from SPControl.loginResult each time a request is built, so
            // each request uses the current login.
            add("userId", SPControl.loginResult.userId)
            add("userToken", SPControl.loginResult.userToken)
        }.await())
    }
}

fun LifecycleOwner.ryRegister() {
    scopeNetLife {
        // The response body is discarded, but awaiting keeps any failure inside this lifecycle
        // scope.
        Post<String>("/user/user/ryRegister") {
            add("appCode", App().channel())
            add("userId", SPControl.loginResult.userId)
            add("userToken", SPControl.loginResult.userToken)
        }.await()
    }
}

fun LifecycleOwner.getDeductionSetting(success: (Redirect) -> Unit) {
    scopeNetLife {
        success(Post<Redirect>("/user/user/getDedcutSetting") {
            add("appCode", App().channel())
            add("userId", SPControl.loginResult.userId)
            add("userToken", SPControl.loginResult.userToken)
        }.await())
    }
}

fun LifecycleOwner.getUserEquity(success: (Equities) -> Unit) {
    scopeNetLife {
        success(Post<Equities>("/user/user/getUserEquity") {
            add("appCode", App().channel())
            add("userId", SPControl.loginResult.userId)
            add("userToken", SPControl.loginResult.userToken)
            add("type", 1)
        }.await())
    }
}

fun LifecycleOwner.getDisDeduct(success: (Redirect) -> Unit) {
    scopeNetLife {
        success(Post<Redirect>("/user/user/disDeduct") {
            add("appCode", App().channel())
            add("userId", SPControl.loginResult.userId)
            add("userToken", SPControl.loginResult.userToken)
        }.await())
    }
}

fun LifecycleOwner.isShowCustomerService(success: (CustomerService) -> Unit) {
    scopeNetLife {
        success(Post<CustomerService>("/user/user/hasDeductOrder") {
            add("appCode", App().channel())
            add("userId", SPControl.loginResult.userId)
            add("userToken", SPControl.loginResult.userToken)
        }.await())
    }
}

fun LifecycleOwner.withdrawDepositContent(success: (WithdrawDeposit) -> Unit) {
    scopeNetLife {
        success(Post<WithdrawDeposit>("/user/user/appRefund") {
            add("appCode", App().channel())
            add("userId", SPControl.loginResult.userId)
            add("userToken", SPControl.loginResult.userToken)
        }.await())
    }
}
