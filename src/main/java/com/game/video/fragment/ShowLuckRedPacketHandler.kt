/*
 * Routes the bean from the animation check either to ZfbLauncherActivity, carried under the
 * "model" argument, or to aws; this class closes the dialog itself only on the activity path.
 */
package com.game.video.fragment

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.game.video.base.withArguments
import com.game.video.bean.IsShowAnimationBean
import com.game.video.http.aws
import com.game.video.ui.zfb.ZfbLauncherActivity

internal class ShowLuckRedPacketHandler(
    private val fragment: PlayerFragment,
    private val dialog: DialogFragment
) : (IsShowAnimationBean) -> Unit {
    override fun invoke(bean: IsShowAnimationBean) {
        // Any delayType other than "0" opens ZfbLauncherActivity. "0" runs aws, whose result
        // LuckViewAwsCallback opens before it dismisses.
        if (bean.delayType != "0") {
            // moduleKey is set before the bean goes into the intent, so the launched activity
            // receives it with "firstRedPackage".
            bean.moduleKey = "firstRedPackage"
            // With no context the activity is not started, but the dialog is still dismissed
            // below.
            fragment.context?.let { context ->
                val intent = Intent(context, ZfbLauncherActivity::class.java)
                intent.withArguments("model" to bean)
                context.startActivity(intent)
            }
            dialog.dismiss()
        } else {
            fragment.aws(success = LuckViewAwsCallback(dialog))
        }
    }
}
