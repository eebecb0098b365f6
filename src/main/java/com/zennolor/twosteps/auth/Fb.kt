package com.zennolor.twosteps.auth

import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.zennolor.twosteps.App
import com.zennolor.twosteps.utils.isDebugBuild
import com.zennolor.twosteps.utils.extensions.getNotNullFbAppId

/**
 * Class that handles interaction with Facebook SDK
 */
internal object Fb {

    /**
     *
     * That method:
     * 1. Inits Facebook SDK and application ID
     * 2. Inits Facebook Debug mode
     *
     */
    fun init(appId: String) {
        // Repeated calls with the same id return early. A different id initializes the SDK again.
        if (FacebookSdk.isInitialized() && FacebookSdk.getApplicationId() == appId) {
            return
        }

        // The debug flag and app id are set before sdkInitialize so the SDK starts with them.
        FacebookSdk.setIsDebugEnabled(isDebugBuild())

        FacebookSdk.setApplicationId(appId)

        FacebookSdk.sdkInitialize(App.appComponent.appContext())
    }

    /**
     *
     * Logs out from Facebook SDK
     *
     */
    fun logout() {
        LoginManager.getInstance().logOut()
    }

    val fbId: String
        get() = getNotNullFbAppId()
}
