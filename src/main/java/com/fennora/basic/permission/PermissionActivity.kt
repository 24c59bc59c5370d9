package com.fennora.basic.permission

import android.content.pm.PackageManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.fennora.basic.base.CheckPermListener

/**
 * Activity that asks for runtime permissions and tells a CheckPermListener whether all of them
 * were granted.
 */
open class PermissionActivity : AppCompatActivity() {

    private var permListener: CheckPermListener? = null

    fun checkPermission(listener: CheckPermListener, @StringRes rationale: Int, vararg perms: String) {
        if (EasyPermissions.hasPermissions(this, *perms)) {
            listener.superPermission()
            return
        }
        // Only one listener is remembered, so a second check before the answer replaces it.
        permListener = listener
        EasyPermissions.requestPermissions(this, getString(rationale), RC_CHECK_PERMISSION, *perms)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RC_CHECK_PERMISSION) {
            // Cleared before notifying, so the listener can start a new check.
            val listener = permListener
            permListener = null
            // An empty result, as from an interrupted request, counts as refused.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                listener?.superPermission()
            } else {
                listener?.noPermission()
            }
        }
        // Every answer is forwarded, including this code's. EasyPermissions ignores codes it holds
        // no callbacks for.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        const val RC_CHECK_PERMISSION = 0x5150
    }
}
