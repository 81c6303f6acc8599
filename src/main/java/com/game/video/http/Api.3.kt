package com.game.video.http

import androidx.lifecycle.LifecycleOwner
import com.drake.net.Post
import com.drake.net.Put
import com.drake.net.utils.scopeNetLife
import com.game.video.bean.AnswerResponse
import com.game.video.bean.FragmentsBean
import com.game.video.bean.GameData
import com.game.video.bean.ParentFragments
import com.game.video.bean.PresignedUrlBean
import com.game.video.bean.ValidInvitaListBean
import java.io.File
import okhttp3.RequestBody.Companion.asRequestBody

fun LifecycleOwner.logout(success: () -> Unit) {
    // The request runs in a scope tied to this owner's lifecycle, so it is cancelled when the
    // owner is destroyed and the callback then never runs.
    scopeNetLife {
        Post<String>("/user/user/logout") {
        }.await()
        // Reached only if await returns; a failed request throws before this line, so success is
        // skipped.
        success.invoke()
    }
}

fun LifecycleOwner.getPresignedUrl(fileSize: String, success: (PresignedUrlBean) -> Unit) {
    scopeNetLife {
        val presignedUrlBean = Post<PresignedUrlBean>("/tools/oss/getPresignedUrl") {
            param("fileSize", fileSize)
        }.await()
        success.invoke(presignedUrlBean)
    }
}

fun LifecycleOwner.newUserRed(success: (GameData?) -> Unit) {
    scopeNetLife {
        val answerResponse = Post<AnswerResponse>("/user/user/receiveNewUserRedpacketReward") {
        }.await()
        // The data may be null and is passed on unchanged.
        success.invoke(answerResponse.data)
    }
}

fun LifecycleOwner.getFragments(success: (List<ParentFragments>) -> Unit) {
    scopeNetLife {
        val fragmentsBean = Post<FragmentsBean>("/fragment/grade/list") {
        }.await()
        success.invoke(fragmentsBean.list)
    }
}

fun LifecycleOwner.uploadFile(file: File, uploadUrl: String, success: ()->Unit) {
    scopeNetLife {
        // The file is sent as the raw body of a PUT to the presigned URL
        Put<String>(uploadUrl) {
            // No media type is given, so the body sets no Content-Type.
            body = file.asRequestBody()
        }.await()
        success.invoke()
    }
}

/**
 * Pages start at 1, with 10 entries per page by default.
 */
fun LifecycleOwner.validInvitaList(page:Int=1,per_page:Int=10, task: (ValidInvitaListBean) -> Unit) {
    scopeNetLife {
        val run = Post<ValidInvitaListBean>("/user/user/validInvitaList") {
            param("page", page)
            param("per_page", per_page)
        }.await()
        task.invoke(run)
    }
}

fun LifecycleOwner.receiveInvitationProfit(cid: String, success: ()->Unit) {
    scopeNetLife {
        Post<String>("/user/user/receiveInvitationProfit") {
            param("cid", cid)
        }.await()
        success.invoke()
    }
}
