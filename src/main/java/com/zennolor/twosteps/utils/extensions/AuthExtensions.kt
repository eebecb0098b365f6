/*
 * Helpers for stored social login credentials and for auth types set in the app options. They
 * check whether credentials are empty, pick an icon for the last stored credential, and look up
 * auth types by name.
 */
package com.zennolor.twosteps.utils.extensions

import com.zennolor.twosteps.App
import com.zennolor.twosteps.R
import com.zennolor.twosteps.api.requests.AuthSocialLoginCredentials
import com.zennolor.twosteps.api.responses.AuthType
import com.zennolor.twosteps.api.responses.AuthTypes

/**
 * Empty means equal, by the class's equals, to an instance built with no arguments.
 */
fun AuthSocialLoginCredentials.isEmpty(): Boolean {
    return this == AuthSocialLoginCredentials()
}

fun AuthSocialLoginCredentials.isNotEmpty(): Boolean {
    return !isEmpty()
}

/**
 * On an empty box, lastIndex is -1, so getOrNull gives null and the Facebook icon is used. A null
 * platform also gives that icon, and an unknown platform gives the app logo.
 */
fun getSocialTypeIcon(): Int {
    val all = getDb().boxFor(AuthSocialLoginCredentials::class.java).all
    return all.getOrNull(index = all.lastIndex)?.let {
        when (it.platform) {
            null -> R.drawable.ic_fb
            "ok" -> R.drawable.ic_ok_square
            "fb" -> R.drawable.ic_fb_square
            "gp" -> R.drawable.ic_google_square
            "vk" -> R.drawable.ic_vk_square
            else -> R.drawable.ic_logo_square
        }
    } ?: R.drawable.ic_fb
}

/**
 * Needs a matching auth type whose enabled flag is true, so a null list or an unknown name gives
 * false.
 */
fun String.isAvailableOnMainScreen(authTypes: AuthTypes? = App.appComponent.lifelongInstance().appOptionsManager.appOptions?.authTypes): Boolean {
    return getAuthType(authTypes)?.enabled == true
}

fun String.isAvailableOnSocialScreen(authTypes: AuthTypes? = App.appComponent.lifelongInstance().appOptionsManager.appOptions?.authTypes): Boolean {
    return getAuthType(authTypes) != null
}

/**
 * Returns the first auth type whose name exactly equals the receiver. The default argument reads
 * the current app options on each call, so null options give null.
 */
fun String.getAuthType(authTypes: AuthTypes? = App.appComponent.lifelongInstance().appOptionsManager.appOptions?.authTypes): AuthType? {
    return authTypes?.find { authType -> authType.name == this }
}
