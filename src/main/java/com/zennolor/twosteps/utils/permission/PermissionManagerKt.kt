/*
 * Builds a PermissionManagerImpl from the activity's result registry and the owner from
 * lifecycleOwner(). Returns null when that owner is null.
 */
@file:JvmName("PermissionManagerKt")

package com.zennolor.twosteps.utils.permission

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.zennolor.twosteps.utils.lifecycleOwner

fun FragmentActivity.getPermissionManager(
    accept: (List<String>) -> Unit = {},
    denied: (List<String>) -> Unit = {},
    showRationale: (List<String>) -> Unit = {}
): PermissionManagerImpl? {
    this.lifecycleOwner()?.let {
        return PermissionManagerImpl(activityResultRegistry, it, accept, denied, showRationale)
    }
    return null
}

/**
 * Same as the FragmentActivity version; being more specific, it is the overload Kotlin picks for
 * AppCompatActivity receivers.
 */
fun AppCompatActivity.getPermissionManager(
    accept: (List<String>) -> Unit = {},
    denied: (List<String>) -> Unit = {},
    showRationale: (List<String>) -> Unit = {}
): PermissionManagerImpl? {
    this.lifecycleOwner()?.let {
        return PermissionManagerImpl(activityResultRegistry, it, accept, denied, showRationale)
    }
    return null
}
