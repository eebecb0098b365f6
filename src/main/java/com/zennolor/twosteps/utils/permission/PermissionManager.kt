/*
 * Declares checks and requests for runtime permissions: one permission, all of several, or at
 * least one of several. No method returns a value, so outcomes must be reported through side
 * effects.
 */
package com.zennolor.twosteps.utils.permission

import android.app.Activity

interface PermissionManager {

    fun checkSinglePermission(permission: String, activity: Activity)
    fun forceSingleRequest(permission: String, activity: Activity)
    fun forceCancelRequest(permission: String)

    fun checkMultiplePermission(permissions: Array<String>, activity: Activity)
    fun forceMultipleRequest(permissions: Array<String>, activity: Activity)
    fun forceCancelMultipleRequest(permissions: Array<String>)

    fun checkAnyonePermission(permissions: Array<String>, activity: Activity)
    fun forceAnyoneRequest(permissions: Array<String>, activity: Activity)

}
