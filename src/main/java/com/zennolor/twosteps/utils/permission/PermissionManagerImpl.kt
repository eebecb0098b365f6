/*
 * Checks and requests Android runtime permissions and reports each outcome through three
 * replaceable list callbacks: accept, denied and showRationale. A check method first reads the
 * current grant state, then the rationale state, and launches a system request only when neither
 * decides; the force methods launch directly. Two launchers registered on the given registry carry
 * results back to response handlers, one for all-of and one for at-least-one semantics.
 * Registration happens while the object is built, so it must be constructed before the lifecycle
 * owner reaches STARTED; otherwise the registry throws.
 */
package com.zennolor.twosteps.utils.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LifecycleOwner

class PermissionManagerImpl(
    mActivityRegistry: ActivityResultRegistry,
    mLifeCycleOwner: LifecycleOwner,
    private var accept: (List<String>) -> Unit = {},
    private var denied: (List<String>) -> Unit = {},
    private var showRationale: (List<String>) -> Unit = {}
) : PermissionManager {

    // The callbacks are read when fired, not captured at launch, so calling a setter after a
    // request changes who receives that request's result.
    fun setAcceptCallback(mAccept: (List<String>) -> Unit) {
        accept = mAccept
    }

    fun setDeniedCallback(mDenied: (List<String>) -> Unit) {
        denied = mDenied
    }

    fun setShowRationaleCallback(mShowRationale: (List<String>) -> Unit) {
        showRationale = mShowRationale
    }

    /**
     * manager for simple single permission
     * */
    override fun checkSinglePermission(permission: String, activity: Activity) {
        when {
            // An already granted permission never triggers a request. When the system says a
            // rationale is due, nothing is launched, so the caller must show its explanation and
            // then call forceSingleRequest.
            justCheck(permission, activity) -> accept(listOf(permission))
            justShouldShowRationale(permission, activity) -> showRationale(listOf(permission))
            else -> getResultMultiplePermission.launch(arrayOf(permission))
        }
    }

    override fun forceSingleRequest(permission: String, activity: Activity) {
        getResultMultiplePermission.launch(arrayOf(permission))
    }

    // Reports a denial without asking the system or changing any grant state.
    override fun forceCancelRequest(permission: String) {
        denied(listOf(permission))
    }

    /**
     * manager for simple multi permission
     * */
    override fun checkMultiplePermission(permissions: Array<String>, activity: Activity) {
        when {
            // accept fires only when every permission is already granted. If any one of them needs
            // a rationale, showRationale receives the whole array, granted ones included.
            justMultipleCheck(permissions, activity) -> accept(permissions.asList())
            justMultipleShouldShowRationale(permissions, activity) -> showRationale(permissions.asList())
            else -> getResultMultiplePermission.launch(permissions)
        }
    }

    override fun forceMultipleRequest(permissions: Array<String>, activity: Activity) {
        getResultMultiplePermission.launch(permissions)
    }

    override fun forceCancelMultipleRequest(permissions: Array<String>) {
        denied(permissions.toList())
    }

    /**
     * manager for simple anyone permission
     * */
    override fun checkAnyonePermission(permissions: Array<String>, activity: Activity) {
        when {
            // accept receives only the granted subset. For example, with [A, B] where only A is
            // granted, accept gets [A] and B is never requested.
            justAnyoneCheck(permissions, activity) -> accept(permissions.filter {
                justCheck(
                    it,
                    activity
                )
            })
            // This is reached only when none is granted. Any single permission needing a rationale
            // sends the whole array to showRationale.
            justMultipleShouldShowRationale(permissions, activity) -> showRationale(permissions.asList())
            else -> getResultAnyonePermission.launch(permissions)
        }
    }

    override fun forceAnyoneRequest(permissions: Array<String>, activity: Activity) {
        getResultAnyonePermission.launch(permissions)
    }

    /**
     * just a simple check if user have this permission or no
     * */
    private fun justCheck(permission: String, activity: Activity): Boolean {
        return ActivityCompat
            .checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * just a simple check if user have all permission in list or no
     * */
    private fun justMultipleCheck(permissions: Array<String>, activity: Activity): Boolean {
        // An empty array returns true, so checkMultiplePermission calls accept with an empty list.
        permissions.forEach {
            if (!justCheck(it, activity)) return false
        }
        return true
    }

    /**
     * just a simple check if user have single permission in list or no
     * */
    private fun justAnyoneCheck(permissions: Array<String>, activity: Activity): Boolean {
        // An empty array returns false.
        permissions.forEach {
            if (justCheck(it, activity)) return true
        }
        return false
    }


    /**
     * just a simple check if user block this permission
     * */
    private fun justShouldShowRationale(permission: String, activity: Activity): Boolean {
        return ActivityCompat
            .shouldShowRequestPermissionRationale(activity, permission)
    }

    /**
     * just a simple check if user block one of this permission
     * */
    private fun justMultipleShouldShowRationale(
        permissions: Array<String>,
        activity: Activity
    ): Boolean {
        // Stops at the first permission that needs a rationale.
        permissions.forEach {
            if (justShouldShowRationale(it, activity))
                return true
        }
        return false
    }


    // Registered at construction time, in declaration order with the other property initializers.
    // Results are routed by the size of the returned map.
    private val getResultMultiplePermission: ActivityResultLauncher<Array<String>> =
        mActivityRegistry.register(
            KEY_REQUEST_PERMISSIONS,
            mLifeCycleOwner,
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            when {
                // An empty result map fires no callback, so the caller hears nothing. A one-entry
                // map goes to the single-permission handler.
                it.isEmpty() -> Unit
                it.size == 1 -> justCheckResponse(it.keys.first(), it.values.first())
                else -> justMultipleCheckResponse(it)
            }
        }

    private fun justCheckResponse(permission: String, isAccepted: Boolean) {
        if (isAccepted) accept(listOf(permission))
        else denied(listOf(permission))
    }

    private fun justMultipleCheckResponse(response: Map<String, Boolean>) {
        // This is all-or-nothing: {A=true, B=false} calls denied with [A, B], even though A was
        // granted.
        if (hasAllPermission(response)) accept(response.keys.toList())
        else denied(response.keys.toList())
    }

    private fun hasAllPermission(response: Map<String, Boolean>): Boolean {
        // An empty map counts as fully granted.
        if (response.isEmpty()) return true
        response.forEach {
            if (!it.value) return false
        }
        return true
    }

    /**
     * for anyone permission
     * */
    private val getResultAnyonePermission: ActivityResultLauncher<Array<String>> =
        mActivityRegistry.register(
            KEY_ANYONE_REQUEST_PERMISSIONS,
            mLifeCycleOwner,
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            // An empty result is dropped without any callback, as in the other launcher.
            if (it.isNotEmpty()) justAnyoneCheckResponse(it)
        }

    private fun justAnyoneCheckResponse(response: Map<String, Boolean>) {
        if (hasAnyonePermission(response)) {
            // {A=true, B=false} calls accept with [A]; B is not reported to denied.
            accept(response.filter { it.value }.keys.toList())
        } else {
            // denied receives every requested key only when nothing was granted.
            denied(response.keys.toList())
        }
    }

    private fun hasAnyonePermission(response: Map<String, Boolean>): Boolean {
        if (response.isEmpty()) return false
        response.forEach {
            if (it.value) return true
        }
        return false
    }

    // Fixed registry keys for the two launchers, identical for every instance.
    private companion object {
        private const val KEY_REQUEST_PERMISSIONS = "com_zennolor_request_permission"
        private const val KEY_ANYONE_REQUEST_PERMISSIONS =
            "com_zennolor_request_anyone_permission"
    }
}
