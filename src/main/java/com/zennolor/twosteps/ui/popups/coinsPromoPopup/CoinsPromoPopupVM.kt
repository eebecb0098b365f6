/*
 * View model for the coins promo popup that reports the popup as shown through the API when it is
 * created. It keeps that subscription so onRecycle can dispose of it, and close() hands control
 * back to the fragment's dismiss callback.
 */
package com.zennolor.twosteps.ui.popups.coinsPromoPopup

import com.zennolor.twosteps.App
import com.zennolor.twosteps.api.Api
import com.zennolor.twosteps.config.SpendCoinsInfo
import com.zennolor.twosteps.ui.coinsPromo.CoinsPromoAbstractViewModel
import com.zennolor.twosteps.ui.coinsPromo.getPopupVersion
import com.zennolor.twosteps.utils.extensions.execute
import com.zennolor.twosteps.utils.extensions.safeDispose
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class CoinsPromoPopupVM(coinsInfo: SpendCoinsInfo,
                        private val mCloseDialog: () -> Unit
                        ) : CoinsPromoAbstractViewModel(coinsInfo, true) {

    private val mApi: Observable<Api> by lazy {
        App.appComponent.apiObservable()
    }

    private var mPopupShownSubscriber: Disposable? = null

    override fun close() {
        mCloseDialog()
    }

    override fun onRecycle() {
        super.onRecycle()

        mPopupShownSubscriber.safeDispose()
    }

    init {
        // Report that the coins promo popup was shown
        mApi.flatMap {
            // The Api instance arrives through an Observable, so the report call is chained with
            // flatMap once it is emitted.
            it.callPopupShown(13, coinsInfo.getPopupVersion())
        }.execute().also {
            // Kept so that onRecycle can dispose of a report still in flight.
            mPopupShownSubscriber = it
        }
    }
}
