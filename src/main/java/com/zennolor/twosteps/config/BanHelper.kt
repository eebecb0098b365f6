/*
 * Opens the ban screen when an error carries a BanApiError, at most once until one of the reset
 * methods clears the flag.
 */
package com.zennolor.twosteps.config

import com.calredor.scruffy.data.ErrorEmit
import com.zennolor.twosteps.api.responses.BanApiError
import com.zennolor.twosteps.navigation.INavigator
import com.zennolor.twosteps.ui.banned.BannedActivityParams
import java.util.concurrent.atomic.AtomicBoolean

internal class BanHelper(private val mNavigator: INavigator) : IHelper {
    /**
     * The flag is true from the moment the ban screen is requested until onBanActivityFinished or
     * cleanBanWasShowFlag resets it. While it is true, further ban errors are ignored.
     */
    private val mIsActivityLaunched: AtomicBoolean = AtomicBoolean(false)

    fun onBanActivityFinished() {
        mIsActivityLaunched.set(false)
    }

    override fun doHelp(errorEmit: ErrorEmit) {
        val banApiError = errorEmit.apiError
        if (banApiError is BanApiError && !mIsActivityLaunched.get()) {
            // Set only for ban errors, so other errors do not block later ban screens.
            mIsActivityLaunched.set(true)
            mNavigator.showBanned(
                BannedActivityParams.create(banApiError)
            )
        }
    }


    fun cleanBanWasShowFlag() {
        mIsActivityLaunched.set(false)
    }
}
