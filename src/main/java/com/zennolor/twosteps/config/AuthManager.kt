package com.zennolor.twosteps.config

import com.zennolor.twosteps.App
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.ui.authorization.AuthSocialsSettings

fun INavigator.startAuth(
    from: String
) {
    // Anonymous login is offered only when options are loaded and enable it. Otherwise social
    // login is shown.
    App.appComponent.lifelongInstance().appOptionsManager.appOptions?.takeIf { it.isAnonymousAuthEnabled }
    ?.let { showAuthorization(params = AuthSocialsSettings(from = from)) }?:run {
        showAuthorizationSocial(params = AuthSocialsSettings(isFromInviteFlow = false, from = from))
    }
}
