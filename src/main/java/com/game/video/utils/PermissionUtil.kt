package com.game.video.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.game.video.view.PermissionDialog

/**
 * Asks for the app's runtime permissions: the explanation sheet first, then the system request.
 * [onGranted] runs when all are granted, [onDenied] when the user declines either step.
 */
class PermissionUtil(
    private val fragment: Fragment,
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit
) {
    fun checkPermissions() {
        val activity = fragment.requireActivity()
        val missing = PERMISSIONS.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return onGranted()
        val dialog = PermissionDialog(activity)
        dialog.setListener { ok ->
            if (ok) {
                dialog.dismiss()
                request(activity, missing.toTypedArray())
            } else {
                onDenied()
            }
        }
        dialog.show()
    }

    /** Registered on the activity's registry directly, so it may run after the fragment is created. */
    private fun request(activity: FragmentActivity, permissions: Array<String>) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "permissions", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            if (result.values.all { it }) onGranted() else onDenied()
        }
        launcher.launch(permissions)
    }

    companion object {
        private val PERMISSIONS = listOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}

object PermissionPageManagement {
    /** Opens this app's page in the system settings, where its permissions are switched. */
    fun goToSetting(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}
