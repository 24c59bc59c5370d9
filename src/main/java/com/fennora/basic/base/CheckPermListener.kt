package com.fennora.basic.base

/**
 * Result of PermissionActivity.checkPermission: every permission granted, or not.
 */
interface CheckPermListener {
    /**
     * Called when every requested permission is already held or was just granted.
     */
    fun superPermission()

    /**
     * Also called when the request was interrupted and returned no results.
     */
    fun noPermission()
}
