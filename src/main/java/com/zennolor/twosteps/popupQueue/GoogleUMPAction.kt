/*
 * Always-enabled queue entry; reading action asks the navigator to show the Google UMP form.
 */
package com.zennolor.twosteps.popupQueue

import com.zennolor.twosteps.utils.extensions.useNavigator

import io.reactivex.disposables.CompositeDisposable

class GoogleUMPAction : BasePopupInQueue() {
    override val action: (() -> Unit)?
        get() {
            useNavigator(CompositeDisposable()) {
                it.showGoogleUMP()
            }
            // The navigator call above does the work; the returned lambda is empty.
            return {}
        }

    override fun isEnabled(): Boolean = true
}
