/*
 * On any error emit, logs the user out through Auth, then opens the auth flow with "SERVER_ERROR";
 * the emit itself is not read.
 */
package com.zennolor.twosteps.config

import com.calredor.scruffy.data.ErrorEmit
import com.zennolor.twosteps.auth.Auth
import com.zennolor.twosteps.navigation.INavigator

internal class LogoutHelper(private val mAuth: Auth, private val mNavigator: INavigator) : IHelper {
    override fun doHelp(errorEmit: ErrorEmit) {
        mAuth.logout()
        mNavigator.startAuth("SERVER_ERROR")
    }
}
